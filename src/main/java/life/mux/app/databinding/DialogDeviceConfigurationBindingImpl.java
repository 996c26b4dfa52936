/*
 * Binds dialog_device_configuration: a FrameLayout root that holds two includes, the body in
 * bindings slot 1 and the header toolbar in slot 2. It has no variables. Its work is keeping both
 * includes in step with this binding, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to both of them. The includes are also local fields 0 and 1, and a
 * change notice from either one sets its dirty bit, with 0x4 kept as the invalidate-all bit.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class DialogDeviceConfigurationBindingImpl extends DialogDeviceConfigurationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, f_content_dialog_device_configuration at 1 and
        // header_toolbar at 2; both includes sit directly under the root, index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_dialog_device_configuration", "header_toolbar"},
            new int[] {1, 2},
            new int[] {R.layout.f_content_dialog_device_configuration, R.layout.header_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDeviceConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDeviceConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: onFieldChange treats slot 0 as headerToolbar and slot 1 as mainLayout.
        // The header is passed first even though it sits in the later bindings slot.
        super(bindingComponent, root, 2
            , (life.mux.app.databinding.HeaderToolbarBinding) bindings[2]
            , (life.mux.app.databinding.FContentDialogDeviceConfigurationBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are reset too, so a full pass redraws them from scratch.
        headerToolbar.invalidateAll();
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
        // This binding's own bits are checked first; the includes are asked only when it is clean,
        // header before body.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so any id is ignored and true is returned.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        headerToolbar.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderToolbar((life.mux.app.databinding.HeaderToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMainLayout((life.mux.app.databinding.FContentDialogDeviceConfigurationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderToolbar(life.mux.app.databinding.HeaderToolbarBinding HeaderToolbar, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentDialogDeviceConfigurationBinding MainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no expression depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include runs its own pending work, header first.
        executeBindingsOn(headerToolbar);
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerToolbar
        flag 1 (0x2L): mainLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
