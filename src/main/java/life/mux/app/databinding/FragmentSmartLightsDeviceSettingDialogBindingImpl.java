/*
 * Concrete binding for the device setting dialog layout, which has no variables and no
 * expressions. Its work is therefore limited to finding views and tracking one dirty bit. The
 * static id table lets mapBindings drop each identified view into a fixed slot, and the private
 * constructor hands those slots to the parent fields. invalidateAll, hasPendingBindings and
 * executeBindings then set, test and clear the same flag under the instance lock.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartLightsDeviceSettingDialogBindingImpl extends FragmentSmartLightsDeviceSettingDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 13-slot array, leaving slot 0 for the root. For
        // example, R.id.brightness_seek_bar maps to 10, so bindings[10] becomes brightnessSeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(life.mux.app.R.id.header_image, 1);
        sViewsWithIds.put(life.mux.app.R.id.close_btn, 2);
        sViewsWithIds.put(life.mux.app.R.id.title, 3);
        sViewsWithIds.put(life.mux.app.R.id.set_state, 4);
        sViewsWithIds.put(life.mux.app.R.id.ssll, 5);
        sViewsWithIds.put(life.mux.app.R.id.color_picker_layout, 6);
        sViewsWithIds.put(life.mux.app.R.id.color_picker, 7);
        sViewsWithIds.put(life.mux.app.R.id.device_image_icon, 8);
        sViewsWithIds.put(life.mux.app.R.id.loader, 9);
        sViewsWithIds.put(life.mux.app.R.id.brightness_seek_bar, 10);
        sViewsWithIds.put(life.mux.app.R.id.set_temp_hint, 11);
        sViewsWithIds.put(life.mux.app.R.id.save, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSmartLightsDeviceSettingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSmartLightsDeviceSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
            , (android.widget.Button) bindings[2]
            , (com.larswerkman.holocolorpicker.ColorPicker) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root, so later lookups of that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole binding, and requestRebind then schedules
                // executeBindings.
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
            // Only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
