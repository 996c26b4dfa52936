/*
 * Binds fragment_add_condition. The mapping array has two slots: the root FrameLayout at slot 0
 * and the included f_content_select_conditions binding at slot 1. This binding's dirty-flag word
 * is read and written under synchronized(this). Invalidation, pending checks, lifecycle owner and
 * execution are each handled locally first and then passed on to mainLayout, so the inner layout
 * never lags behind the outer one.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.BR;
import life.mux.app.R;

public class FragmentAddConditionBindingImpl extends FragmentAddConditionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots in total. The include nested in the slot 0 view has its binding placed at slot 1,
    // built from the f_content_select_conditions layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"f_content_select_conditions"},
        new int[] {1},
        new int[] {R.layout.f_content_select_conditions});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentAddConditionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAddConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field is declared, and onFieldChange treats its id 0 as mainLayout.
    super(bindingComponent, root, 1
      , (life.mux.app.databinding.FContentSelectConditionsBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 (0x2), the full-rebind flag. Because the constructor calls this,
        // hasPendingBindings stays true until executeBindings zeroes the word.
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
    if (mainLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mainLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMainLayout((life.mux.app.databinding.FContentSelectConditionsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notice from the included binding is recorded: flag 0 is ORed in, turning 0x0
   * into 0x1, and the method returns true. Other field ids return false and leave the flags alone.
   */
  private boolean onChangeMainLayout(
      life.mux.app.databinding.FContentSelectConditionsBinding MainLayout, int fieldId) {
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
        mDirtyFlags = 0;
    }
    // The flags are already cleared at this point. The included binding then applies whatever
    // bindings it has pending.
    executeBindingsOn(mainLayout);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
