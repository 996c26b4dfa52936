/*
 * Concrete binding for fragment_temprature, whose root FrameLayout holds one included
 * f_content_temperature layout. Its one observable field is that included binding, and it keeps
 * two dirty bits. Bit 0x1 is set when the included binding reports a whole-object change, and bit
 * 0x2 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to mainLayout. The included layout is therefore invalidated,
 * checked, given the same owner and rebound in step with this one.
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

import life.mux.app.BR;

public class FragmentTempratureBindingImpl extends FragmentTempratureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The include sits under the view in slot 0 and its binding goes into slot 1.
    // IncludedLayouts(2) matches the 2 slots that mapBindings fills.
    sIncludes.setIncludes(0, 
      new String[] {"f_content_temperature"},
      new int[] {1},
      new int[] {life.mux.app.R.layout.f_content_temperature});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  public FragmentTempratureBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTempratureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for mainLayout, which onFieldChange matches
    // below.
    super(bindingComponent, root, 1
      , (life.mux.app.databinding.FContentTemperatureBinding) bindings[1]
      );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and is kept apart from 0x1, which tracks mainLayout
        // changes.
        mDirtyFlags = 0x2L;
    }
    // Without this step the included layout would keep stale values after a full invalidation.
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
    // A pending rebind in the included layout also counts, even when this binding's own flags are
    // zero.
    if (mainLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so any lifecycle-aware observation inside the included layout uses the
    // same owner as this one.
    mainLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMainLayout((life.mux.app.databinding.FContentTemperatureBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainLayout(FContentTemperatureBinding MainLayout, int fieldId) {
    // Only a whole-object change (BR._all) sets 0x1 and is reported as handled. Any other field id
    // returns false.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, and then the included binding runs its own pending bindings, so its
    // views update in the same pass.
    executeBindingsOn(mainLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainLayout
    flag mapping end*/
}
