/*
 * Concrete binding for fragment_air_quality, whose work is delegated to the included mainLayout
 * binding. mapBindings fills a two-slot array, with the root at 0 and the include at 1. The
 * included binding is observed as local field 0, and its change notifications set dirty bit 0x1.
 * invalidateAll sets bit 0x2 and also invalidates the child, hasPendingBindings checks both this
 * binding and the child, and executeBindings clears the flags and then runs the child's bindings.
 * The lifecycle owner is forwarded to the child, so both observe the same owner.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import life.mux.app.BR;
import life.mux.app.R;

public class FragmentAirQualityBindingImpl extends FragmentAirQualityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the two-slot bindings array. The include sits under the view at index 0,
        // the root, and its binding is placed at index 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_air_quality"},
            new int[] {1},
            new int[] {R.layout.f_content_air_quality});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootView;

    public FragmentAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root and the included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for mainLayout.
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentAirQualityBinding) bindings[1]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own general invalidation bit, separate from 0x1, which
                // means the child changed.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps the included views from staying stale after a full
        // invalidation.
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
        // Pending work inside the child counts as pending here, so callers waiting on this binding
        // also wait for the include.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, observers inside the included layout would have no lifecycle
        // owner.
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id is ignored.
                return onChangeMainLayout((life.mux.app.databinding.FContentAirQualityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentAirQualityBinding MainLayout, int fieldId) {
        // BR._all signals that any property of the child changed, which marks bit 0x1; narrower
        // field ids are not handled.
        if (fieldId == BR._all) {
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
            // There are no expressions of its own to evaluate, so the flags are just cleared.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout as part of this pass.
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
