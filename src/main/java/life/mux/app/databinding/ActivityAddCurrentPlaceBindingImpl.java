/*
 * Fills in the add-current-place binding: static tables tell mapBindings which slot of a
 * 15-element array each view lands in, and the constructor hands those slots to the parent's
 * fields. The layout declares no variables, so executeBindings only clears the flags and runs the
 * included header toolbar's bindings. The toolbar is observed through local field 0; a change
 * there sets flag 0x1, and invalidateAll sets 0x2. Either flag makes hasPendingBindings report
 * true until the next executeBindings.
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

@SuppressWarnings("unchecked")
public class ActivityAddCurrentPlaceBindingImpl extends ActivityAddCurrentPlaceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots in all: slot 0 is the root, slot 1 the include, and slots 2 to 14 the views
    // with ids; setIncludes says that the include tagged "header_toolbar" under root slot 0 takes
    // slot 1 and is inflated from R.layout.header_toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
      new String[] {"header_toolbar"},
      new int[] {1},
      new int[] {R.layout.header_toolbar});
    // Maps each view id to its slot; for example R.id.add_btn goes to slot 14, which the private
    // constructor casts to Button for addBtn.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heading_Addplace, 2);
    sViewsWithIds.put(R.id.textinputAddSite, 3);
    sViewsWithIds.put(R.id.place_name, 4);
    sViewsWithIds.put(R.id.place_address, 5);
    sViewsWithIds.put(R.id.cardsearchLayout, 6);
    sViewsWithIds.put(R.id.layoutsearchaddress, 7);
    sViewsWithIds.put(R.id.search_address, 8);
    sViewsWithIds.put(R.id.search_btn, 9);
    sViewsWithIds.put(R.id.siteaddressfromMap, 10);
    sViewsWithIds.put(R.id.location_icon, 11);
    sViewsWithIds.put(R.id.heading_siteaddress, 12);
    sViewsWithIds.put(R.id.description_siteaddress, 13);
    sViewsWithIds.put(R.id.add_btn, 14);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityAddCurrentPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree once and fills the array from the two tables;
    // delegating through this(...) lets the array be used in the super call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityAddCurrentPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, which the header toolbar uses as local field 0; each
    // cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (life.mux.app.databinding.HeaderToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.EditText) bindings[5]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on the root, so a later
    // bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind, so the caller need not trigger it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x2 bit has no variable behind it and only means that everything is stale; the child
        // keeps its own flags, so it is invalidated separately.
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
    // Pending work in the child counts as pending here, because executeBindings runs the child
    // too.
    if (headerToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id is reported as handled although nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding observes with the same lifecycle owner.
    headerToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderToolbar((life.mux.app.databinding.HeaderToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderToolbar(life.mux.app.databinding.HeaderToolbarBinding HeaderToolbar, int fieldId) {
    // A fieldId of 0 means the child binding as a whole changed; any other id returns false and
    // marks nothing.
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
      // Flags are cleared before the child runs, so a change raised during the child's execution
      // sets them again and is picked up by the next pass.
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
