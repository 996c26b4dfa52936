/*
 * Concrete binding for the layout of the timer-adding fragment named sltimer. Its root is a
 * FrameLayout, and its one child is the included f_content_add_sl_timer binding. Construction maps
 * the views into a two-slot array, takes slot 0 as the root and slot 1 as the include, and then
 * marks the binding dirty. A single long of dirty flags tracks pending work. invalidateAll sets
 * it, onChangeMainLayout adds to it and executeBindings clears it, each under the instance lock.
 * Each call is also forwarded to mainLayout so that both levels stay in step, and no variables are
 * held.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import life.mux.app.R;

public class FragmentAddSltimerBindingImpl extends FragmentAddSltimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 pulls in f_content_add_sl_timer, whose binding lands in slot 1. There
        // are 2 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_add_sl_timer"},
            new int[] {1},
            new int[] {R.layout.f_content_add_sl_timer});
        // Null because no other view here is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddSltimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 entries to match the include table: index 0 is the root
        // FrameLayout and index 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddSltimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed field, mainLayout, which is id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentAddSlTimerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so a first rebind is pending from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright and drops any bits that were already set. The include
                // clears its own flags in the call that follows.
                mDirtyFlags = 0x2L;
        }
        mainLayout.invalidateAll();
        // Schedules executeBindings to run later rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x1 from onChangeMainLayout, means work remains. Otherwise
            // the include is asked.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that observers in the include use the same lifecycle.
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is mainLayout. Every other id returns false.
                return onChangeMainLayout((life.mux.app.databinding.FContentAddSlTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentAddSlTimerBinding MainLayout, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so that a 0x2 still left from invalidateAll is kept. Returning
                    // true signals that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific property of the include does not mark the parent dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before the include runs, so changes raised during that run leave
            // fresh bits pending.
            mDirtyFlags = 0;
        }
        // The parent binds nothing itself. It only runs the include's pending bindings.
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
