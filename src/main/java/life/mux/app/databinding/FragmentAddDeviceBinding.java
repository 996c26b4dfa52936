/*
 * Gives typed access to the fragment_add_device layout and exposes the included
 * f_content_add_device binding as mainLayout. The static inflate and bind methods resolve that
 * layout id through ViewDataBinding, which returns the concrete subclass. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, so both routes
 * end in the same library call.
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

public abstract class FragmentAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FContentAddDeviceBinding mainLayout;

  /**
   * mainLayout is the binding the subclass found at mapping slot 1. setContainedBinding registers
   * this binding as its container.
   */
  protected FragmentAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentAddDeviceBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDeviceBinding>inflateInternal(inflater, R.layout.fragment_add_device, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the delegate uses a null root and attachToRoot false, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDeviceBinding>inflateInternal(inflater, R.layout.fragment_add_device, null, false, component);
  }

  public static FragmentAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must be the root of fragment_add_device.
   */
  @Deprecated
  public static FragmentAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddDeviceBinding)bind(component, view, R.layout.fragment_add_device);
  }
}
