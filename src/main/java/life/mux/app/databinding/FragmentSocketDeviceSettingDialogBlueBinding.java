/*
 * Declares typed view fields for the blue socket device settings dialog layout and the static ways
 * to obtain its binding. Inflate overloads go through ViewDataBinding.inflateInternal, and bind
 * overloads go through ViewDataBinding.bind, both with
 * R.layout.fragment_socket_device_setting_dialog_blue. DataBindingUtil's default component is used
 * when none is supplied. A concrete subclass supplies the seven views through the protected
 * constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * The fields are final references to views in one inflated tree, assigned once by the constructor.
 */
public abstract class FragmentSocketDeviceSettingDialogBlueBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView setState;

  @NonNull
  public final LinearLayout ssll;

  @NonNull
  public final Switch stateSwitch;

  @NonNull
  public final TextView title;

  /**
   * View parameters must arrive in this exact order. _localFieldCount tells the base class how
   * many observable fields the subclass watches.
   */
  protected FragmentSocketDeviceSettingDialogBlueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeBtn, ImageView headerImage, Button save, TextView setState,
      LinearLayout ssll, Switch stateSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.headerImage = headerImage;
    this.save = save;
    this.setState = setState;
    this.ssll = ssll;
    this.stateSwitch = stateSwitch;
    this.title = title;
  }

  @NonNull
  public static FragmentSocketDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it gives the same result as the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocketDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the blue layout and adds it to root only when attachToRoot is true. It returns the
    // binding created for the inflated root.
    return ViewDataBinding.<FragmentSocketDeviceSettingDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_socket_device_setting_dialog_blue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocketDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocketDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the returned view to
    // the caller.
    return ViewDataBinding.<FragmentSocketDeviceSettingDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_socket_device_setting_dialog_blue, null, false, component);
  }

  @NonNull
  public static FragmentSocketDeviceSettingDialogBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocketDeviceSettingDialogBlueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type for view.
    return (FragmentSocketDeviceSettingDialogBlueBinding)bind(component, view, R.layout.fragment_socket_device_setting_dialog_blue);
  }
}
