/*
 * Concrete binding for the dimmer detail layout: a FrameLayout root plus the included content
 * binding, mapped into a two-slot array. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the included one. onFieldChange sets the
 * low flag bit when the included binding reports field 0, and executeBindings clears all flags
 * before running the included binding's pending work.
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

// layout: fragment_dimmer_device_detail.xml

@SuppressWarnings("ALL")
public class FragmentDimmerDeviceDetailBindingImpl extends FragmentDimmerDeviceDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The single include hangs under the root at slot 0 and its binding takes slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"f_content_dimmer_device_detail"},
            new int[] {1},
            new int[] {R.layout.f_content_dimmer_device_detail});
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentDimmerDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The mapped array has two entries: slot 0 is the root FrameLayout and slot 1 the included
    // binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDimmerDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (life.mux.app.databinding.FContentDimmerDeviceDetailBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the tag that marked the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit; flag 0 is reserved for changes from mainLayout.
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
    // Pending work in mainLayout counts here too, so a caller waiting on this binding also waits
    // on the include.
    if (mainLayout.hasPendingBindings()) {
        return true;
    }
    return false;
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
        // localFieldId 0 is the only observed field, namely the included binding; other ids fall
        // through and return false.
        return onChangeMainLayout((life.mux.app.databinding.FContentDimmerDeviceDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainLayout(life.mux.app.databinding.FContentDimmerDeviceDetailBinding MainLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Example: flags at 0 become 0x1 here, and the next executeBindings resets them to 0.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included binding runs, so a change reported during that run
      // sets them again rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mainLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainLayout
    flag mapping end*/
}
