/*
 * Concrete binding for activity_login_with_amazon: a root LinearLayout whose only tracked content
 * is the a_content_login_with_amazon include, exposed through mainLayout. Construction maps the
 * tree into two slots, passes slot 1 to the parent as the child binding, and marks everything
 * dirty. mDirtyFlags records what needs rebinding and is always read and written under the
 * instance lock. The child's change callbacks set it, hasPendingBindings checks it together with
 * the child, and executeBindings resets it and rebinds the child.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class ActivityLoginWithAmazonBindingImpl extends ActivityLoginWithAmazonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include's binding at 1, with the include declared as
        // living inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"a_content_login_with_amazon"},
            new int[] {1},
            new int[] {R.layout.a_content_login_with_amazon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginWithAmazonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array before the private constructor receives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithAmazonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.AContentLoginWithAmazonBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first rebind.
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
            // Reports pending work when either this binding's flags or the child has any.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow the same lifecycle.
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the only local field id, the included binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainLayout((life.mux.app.databinding.AContentLoginWithAmazonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.AContentLoginWithAmazonBinding MainLayout, int fieldId) {
        // Field id 0 sets flag 0x1 and returns true to request a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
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
            // Reset before the child runs, so changes reported during that pass stay recorded for
            // the next one.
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
