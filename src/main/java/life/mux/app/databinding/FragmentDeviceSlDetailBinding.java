/*
 * Binds the fragment_device_sl_detail layout, which wraps an included content layout reachable
 * through mainLayout. Callers either inflate the layout through one of the inflate overloads or
 * attach to an existing view with bind. Each shorter overload forwards to a deprecated one,
 * supplying DataBindingUtil's default component.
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
public abstract class FragmentDeviceSlDetailBinding extends ViewDataBinding {

  /**
   * Included content binding; set once in the constructor and never null afterwards.
   */
  @NonNull
  public final FContentSlDetailBinding mainLayout;

  protected FragmentDeviceSlDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FContentSlDetailBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Links the included binding to this one, so its rebind requests are routed upward.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentDeviceSlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot false.
    return ViewDataBinding.<FragmentDeviceSlDetailBinding>inflateInternal(inflater, R.layout.fragment_device_sl_detail, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root during
    // inflation.
    return ViewDataBinding.<FragmentDeviceSlDetailBinding>inflateInternal(inflater, R.layout.fragment_device_sl_detail, root, attachToRoot, component);
  }

  public static FragmentDeviceSlDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSlDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of fragment_device_sl_detail for this cast to succeed.
    return (FragmentDeviceSlDetailBinding)bind(component, view, R.layout.fragment_device_sl_detail);
  }
}
