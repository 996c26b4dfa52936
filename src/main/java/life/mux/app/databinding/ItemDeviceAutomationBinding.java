/*
 * Gives typed access to the item_device_automation layout through static inflate and bind methods
 * that all call ViewDataBinding with this layout id. The overloads without a component pass the
 * default one, which may be null.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for the layout of a device row with its automation state. The code inflates this layout without binding and finds
 * its views by id, so the binding holds no view fields.
 */
public abstract class ItemDeviceAutomationBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observed fields to track; the subclass
   * passes 0.
   */
  protected ItemDeviceAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDeviceAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given, the layout parameters come from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAutomationBinding>inflateInternal(inflater, R.layout.item_device_automation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves attaching to the caller.
    return ViewDataBinding.<ItemDeviceAutomationBinding>inflateInternal(inflater, R.layout.item_device_automation, null, false, component);
  }

  public static ItemDeviceAutomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceAutomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_device_automation layout; the layout id lets
    // the library match it, and the cast relies on the result being this type.
    return (ItemDeviceAutomationBinding)bind(component, view, R.layout.item_device_automation);
  }
}
