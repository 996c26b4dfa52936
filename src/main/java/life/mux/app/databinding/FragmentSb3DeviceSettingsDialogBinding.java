/*
 * Declares the three power icons and the save button of the three-switch board dialog, and the
 * static factories that return its binding. Inflation goes through inflateInternal and wrapping an
 * existing view goes through bind, both keyed to fragment_sb3_device_settings_dialog. The
 * overloads lacking a component use DataBindingUtil's default. The four final view fields are set
 * once by the subclass constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for the 3-gang switch board state dialog: one power icon per switch, tapped to
 * toggle the wanted state, and a save button.
 */
public abstract class FragmentSb3DeviceSettingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPower1;

  @NonNull
  public final ImageView icPower2;

  @NonNull
  public final ImageView icPower3;

  @NonNull
  public final Button save;

  /**
   * Parameter order is icon 1, icon 2, icon 3, save; the implementation passes 0 observed fields.
   */
  protected FragmentSb3DeviceSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPower1, ImageView icPower2, ImageView icPower3, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPower1 = icPower1;
    this.icPower2 = icPower2;
    this.icPower3 = icPower3;
    this.save = save;
  }

  @NonNull
  public static FragmentSb3DeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSb3DeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSb3DeviceSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_sb3_device_settings_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSb3DeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSb3DeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSb3DeviceSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_sb3_device_settings_dialog, null, false, component);
  }

  public static FragmentSb3DeviceSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSb3DeviceSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the three-switch layout.
    return (FragmentSb3DeviceSettingsDialogBinding)bind(component, view, R.layout.fragment_sb3_device_settings_dialog);
  }
}
