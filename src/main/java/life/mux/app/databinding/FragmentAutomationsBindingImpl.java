/*
 * Concrete binding for fragment_automations, whose root FrameLayout contains one included layout.
 * Construction maps the view tree into a two-slot array, with the root at 0 and the included
 * binding at 1, hands slot 1 to the parent as mainLayout, and then marks everything dirty. A
 * single long of dirty bits, guarded by this object's lock, records pending work. invalidateAll
 * sets the full-rebind bit and invalidates the child, a change reported for the child sets the
 * child bit, and executeBindings clears the bits before running the child's pending bindings.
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

public class FragmentAutomationsBindingImpl extends FragmentAutomationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits in slot 0, the root, and its binding lands at index 1 of the array; the
        // size 2 here matches the 2 slots mapBindings allocates.
        sIncludes.setIncludes(0, 
            new String[] {"f_content_automations"},
            new int[] {1},
            new int[] {R.layout.f_content_automations});
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentAutomationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAutomationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: field 0 is the included binding, whose changes come
        // back through onFieldChange.
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentAutomationsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value left by the field initializer with only the
                // full-rebind bit 0x2.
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
                return onChangeMainLayout((life.mux.app.databinding.FContentAutomationsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentAutomationsBinding MainLayout, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported meanwhile sets a fresh
            // bit and is handled in a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainLayout);
    }
    // dirty flag: 0x1 mainLayout changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
