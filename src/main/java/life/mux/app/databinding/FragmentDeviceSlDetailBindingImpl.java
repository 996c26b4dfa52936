/*
 * Concrete binding for the sl detail layout, holding a FrameLayout root and the included content
 * binding. Construction maps two views, clears the root tag, tags the root with this binding and
 * calls invalidateAll. The dirty flags are read and written only inside synchronized blocks, and
 * the included binding's invalidation, pending state and lifecycle owner all follow this binding.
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

// layout: fragment_device_sl_detail.xml

@SuppressWarnings("ALL")
public class FragmentDeviceSlDetailBindingImpl extends FragmentDeviceSlDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The include sits under the root (slot 0), and its binding is placed at slot 1 of the mapped
    // array.
    sIncludes.setIncludes(0, 
            new String[] {"f_content_sl_detail"},
            new int[] {1},
            new int[] {R.layout.f_content_sl_detail});
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentDeviceSlDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the two-element array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceSlDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (life.mux.app.databinding.FContentSlDetailBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so later lookups on the view can find it.
    setRootTag(root);
    // Forces the first executeBindings pass, replacing the all-ones initial flags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The included layout's pending work also keeps this binding pending.
    if (mainLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the included binding, so observers in both layouts share one
    // lifecycle.
    mainLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMainLayout((life.mux.app.databinding.FContentSlDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainLayout(life.mux.app.databinding.FContentSlDetailBinding MainLayout, int fieldId) {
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
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this binding's flags have been cleared.
    executeBindingsOn(mainLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainLayout
    flag mapping end*/
}
