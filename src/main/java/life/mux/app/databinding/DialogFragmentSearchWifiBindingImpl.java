/*
 * Binds a dialog layout whose FrameLayout root holds two included layouts, a content section and a
 * header toolbar, and tracks whether any part needs rebinding. The constructor maps the view tree
 * into an array, hands the two include bindings to the parent class, then invalidates everything.
 * Pending work is kept as bits in mDirtyFlags. A change reported through onFieldChange sets one
 * bit, invalidateAll sets a catch-all bit and cascades to both includes, and executeBindings
 * clears the bits and forwards execution to the includes. The host has no layout variables of its
 * own.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DialogFragmentSearchWifiBindingImpl extends DialogFragmentSearchWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots. Only slot 0, the root, has includes, and they are
        // placed with f_content_dialog_search_wifi at slot 1 and header_toolbar at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"f_content_dialog_search_wifi", "header_toolbar"},
            new int[] {1, 2},
            new int[] {life.mux.app.R.layout.f_content_dialog_search_wifi,
                life.mux.app.R.layout.header_toolbar});
        // No ordinary views are looked up by id, so the bindings array holds only the root and the
        // two includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogFragmentSearchWifiBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSearchWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched. Field 0 is the header toolbar and field 1 is the content
        // layout, matching the cases in onFieldChange and the bit order of mDirtyFlags.
        super(bindingComponent, root, 2
            , (life.mux.app.databinding.HeaderToolbarBinding) bindings[2]
            , (life.mux.app.databinding.FContentDialogSearchWifiBinding) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any include bits are dropped; both includes are
                // invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        mainLayout.invalidateAll();
        headerToolbar.invalidateAll();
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
        if (headerToolbar.hasPendingBindings()) {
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
        mainLayout.setLifecycleOwner(lifecycleOwner);
        headerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderToolbar((life.mux.app.databinding.HeaderToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMainLayout((life.mux.app.databinding.FContentDialogSearchWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderToolbar(life.mux.app.databinding.HeaderToolbarBinding HeaderToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainLayout(life.mux.app.databinding.FContentDialogSearchWifiBinding MainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change reported during the pass sets fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainLayout);
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerToolbar
        flag 1 (0x2L): mainLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
