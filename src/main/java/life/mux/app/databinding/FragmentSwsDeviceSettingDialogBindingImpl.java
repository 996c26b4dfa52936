/*
 * Concrete binding for fragment_sws_device_setting_dialog: it finds ten id-tagged views plus the
 * RelativeLayout root and hands them to the superclass, with no includes, variables or observed
 * fields. The static table maps each view id to a slot; mapBindings fills an eleven-slot array
 * from it and the constructor casts each slot into place. Its only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings, which has nothing else to do.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSwsDeviceSettingDialogBindingImpl extends FragmentSwsDeviceSettingDialogBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are what the constructor indexes; for example close_btn goes to slot 2, which
    // becomes closeBtn.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(life.mux.app.R.id.header_image, 1);
    sViewsWithIds.put(life.mux.app.R.id.close_btn, 2);
    sViewsWithIds.put(life.mux.app.R.id.title, 3);
    sViewsWithIds.put(life.mux.app.R.id.set_state, 4);
    sViewsWithIds.put(life.mux.app.R.id.ssll, 5);
    sViewsWithIds.put(life.mux.app.R.id.state_switch, 6);
    sViewsWithIds.put(life.mux.app.R.id.save1, 7);
    sViewsWithIds.put(life.mux.app.R.id.ic_power, 8);
    sViewsWithIds.put(life.mux.app.R.id.layout_create_state_button, 9);
    sViewsWithIds.put(life.mux.app.R.id.save, 10);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public FragmentSwsDeviceSettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: slot 0 for the root plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSwsDeviceSettingDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots reach the superclass in its parameter order, not slot order: slot 2 comes first as
    // closeBtn, then slot 1 as headerImage.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Switch) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The sole flag; once set, hasPendingBindings reports work until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
