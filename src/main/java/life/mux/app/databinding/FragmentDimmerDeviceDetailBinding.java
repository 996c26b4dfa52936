/*
 * Binds the fragment_dimmer_device_detail layout, whose body is an included content layout exposed
 * as mainLayout. The inflate overloads build the views and the binding in one step, while bind
 * adopts a view tree that already exists. Overloads without a component delegate to deprecated
 * ones using DataBindingUtil's default.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDimmerDeviceDetailBinding extends ViewDataBinding {

  /**
   * Included content binding, passed in by the subclass after mapping.
   */
  @NonNull
  public final FContentDimmerDeviceDetailBinding mainLayout;

  protected FragmentDimmerDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FContentDimmerDeviceDetailBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Without this registration, rebinds requested by mainLayout would not pass through this
    // binding.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentDimmerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimmerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller decides where to add it.
    return ViewDataBinding.<FragmentDimmerDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_dimmer_device_detail, null, false, component);
  }

  @NonNull
  public static FragmentDimmerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimmerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload every inflate path ends in, with the layout id fixed to
    // fragment_dimmer_device_detail.
    return ViewDataBinding.<FragmentDimmerDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_dimmer_device_detail, root, attachToRoot, component);
  }

  public static FragmentDimmerDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDimmerDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be this layout's root for the cast to hold.
    return (FragmentDimmerDeviceDetailBinding)bind(component, view, R.layout.fragment_dimmer_device_detail);
  }
}
