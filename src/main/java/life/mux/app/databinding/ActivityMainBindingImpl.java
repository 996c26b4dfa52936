/*
 * Builds the concrete activity_main binding by mapping the inflated tree into a 26-slot array and
 * handing each slot to the parent class's constructor. Slot 0 is the root drawer, slot 1 is the
 * CoordinatorLayout that holds the header_toolbar include at slot 2, and slots 3 to 25 come from
 * the id table sViewsWithIds. Only the toolbar is observed. Its changes set mDirtyFlags, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, with
 * mDirtyFlags touched only under the instance lock.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 26 must equal the count passed to mapBindings. setIncludes(1, ...) says the view in
        // slot 1 holds the header_toolbar include and that its binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        // Maps each id to its slot. For example, R.id.nav_view maps to 25, which the constructor
        // casts to NavigationView and passes as navView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.parent_layout, 4);
        sViewsWithIds.put(R.id.bottom_sheet_parent, 5);
        sViewsWithIds.put(R.id.card_devices, 6);
        sViewsWithIds.put(R.id.ic_device, 7);
        sViewsWithIds.put(R.id.card_scenes, 8);
        sViewsWithIds.put(R.id.ic_scenes, 9);
        sViewsWithIds.put(R.id.ic_automation, 10);
        sViewsWithIds.put(R.id.bottom_navigation, 11);
        sViewsWithIds.put(R.id.bt_nav_devices, 12);
        sViewsWithIds.put(R.id.image_devices, 13);
        sViewsWithIds.put(R.id.text_devices, 14);
        sViewsWithIds.put(R.id.bt_nav_group, 15);
        sViewsWithIds.put(R.id.image_groups, 16);
        sViewsWithIds.put(R.id.text_groups, 17);
        sViewsWithIds.put(R.id.ft_add_icon, 18);
        sViewsWithIds.put(R.id.bt_nav_scenes, 19);
        sViewsWithIds.put(R.id.image_scenes, 20);
        sViewsWithIds.put(R.id.text_scenes, 21);
        sViewsWithIds.put(R.id.bt_nav_automation, 22);
        sViewsWithIds.put(R.id.image_automation, 23);
        sViewsWithIds.put(R.id.text_automation, 24);
        sViewsWithIds.put(R.id.nav_view, 25);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the toolbar. The casts follow the parent constructor's
        // parameter order, so slot 11 becomes bottomNavigation and slot 0 becomes drawer; a slot
        // whose view has a different type fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (life.mux.app.databinding.HeaderToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.navigation.NavigationView) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags of the two mapped views not listed in sViewsWithIds, the root drawer and
        // slot 1, before the binding is stored on the root.
        this.drawer.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks the whole binding invalid. The toolbar is invalidated as well,
                // and then a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are zero.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar binding uses the same lifecycle.
        headerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderToolbar((life.mux.app.databinding.HeaderToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderToolbar(life.mux.app.databinding.HeaderToolbarBinding HeaderToolbar, int fieldId) {
        // Only field id 0 sets flag 0x1. Any other toolbar field id leaves the flags unchanged and
        // returns false.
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
            // Cleared before forwarding, so a change raised while the toolbar rebinds sets a new
            // bit rather than being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
