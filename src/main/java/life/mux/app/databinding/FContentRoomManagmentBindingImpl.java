/*
 * Maps the room-management layout onto the ten view parameters of its superclass constructor and
 * tracks whether a rebind is pending. mapBindings fills eleven slots, the RelativeLayout root plus
 * one per id in the table. The private constructor casts each slot to its view type in the order
 * the superclass expects. There are no variables or observed fields, so invalidateAll only sets
 * the dirty flag and requests a rebind, and executeBindings only clears it.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class FContentRoomManagmentBindingImpl extends FContentRoomManagmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Adding a view means giving it the next free slot, raising the count passed to
        // mapBindings and inserting its cast at the right place in the superclass call.
        sViewsWithIds.put(R.id.heading_rooms, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.edit_rooms, 3);
        sViewsWithIds.put(R.id.add_new_room_layout, 4);
        sViewsWithIds.put(R.id.plus_icon, 5);
        sViewsWithIds.put(R.id.add_room, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.no_room_message, 8);
        sViewsWithIds.put(R.id.layout_delete_room, 9);
        sViewsWithIds.put(R.id.btn_delete_room, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FContentRoomManagmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FContentRoomManagmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 4,
        // add_new_room_layout, goes first and slot 2, title, goes last. A view whose type differs
        // from its cast, such as a Button where an ImageView is expected, throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
