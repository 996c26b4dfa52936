/*
 * Concrete binding for fragment_home_main that pulls the root FrameLayout and the included
 * f_content_home_main binding out of the inflated tree. Because the outer layout binds nothing
 * itself, each operation mostly forwards to the child. A two-bit dirty word records a change
 * reported by the child (bit 0) or a full invalidation (bit 1). executeBindings resets the word
 * under the lock and then executes the child's pending bindings.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import life.mux.app.R;

/**
 * Binding for fragment_home_main, which wraps the main home content.
 */
public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has room for two views; only the root entry at index 0 declares an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The included layout f_content_home_main is tied to slot 1, which is where the
        // constructor reads mainLayout from.
        sIncludes.setIncludes(0,
            new String[] {"f_content_home_main"},
            new int[] {1},
            new int[] {R.layout.f_content_home_main});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of two is filled as root at 0 and included binding at 1; a mismatch with the
        // casts below would fail when the binding is constructed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentHomeMainBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag used to find the view during mapping is dropped, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 marks a full rebind; bit 1 stands for no particular field.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one outer pass also refreshes everything inside the
        // included layout.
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
        // Pending work in the child counts, because the child's bindings are executed from this
        // binding.
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so observation in the included layout follows the same
        // lifecycle.
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainLayout((life.mux.app.databinding.FContentHomeMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainLayout(life.mux.app.databinding.FContentHomeMainBinding MainLayout, int fieldId) {
        // Only the all-fields change of the child is recorded; finer field ids return false.
        if (fieldId == life.mux.app.BR._all) {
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
            // The flags are reset before running, so changes that arrive mid-run trigger a new
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
