/*
 * Binds fragment_add_automation. mapBindings fills a two-slot array: the root FrameLayout at slot
 * 0 and the included f_content_add_automation binding at slot 1. A dirty-flag word guarded by
 * synchronized(this) records what needs rebinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state and then forward to
 * mainLayout, so the outer and included layouts refresh together.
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

public class FragmentAddAutomationBindingImpl extends FragmentAddAutomationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include table is sized for the two binding slots. The include sits inside the view at
    // slot 0, and its binding is stored at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"f_content_add_automation"},
        new int[] {1},
        new int[] {R.layout.f_content_add_automation});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentAddAutomationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAddAutomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 means one observed local field, id 0, which is mainLayout as handled in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (life.mux.app.databinding.FContentAddAutomationBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) marks a full rebind. Because the constructor calls this, hasPendingBindings
        // returns true until executeBindings resets the word to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMainLayout((life.mux.app.databinding.FContentAddAutomationBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notice from the included binding sets flag 0, turning flags 0x0 into 0x1 and
   * returning true. Any other field id is ignored and returns false.
   */
  private boolean onChangeMainLayout(life.mux.app.databinding.FContentAddAutomationBinding MainLayout, int fieldId) {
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
    // Flags are cleared first, and then the included binding runs its own pending bindings. This
    // binding has no view expressions of its own to apply.
    executeBindingsOn(mainLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
