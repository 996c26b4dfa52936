/*
 * Binds a layout made of a root FrameLayout plus one included layout whose
 * FContentSb1DeviceDetailBinding becomes mainLayout. The constructor maps the inflated tree into
 * two slots, passes slot 1 up as mainLayout, keeps slot 0 as rootLayout and calls invalidateAll.
 * The only state is mDirtyFlags, guarded by this object's lock: bit 0x1 is set by
 * onChangeMainLayout, 0x2 by invalidateAll. The other methods also act on mainLayout, and
 * executeBindings does nothing but clear the flags and run it.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSwitchBoard1BindingImpl extends FragmentSwitchBoard1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root, 1 for the include's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Slot 0 contains the include tagged f_content_sb1_device_detail, inflated from the layout
        // of that name into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"f_content_sb1_device_detail"},
            new int[] {1},
            new int[] {life.mux.app.R.layout.f_content_sb1_device_detail});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentSwitchBoard1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchBoard1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentSb1DeviceDetailBinding) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Setting the root tag lets DataBindingUtil.getBinding on root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Pending if either this binding or the child has work; with flags at 0 but a dirty child,
        // this still returns true.
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainLayout((life.mux.app.databinding.FContentSb1DeviceDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentSb1DeviceDetailBinding MainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Set only for fieldId 0; any other fieldId returns false and leaves the flags
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
