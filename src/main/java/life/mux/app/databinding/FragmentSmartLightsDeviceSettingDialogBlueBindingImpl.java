/*
 * Concrete binding for the blue device setting dialog layout. Because the layout binds no
 * variables, its only jobs are to find thirteen views and keep a one-bit dirty state. The static
 * id table drives mapBindings, and the private constructor passes the resulting slots to the
 * parent's fields. mDirtyFlags is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings, each under the instance lock.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartLightsDeviceSettingDialogBlueBindingImpl extends FragmentSmartLightsDeviceSettingDialogBlueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 come from view ids and slot 0 is the root, giving the 13 passed to
        // mapBindings. A change here must keep the constructor's casts in step; for example,
        // R.id.save is 12 and is cast to Button.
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

    public FragmentSmartLightsDeviceSettingDialogBlueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSmartLightsDeviceSettingDialogBlueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // mapBindings relies on the root's layout tag. Once mapping is done that tag is cleared,
        // and setRootTag records this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single whole-binding bit before
                // requesting a rebind.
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
            // There are no variables, so nothing is stored and true comes back for any id.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
