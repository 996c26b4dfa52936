/*
 * Describes a dialog layout whose content comes entirely from an included layout. It exposes that
 * content as the nested binding mainLayout instead of as separate views. Inflate and bind
 * overloads resolve through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_srdevice_settings_dialog, using DataBindingUtil's default component unless one
 * is given.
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

public abstract class FragmentSrdeviceSettingsDialogBinding extends ViewDataBinding {
  /**
   * mainLayout is the child binding of the included layout. Its own fields give access to the
   * included views.
   */
  @NonNull
  public final FContentSrDeviceSettingsBinding mainLayout;

  protected FragmentSrdeviceSettingsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FContentSrDeviceSettingsBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Registers the child binding as contained in this one, so that its rebind requests are routed
    // through this binding.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentSrdeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrdeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSrdeviceSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_srdevice_settings_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSrdeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrdeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the caller places the returned view.
    return ViewDataBinding.<FragmentSrdeviceSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_srdevice_settings_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSrdeviceSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSrdeviceSettingsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding class, which makes this cast valid.
    return (FragmentSrdeviceSettingsDialogBinding)bind(component, view, R.layout.fragment_srdevice_settings_dialog);
  }
}
