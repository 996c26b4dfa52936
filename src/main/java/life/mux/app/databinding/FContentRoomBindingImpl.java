/*
 * Binds layout f_content_room by locating its views only. It maps fourteen ids to slots 1 to 14 of
 * a fifteen-slot array, takes slot 0 as the RelativeLayout root, and passes the other slots to the
 * parent constructor in the parent's parameter order. Because no expression is bound, a rebind
 * only clears the dirty flag. invalidateAll sets that flag and hasPendingBindings reports it, each
 * under the instance lock.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FContentRoomBindingImpl extends FContentRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots are numbered in the order listed here, from 1 to 14; the root view takes slot
        // 0.
        sViewsWithIds.put(R.id.heading_addDevices, 1);
        sViewsWithIds.put(R.id.heading_Devices, 2);
        sViewsWithIds.put(R.id.checkAllOrUnCheaked, 3);
        sViewsWithIds.put(R.id.ch_all_Devices, 4);
        sViewsWithIds.put(R.id.select_all, 5);
        sViewsWithIds.put(R.id.not_in_room_recycler_view, 6);
        sViewsWithIds.put(R.id.no_other_device_message, 7);
        sViewsWithIds.put(R.id.layoutSelectDevices, 8);
        sViewsWithIds.put(R.id.btn_create_room, 9);
        sViewsWithIds.put(R.id.top_image, 10);
        sViewsWithIds.put(R.id.delete_room, 11);
        sViewsWithIds.put(R.id.rename_room, 12);
        sViewsWithIds.put(R.id.in_room_recycler_view, 13);
        sViewsWithIds.put(R.id.no_my_device_message, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FContentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FContentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[13] must go to inRoomRecyclerView and bindings[6] to notInRoomRecyclerView.
        // Both are RecyclerViews, so a swap here would compile but cross the two lists.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in root's tag so the library can find it for that view.
        setRootTag(root);
        // Leaves the binding pending until its first rebind, even though that rebind has nothing
        // to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so hasPendingBindings returns true until
                // executeBindings next runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }



    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
