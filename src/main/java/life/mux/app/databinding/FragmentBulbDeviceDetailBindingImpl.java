/*
 * Concrete binding for fragment_bulb_device_detail, whose root FrameLayout contains one included
 * layout. The view tree maps to two slots, with the root at 0 and the included binding at 1, and
 * slot 1 becomes the parent's mainLayout. Dirty state is a long of bits guarded by this object's
 * lock: invalidateAll sets 0x2 for a full rebind, and 0x1 is set when the child reports a change.
 * Invalidation, pending-work checks and lifecycle owner changes are all passed on to the child,
 * and executeBindings clears the bits and then runs the child's pending bindings.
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

import life.mux.app.R;

public class FragmentBulbDeviceDetailBindingImpl extends FragmentBulbDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include named f_content_bulb_device_detail sits in the root, slot 0, and its binding
        // goes to index 1.
        sIncludes.setIncludes(0, 
            new String[] {"f_content_bulb_device_detail"},
            new int[] {1},
            new int[] {R.layout.f_content_bulb_device_detail});
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentBulbDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBulbDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentBulbDeviceDetailBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; any id is reported as set and the value is not
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainLayout((life.mux.app.databinding.FContentBulbDeviceDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentBulbDeviceDetailBinding MainLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 is handled. The bit is ORed in so that 0x2 stays set if
                        // already pending, and returning true asks the library to schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a child change reported during this call marks a
        // new pass rather than being lost.
        executeBindingsOn(mainLayout);
    }
    // dirty flag: 0x1 mainLayout changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
