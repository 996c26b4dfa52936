/*
 * Declares the binding for the automation device list layout. It exposes the RecyclerView and the
 * select-all CheckBox as public final fields. Static helpers inflate
 * f_content_automation_devices_list or attach to a root that is already inflated. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

/**
 * Instances come only from the static inflate and bind methods, which return a concrete subclass.
 */
public abstract class FContentAutomationDevicesListBinding extends ViewDataBinding {
  /**
   * Both fields are set once in the constructor and marked non-null, so each one refers to a view
   * the layout is expected to contain.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox selectAllCheck;

  /**
   * The subclass passes the list first and the checkbox second, matching the field names in sorted
   * order.
   */
  protected FContentAutomationDevicesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CheckBox selectAllCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectAllCheck = selectAllCheck;
  }

  /**
   * Inflates the layout with the default component; attachToParent decides whether the root is
   * added to parent.
   */
  @NonNull
  public static FContentAutomationDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAutomationDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component may be null, and the type argument fixes the return type.
    return ViewDataBinding.<FContentAutomationDevicesListBinding>inflateInternal(inflater, R.layout.f_content_automation_devices_list, parent, attachToParent, component);
  }

  @NonNull
  public static FContentAutomationDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAutomationDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given layout params by a
    // parent.
    return ViewDataBinding.<FContentAutomationDevicesListBinding>inflateInternal(inflater, R.layout.f_content_automation_devices_list, null, false, component);
  }

  /**
   * Wraps a root that is already inflated, using the default component.
   */
  public static FContentAutomationDevicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAutomationDevicesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of f_content_automation_devices_list, because the lookup is
    // keyed by that layout id.
    return (FContentAutomationDevicesListBinding)bind(component, view, R.layout.f_content_automation_devices_list);
  }
}
