/*
 * Implements the dimmer settings binding: four views found by ID are mapped into slots 1 to 4,
 * cast and passed to the base constructor, and the RelativeLayout root is kept in slot 0. Nothing
 * is observed or bound. The dirty flag only signals that a bind pass is due, and that pass clears
 * it.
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
 * Binding for fragment_dimmer_device_setting_dialog: power and brightness of a dimmer in a scene or automation.
 */
public class FragmentDimmerDeviceSettingDialogBindingImpl extends FragmentDimmerDeviceSettingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide the indexes cast in the private constructor, so changing
        // one means changing both.
        sViewsWithIds.put(R.id.ic_power, 1);
        sViewsWithIds.put(R.id.brightness_seek_bar, 2);
        sViewsWithIds.put(R.id.dimmer_wheel_view, 3);
        sViewsWithIds.put(R.id.save, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDimmerDeviceSettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDimmerDeviceSettingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in field-name order, so slot 2 (brightness_seek_bar) comes before slot
        // 1 (ic_power).
        super(bindingComponent, root, 0
            , (com.marcinmoskala.arcseekbar.ArcSeekBar) bindings[2]
            , (com.wx.wheelview.widget.WheelView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag; requestRebind then schedules the pass that clears it.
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
        // Always false: with zero local fields there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
