/*
 * Builds the edit-scene binding by finding its thirteen id-bearing views and its RelativeLayout
 * root in one walk of the view tree, then passing them to the parent constructor. The layout has
 * no variables and no observed fields. Its single dirty bit only records that a bind pass was
 * requested; executeBindings clears it and does nothing more.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class EditSceneFragmentBindingImpl extends EditSceneFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, so ids fill
        // slots 1 to 13, and mapBindings is given a size of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textinputEditSceneName, 1);
        sViewsWithIds.put(R.id.editSceneName, 2);
        sViewsWithIds.put(R.id.edit_scene_tick, 3);
        sViewsWithIds.put(R.id.add_Device, 4);
        sViewsWithIds.put(R.id.add_Device_btn, 5);
        sViewsWithIds.put(R.id.heading_Devices, 6);
        sViewsWithIds.put(R.id.checkedoruncheckedView, 7);
        sViewsWithIds.put(R.id.ch_all_Devices, 8);
        sViewsWithIds.put(R.id.select_all, 9);
        sViewsWithIds.put(R.id.devices_recyclerView, 10);
        sViewsWithIds.put(R.id.no_other_device_message, 11);
        sViewsWithIds.put(R.id.layoutRemoveDevice, 12);
        sViewsWithIds.put(R.id.btn_remove_devices, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public EditSceneFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EditSceneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed, which is why
        // onFieldChange always returns false. Slots are reordered into the parent's argument
        // order: for example, slot 4 (add_Device) becomes the first argument and slot 13
        // (btn_remove_devices) the third.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Clearing the bit is the whole pass, since no view has a bound expression. It stops
            // hasPendingBindings from reporting true again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
