/*
 * Concrete binding for the sws dialog layout. It walks the inflated tree once, puts each view with
 * an id into a numbered slot, and hands those slots to the parent constructor. The layout declares
 * no variables or expressions, so the dirty flag only records whether a rebind is still due.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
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

public class FragmentSwsDeviceSettingDialogBlueBindingImpl extends FragmentSwsDeviceSettingDialogBlueBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps each view id to its slot. Slot 0 is the root, so these 7 ids plus the root need the 8
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_image, 1);
    sViewsWithIds.put(R.id.close_btn, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.set_state, 4);
    sViewsWithIds.put(R.id.ssll, 5);
    sViewsWithIds.put(R.id.state_switch, 6);
    sViewsWithIds.put(R.id.save, 7);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentSwsDeviceSettingDialogBlueBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSwsDeviceSettingDialogBlueBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: closeBtn comes from slot 2,
    // headerImage from slot 1 and title from slot 3.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.Button) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.Switch) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the marker tag that let mapBindings find the root. setRootTag then stores this
    // binding on the root so a later bind() on that view returns it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag here and marks the whole binding stale.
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
      // No variables exist, so any id is accepted and nothing is stored.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing in the layout depends on data, so a rebind only resets the flag that
      // hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
