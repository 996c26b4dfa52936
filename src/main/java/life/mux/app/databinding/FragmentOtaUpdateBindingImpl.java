/*
 * Builds the concrete fragment_ota_update binding. The constructor lets mapBindings walk the
 * ScrollView tree and fill an eighteen-slot array from the id table, then casts the slots to the
 * parent's view fields. It then clears the root's tag, records the binding on the root and marks
 * the binding dirty. There are no variables, includes or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit under this
 * object's lock.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for fragment_ota_update: the firmware update steps, progress and result.
 */
public class FragmentOtaUpdateBindingImpl extends FragmentOtaUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 17 in the order they are put, with slot 0 kept for the root, hence
        // the array size of 18. Adding a view means a new slot, a larger size in the constructor
        // and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.ic_device_image, 4);
        sViewsWithIds.put(R.id.step1_ll, 5);
        sViewsWithIds.put(R.id.cancel_btn, 6);
        sViewsWithIds.put(R.id.update_btn, 7);
        sViewsWithIds.put(R.id.step2_ll, 8);
        sViewsWithIds.put(R.id.step1_check, 9);
        sViewsWithIds.put(R.id.label_initiating, 10);
        sViewsWithIds.put(R.id.step2_check, 11);
        sViewsWithIds.put(R.id.step3_check, 12);
        sViewsWithIds.put(R.id.percentage_tv, 13);
        sViewsWithIds.put(R.id.step3_ll, 14);
        sViewsWithIds.put(R.id.ok_btn, 15);
        sViewsWithIds.put(R.id.error_ll, 16);
        sViewsWithIds.put(R.id.error_ok_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentOtaUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentOtaUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not the slot order: cancelBtn comes from slot
        // 6 and closeBtn from slot 2. Because five arguments are Buttons, a wrong slot would still
        // compile and bind the wrong button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit outright rather than OR-ing it in, since flag 0 is the only flag
            // this layout has.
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
        // No variables in this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset is the whole execution; no view properties are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
