/*
 * Creates the binding for f_content_scenes by having mapBindings scan the view tree into a 14-slot
 * array, with sViewsWithIds deciding which id goes to which slot, and then casting the slots into
 * the thirteen base class fields. With no variables or observed fields, the remaining methods keep
 * a single dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings only clears it.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FContentScenesBindingImpl extends FContentScenesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root RelativeLayout kept in mboundView0.
        sViewsWithIds.put(life.mux.app.R.id.topLayout, 1);
        sViewsWithIds.put(life.mux.app.R.id.ic_drawer_toggle, 2);
        sViewsWithIds.put(life.mux.app.R.id.tv_room_name, 3);
        sViewsWithIds.put(life.mux.app.R.id.tv_automation_devices, 4);
        sViewsWithIds.put(life.mux.app.R.id.label_wifi, 5);
        sViewsWithIds.put(life.mux.app.R.id.tv_wifi_devices, 6);
        sViewsWithIds.put(life.mux.app.R.id.tv_non_wifi_devices, 7);
        sViewsWithIds.put(life.mux.app.R.id.top_image, 8);
        sViewsWithIds.put(life.mux.app.R.id.r_no_scene, 9);
        sViewsWithIds.put(life.mux.app.R.id.ic_no_scene, 10);
        sViewsWithIds.put(life.mux.app.R.id.emptyMessageTV, 11);
        sViewsWithIds.put(life.mux.app.R.id.recycler_view, 12);
        sViewsWithIds.put(life.mux.app.R.id.space, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FContentScenesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen listed ids; for example, the view with id recycler_view
        // is stored at bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FContentScenesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that field's id, in the base constructor's
        // parameter order. The first argument is bindings[11], the emptyMessageTV view, and
        // topLayout comes from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root tag and then calling setRootTag ties this binding to root, so it can
        // be looked up again later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones value left by the field initializer; any non-zero value
            // counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, as no variable fields exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views change here, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
