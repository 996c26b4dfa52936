/*
 * Declares the typed handle for the fragment_sb_device_detail layout and the static ways to obtain
 * it. Every inflate overload ends in inflateInternal with that layout id, and both bind overloads
 * attach a binding to a view that has already been inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor receives the binding of the included
 * layout, which is already built, and links it as a child.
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
 * Binding for the fragment layout of the 3-gang switch board detail screen: a FrameLayout whose only child is the
 * included f_content_sb_device_detail layout, reached as mainLayout.
 */
public abstract class FragmentSbDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FContentSbDeviceDetailBinding mainLayout;

  protected FragmentSbDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentSbDeviceDetailBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Registering the included binding as contained routes its rebind requests through this
    // binding, so the two are refreshed together.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentSbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSbDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_sb_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the view detached and without layout params from any
    // parent.
    return ViewDataBinding.<FragmentSbDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_sb_device_detail, null, false, component);
  }

  public static FragmentSbDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSbDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from fragment_sb_device_detail.
    return (FragmentSbDeviceDetailBinding)bind(component, view, R.layout.fragment_sb_device_detail);
  }
}
