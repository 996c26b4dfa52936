/*
 * Wraps fragment_automation_device_list, whose only exposed member is an included layout held as a
 * FContentSceneDevicesListBinding in mainLayout. The inflate and bind methods create an instance
 * from the layout resource or an existing view, with DataBindingUtil's default component unless
 * one is supplied. The constructor registers the included binding as contained, so its rebind
 * requests are handled through this parent.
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

public abstract class FragmentAutomationDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final FContentSceneDevicesListBinding mainLayout;

  protected FragmentAutomationDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FContentSceneDevicesListBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Links the child binding to this one, so rebinds the include requests are routed through the
    // parent.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentAutomationDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_automation_device_list; attachToParent decides between adding the
    // root to parent and using parent only for layout parameters.
    return ViewDataBinding.<FragmentAutomationDeviceListBinding>inflateInternal(inflater, R.layout.fragment_automation_device_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAutomationDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; continues into the variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutomationDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root without container layout parameters.
    return ViewDataBinding.<FragmentAutomationDeviceListBinding>inflateInternal(inflater, R.layout.fragment_automation_device_list, null, false, component);
  }

  public static FragmentAutomationDeviceListBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomationDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_automation_device_list.
    return (FragmentAutomationDeviceListBinding)bind(component, view, R.layout.fragment_automation_device_list);
  }
}
