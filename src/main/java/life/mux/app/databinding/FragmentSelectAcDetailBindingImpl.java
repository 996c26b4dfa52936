/*
 * Concrete binding for the AC detail screen. It maps the inflated hierarchy into a two-slot array,
 * with the root FrameLayout at slot 0 and the included content binding at slot 1. It forwards
 * invalidation, the lifecycle owner and pending-binding checks to that child. A single dirty-flag
 * word records pending work; executeBindings clears it and then runs the child's bindings, because
 * this layout has no expressions of its own.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FragmentSelectAcDetailBindingImpl extends FragmentSelectAcDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, and that include's binding is stored in slot 1. The
        // size 2 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_select_ac_detail"},
            new int[] {1},
            new int[] {R.layout.f_content_select_ac_detail});
        // No view other than the include needs its own slot, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSelectAcDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAcDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 lets the base class observe one field, mainLayout, as local field
        // 0, which is the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentSelectAcDetailBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's marker tag is cleared once mapping is done, and setRootTag then stores this
        // binding on root so that lookups from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any flags with 0x2 so that hasPendingBindings reports true, invalidates the child
     * as well, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mainLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags are non-zero or the included binding
     * has its own pending bindings.
     */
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

    /**
     * This layout has no variables, so every id is reported as handled and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainLayout((life.mux.app.databinding.FContentSelectAcDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole included binding, sets flag 0x1 and asks for a rebind.
     * For example, flags of 0x2 after invalidateAll become 0x3. Any other field id returns false.
     */
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentSelectAcDetailBinding MainLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the child runs, so a change that arrives while the
     * child is binding sets a fresh flag instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainLayout);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x2 before the instance is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
