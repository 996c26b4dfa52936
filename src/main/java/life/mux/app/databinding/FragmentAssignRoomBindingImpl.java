/*
 * Concrete binding for fragment_assign_room that only locates views: sixteen ids map to array
 * slots, and the constructor casts each slot into the base fields. The dirty-flag and rebind
 * methods keep the usual protocol, with bit 0x1 set by invalidateAll and cleared by
 * executeBindings. No expression is bound, so a rebind pass changes no view, setVariable stores
 * nothing and onFieldChange reports no change.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import life.mux.app.R;

public class FragmentAssignRoomBindingImpl extends FragmentAssignRoomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts.
        sIncludes = null;
        // Indices run from 1 to 16 with no gaps; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image1, 1);
        sViewsWithIds.put(R.id.cardview_all_rooms, 2);
        sViewsWithIds.put(R.id.name_layout, 3);
        sViewsWithIds.put(R.id.ch_all_rooms, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_all_room_devices, 6);
        sViewsWithIds.put(R.id.recyclerview_rooms, 7);
        sViewsWithIds.put(R.id.layout_top_view, 8);
        sViewsWithIds.put(R.id.top_image, 9);
        sViewsWithIds.put(R.id.label_user_added, 10);
        sViewsWithIds.put(R.id.label_user_added_description, 11);
        sViewsWithIds.put(R.id.bt_add_user, 12);
        sViewsWithIds.put(R.id.granted_recycler_view, 13);
        sViewsWithIds.put(R.id.no_granted_room_message, 14);
        sViewsWithIds.put(R.id.denied_recycler_view, 15);
        sViewsWithIds.put(R.id.no_denied_room_message, 16);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public FragmentAssignRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the highest index, 16, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAssignRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Cast indices must match the parameter order, for example
        // bindings[12] becomes btAddUser and bindings[5] becomes tvUserName.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag so it is free for app code.
        this.rootView.setTag(null);
        // Records this binding on the root for later bind calls on the same view.
        setRootTag(root);
        // Schedules an initial pass; with no expressions it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the argument.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there is nothing to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
