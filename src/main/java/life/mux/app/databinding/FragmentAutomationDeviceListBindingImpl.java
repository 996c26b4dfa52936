/*
 * Concrete binding for fragment_automation_device_list that hands its work to the included
 * mainLayout binding. mapBindings fills two slots, the root at 0 and the include at 1, and the
 * include is observed as local field 0. A change notification from the child sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2 and invalidates the child too. hasPendingBindings reports work
 * queued in either binding, and executeBindings clears the flags before running the child's
 * bindings. The lifecycle owner is forwarded so the child observes with the same owner.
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

public class FragmentAutomationDeviceListBindingImpl extends FragmentAutomationDeviceListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two entries to match the bindings array. The include lives under index 0, the root, and
        // its binding goes to index 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_scene_devices_list"},
            new int[] {1},
            new int[] {R.layout.f_content_scene_devices_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootView;

    public FragmentAutomationDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root plus the included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAutomationDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives mainLayout observation slot 0.
        super(bindingComponent, root, 1
            , (life.mux.app.databinding.FContentSceneDevicesListBinding) bindings[1]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own general invalidation; bit 0x1 is kept for child
                // changes.
                mDirtyFlags = 0x2L;
        }
        // Without this the included views could keep stale values after a full invalidation.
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
        // The child's pending work counts as pending here too.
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
        // Forwards the owner so observers in the included layout use the same lifecycle.
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; other ids fall through to false.
                return onChangeMainLayout((life.mux.app.databinding.FContentSceneDevicesListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentSceneDevicesListBinding MainLayout, int fieldId) {
        // Only BR._all, meaning any property of the child changed, marks bit 0x1; narrower ids are
        // not handled.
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
            // There are no expressions of its own, so the flags are simply cleared.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings within this pass.
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
