/*
 * Concrete binding for fragment_tvdevice_setting. A single tree walk fills 5 slots: slot 0 is the
 * RelativeLayout root and slots 1 to 4 hold the four id'd views given to the parent. No variables
 * or expressions exist, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one pending flag.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FragmentTvdeviceSettingBindingImpl extends FragmentTvdeviceSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run in layout order. Adding the root in slot 0 gives the 5 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.ic_power, 1);
    sViewsWithIds.put(R.id.layout_create_state_button, 2);
    sViewsWithIds.put(R.id.save, 3);
    sViewsWithIds.put(R.id.save1, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentTvdeviceSettingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTvdeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order. Here that happens to match slots 1 to 4.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.Button) bindings[3]
      , (android.widget.Button) bindings[4]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root marker tag used during mapping, then stores this binding on the root for
    // later bind() lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and marks the binding stale until the scheduled rebind runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are declared, so every id is accepted and nothing is kept.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so a rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
