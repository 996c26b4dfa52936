/*
 * Concrete binding whose root FrameLayout contains one include, bound as the
 * FContentSwsDeviceDetailBinding in mainLayout. The public constructor has mapBindings fill a
 * two-slot array from the view tree; the private one casts slot 1 to the child and slot 0 to
 * rootLayout, tags the root and invalidates. mDirtyFlags holds this binding's pending bits under
 * its own lock, while the child keeps its own; pending state is the union of both. executeBindings
 * clears the local bits and then executes the child.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSwsDeviceDetailBindingImpl extends FragmentSwsDeviceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, index 1 the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include tagged f_content_sws_device_detail sits in slot 0 and binds into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"f_content_sws_device_detail"},
            new int[] {1},
            new int[] {life.mux.app.R.layout.f_content_sws_device_detail});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentSwsDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSwsDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the child an observer at id 0.
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentSwsDeviceDetailBinding) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the child is then invalidated separately.
                mDirtyFlags = 0x2L;
        }
        mainLayout.invalidateAll();
        // Defers executeBindings to the scheduled rebind instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Any localFieldId other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainLayout((life.mux.app.databinding.FContentSwsDeviceDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentSwsDeviceDetailBinding MainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 records that mainLayout changed; returning true asks for a rebind.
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
