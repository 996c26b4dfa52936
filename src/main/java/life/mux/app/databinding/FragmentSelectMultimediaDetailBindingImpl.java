/*
 * Concrete binding for the multimedia detail screen. It maps the root FrameLayout into slot 0 and
 * the included content binding into slot 1 of a two-slot array. Invalidation, the lifecycle owner
 * and pending checks are passed on to that child. One flag word tracks pending work.
 * executeBindings clears it and then runs the child's bindings, since this layout has no
 * expressions of its own.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FragmentSelectMultimediaDetailBindingImpl extends FragmentSelectMultimediaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains one include, and that include's binding is placed in slot 1.
        // The size 2 equals the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_select_multimedia_detail"},
            new int[] {1},
            new int[] {R.layout.f_content_select_multimedia_detail});
        // Only the include needs a slot, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSelectMultimediaDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMultimediaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 makes mainLayout observable as local field 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentSelectMultimediaDetailBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's marker tag is removed after mapping, and setRootTag stores this binding on
        // root so that lookups from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any flags with 0x2, invalidates the included binding too, and then schedules a
     * rebind.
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
     * Pending work exists if this binding's flags are non-zero or the included binding reports
     * pending bindings of its own.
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

    /**
     * Passing the owner to the child as well keeps the included layout's lifecycle-aware bindings
     * tied to the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This layout has no variables, so any id is reported as handled and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainLayout((life.mux.app.databinding.FContentSelectMultimediaDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, a change of the whole included binding, ORs in 0x1 and returns true to request a
     * rebind. For example, flags of 0x2 become 0x3. Other ids return false.
     */
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentSelectMultimediaDetailBinding MainLayout, int fieldId) {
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
     * Clearing the flags under the lock before running the child means a change arriving during
     * the child's bindings leaves a new flag set rather than being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainLayout);
    }
    /**
     * Every bit starts set, but the constructor's call to invalidateAll overwrites this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
