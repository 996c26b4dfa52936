/*
 * Concrete binding for the smart control layout. It finds the root FrameLayout and the included
 * content binding in the inflated tree, then keeps a dirty-flag word in step with that child.
 * Invalidation, change callbacks from the child and the rebind all pass through mDirtyFlags, which
 * every method reads and writes under the instance lock. Each rebind forwards to the child through
 * executeBindingsOn.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.BR;

public class FragmentSmartControlBindingImpl extends FragmentSmartControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include: the view at index 0 hosts f_content_smart_control, whose binding
        // lands in slot 1 of a mapped array of two slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_smart_control"},
            new int[] {1},
            new int[] {life.mux.app.R.layout.f_content_smart_control});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSmartControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a two-slot array, with slot 0 for the root
        // FrameLayout and slot 1 for the included binding, and the private constructor then
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSmartControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the included binding is observed as field 0, as
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentSmartControlBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-binding bit. Bit 0 is set only when the child reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the forwarded rebind re-runs its bindings too.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
                return onChangeMainLayout((life.mux.app.databinding.FContentSmartControlBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change from the child sets bit 0 and returns true, which lets the base class
     * schedule a rebind. Any other field id returns false and is ignored.
     */
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentSmartControlBinding MainLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
        // Runs the child's pending bindings inside this pass, after the flags are cleared.
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
