/*
 * Concrete binding for the remote detail layout: a FrameLayout root at slot 0 and the included
 * content binding at slot 1. The constructor maps the views, and then invalidateAll marks
 * everything dirty and asks for a rebind. executeBindings later clears the flags and runs the
 * included binding's pending work. mDirtyFlags is shared by these methods under the object's lock,
 * and hasPendingBindings reports either this binding's flags or the included binding's pending
 * state.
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

// layout: fragment_device_remote_detail.xml

@SuppressWarnings("ALL")
public class FragmentDeviceRemoteDetailBindingImpl extends FragmentDeviceRemoteDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots, one for the root and one for the include, which matches the count of 2 given to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"f_content_remote_detail"},
            new int[] {1},
            new int[] {R.layout.f_content_remote_detail});
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentDeviceRemoteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceRemoteDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the included binding at localFieldId 0, and onFieldChange
    // handles it.
    super(bindingComponent, root, 1
        , (life.mux.app.databinding.FContentRemoteDetailBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag once mapping has read it, leaving the tag free for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; a later change from mainLayout ORs in 0x1, giving 0x3 until
        // executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so a full refresh reaches its views as well.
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
    // Pending work in the included layout counts as pending here, even when this binding's own
    // flags are 0.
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
        return onChangeMainLayout((life.mux.app.databinding.FContentRemoteDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainLayout(life.mux.app.databinding.FContentRemoteDetailBinding MainLayout, int fieldId) {
    // Only field id 0 marks the flag; any other id returns false and leaves mDirtyFlags unchanged.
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
    executeBindingsOn(mainLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores both arguments and returns true for any variable id.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainLayout
    flag mapping end*/
}
