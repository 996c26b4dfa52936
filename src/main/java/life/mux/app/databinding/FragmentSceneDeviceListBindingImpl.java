/*
 * Wraps a FrameLayout that holds one included layout, f_content_scene_devices_list, and mirrors
 * every binding operation onto that child. The include table makes mapBindings create the child
 * binding at slot 1, and the constructor passes it to the base class. The dirty flags use bit 0
 * for a change reported by the child and bit 1 for a full invalidation. Setting the lifecycle
 * owner, invalidating, checking for pending work and executing all act on this binding first and
 * then on mainLayout.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.BR;
import life.mux.app.R;

/**
 * Forwards invalidation, pending checks, lifecycle and rebinds to the included layout; the
 * layout itself declares no variables.
 */
public class FragmentSceneDeviceListBindingImpl extends FragmentSceneDeviceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots are needed: the root at 0 and the included binding at 1, which is the index
        // given in the int array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_scene_devices_list"},
            new int[] {1},
            new int[] {R.layout.f_content_scene_devices_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSceneDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSceneDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentSceneDevicesListBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with the full-invalidation bit. The child is
                // invalidated too before the rebind request, so both refresh in the same pass.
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
        // This returns true if either this binding or the child has work. The child check happens
        // outside this binding's lock.
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId < 1 test admits only field 0, the child. A BR._all change on it ORs in
        // 1L << 0, which is 0x1, and anything else is rejected.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before executeBindingsOn lets a change that arrives while the child binds
            // set a new bit rather than be lost.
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
