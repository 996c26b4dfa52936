/*
 * Binds the dialog whose root FrameLayout includes f_content_sr_device_settings, with the child
 * binding held in slot 1. The child binding is tracked as observable local field 0, and
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it. Bit 0x2
 * marks this binding dirty on invalidateAll, and bit 0x1 records a whole-binding change reported
 * by the child. executeBindings clears both bits, then runs the child's bindings.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import life.mux.app.BR;
import life.mux.app.R;

public class FragmentSrdeviceSettingsDialogBindingImpl extends FragmentSrdeviceSettingsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two slots. The include recorded under the root at index 0, named
        // "f_content_sr_device_settings", gets its binding placed at slot 1, inflated from
        // R.layout.f_content_sr_device_settings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_sr_device_settings"},
            new int[] {1},
            new int[] {R.layout.f_content_sr_device_settings});
        // A null table means no plain views are located by id. Only the include is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSrdeviceSettingsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at 0 and the child binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSrdeviceSettingsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, namely the child binding.
        super(bindingComponent, root, 1
            , (FContentSrDeviceSettingsBinding) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidation bit, kept separate from 0x1, the
                // child-change bit.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so that a full refresh reruns the included layout's
        // bindings.
        mainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work is not reflected in mDirtyFlags, so it must be asked directly.
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is mainLayout, the only observed field.
                return onChangeMainLayout((FContentSrDeviceSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(FContentSrDeviceSettingsBinding MainLayout, int fieldId) {
        // Only BR._all, a change to the whole child binding, sets 0x1 and returns true. Any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared. Without this
        // call, the included views would not update on this pass.
        executeBindingsOn(mainLayout);
    }
}
