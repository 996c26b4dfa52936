/*
 * Binds fragment_add_automation_name by resolving views only. mapBindings walks the tree once into
 * a 20-slot array, using sViewsWithIds for the 19 views that have ids and slot 0 for the root. The
 * constructor casts each slot and hands it to the base-class fields. With no included layouts and
 * no observed fields, the dirty-flag word only records that a rebind was requested, and
 * executeBindings updates no views.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FragmentAddAutomationNameBindingImpl extends FragmentAddAutomationNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array, covering slots 1 to 19. Slot 0 has no entry
    // here because it is filled by the root RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_automation_name, 1);
    sViewsWithIds.put(R.id.layout_automation_name, 2);
    sViewsWithIds.put(R.id.tick, 3);
    sViewsWithIds.put(R.id.et_automation_name, 4);
    sViewsWithIds.put(R.id.hours_wheel, 5);
    sViewsWithIds.put(R.id.separator_wheel, 6);
    sViewsWithIds.put(R.id.minute_wheel, 7);
    sViewsWithIds.put(R.id.am_pm_wheel, 8);
    sViewsWithIds.put(R.id.good_morning, 9);
    sViewsWithIds.put(R.id.sunrise, 10);
    sViewsWithIds.put(R.id.lunch_break, 11);
    sViewsWithIds.put(R.id.prayer_time, 12);
    sViewsWithIds.put(R.id.bed_time, 13);
    sViewsWithIds.put(R.id.sunset, 14);
    sViewsWithIds.put(R.id.weekend, 15);
    sViewsWithIds.put(R.id.kids_room, 16);
    sViewsWithIds.put(R.id.cloak_room, 17);
    sViewsWithIds.put(R.id.layoutSelectDevices, 18);
    sViewsWithIds.put(R.id.bt_select_devices_scenes, 19);
  }

  public FragmentAddAutomationNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentAddAutomationNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 0 means no local observed fields, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (com.wx.wheelview.widget.WheelView) bindings[8]
      , (android.widget.TextView) bindings[13]
      , (android.widget.Button) bindings[19]
      , (android.widget.TextView) bindings[17]
      , (android.widget.EditText) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (com.wx.wheelview.widget.WheelView) bindings[5]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.TextView) bindings[11]
      , (com.wx.wheelview.widget.WheelView) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (com.wx.wheelview.widget.WheelView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[14]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[15]
      );
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.layoutCreateAutomation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 (0x1) is the only flag. The constructor sets it, so hasPendingBindings returns
        // true until the first executeBindings.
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
  protected void executeBindings() {
    // Resetting the flags to 0 is the whole rebind, because no expression or variable drives any
    // view in this layout.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id without storing anything.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
