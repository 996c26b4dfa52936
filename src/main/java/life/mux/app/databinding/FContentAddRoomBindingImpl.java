/*
 * Wires the add-room layout's views into the superclass fields and attaches input checks to the
 * roomNameb EditText. Views found by id are listed in a static table. roomNameb has no entry there
 * and is located through the binding tag the layout gives it. The first executeBindings pass after
 * each invalidateAll applies a required-text rule and a 20-character limit to it.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class FContentAddRoomBindingImpl extends FContentAddRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is roomNameb.
        sViewsWithIds.put(R.id.top_image, 2);
        sViewsWithIds.put(R.id.textinputFullname, 3);
        sViewsWithIds.put(R.id.tick, 4);
        sViewsWithIds.put(R.id.room_name, 5);
        sViewsWithIds.put(R.id.layoutSelectDevices, 6);
        sViewsWithIds.put(R.id.btn_select_devices, 7);
        sViewsWithIds.put(R.id.delete_room, 8);
        sViewsWithIds.put(R.id.cross, 9);
        sViewsWithIds.put(R.id.living_room, 10);
        sViewsWithIds.put(R.id.bed_room, 11);
        sViewsWithIds.put(R.id.kitchen, 12);
        sViewsWithIds.put(R.id.second_bedroom, 13);
        sViewsWithIds.put(R.id.dining_room, 14);
        sViewsWithIds.put(R.id.balcony, 15);
        sViewsWithIds.put(R.id.study_room, 16);
        sViewsWithIds.put(R.id.kids_room, 17);
        sViewsWithIds.put(R.id.cloak_room, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FContentAddRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FContentAddRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteenth argument, roomNameb, is slot 1, the only view not taken from the id
        // table; all arguments must keep the superclass parameter order and types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tag on roomNameb so the view carries no leftover marker.
        this.roomNameb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock while the work runs outside it, so an
        // invalidateAll that arrives mid-pass sets the flag again and schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after construction or after any invalidateAll; the layout has no
        // variables, so nothing else sets this bit.
        if ((dirtyFlags & 0x1L) != 0) {
            // room name must be non-empty and at most 20 characters
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.roomNameb, true, null, false);
            // Each pass that sees the bit reapplies both rules to the same view.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMaxLength(this.roomNameb, 20, null, false);
        }
    }
    // dirty flag fields
    private long mDirtyFlags = -1L;

}
