/*
 * Declares the view handles of the blue one-switch board dialog and the static factories that
 * return its binding. Inflation goes through inflateInternal and wrapping an existing view goes
 * through bind, both keyed to fragment_sb1_device_settings_dialog_blue. The overloads that take no
 * component use DataBindingUtil's default. Both view fields are final and come from the subclass
 * constructor, which reads them from the mapped view array.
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
 * Binding for the 1-gang switch board state dialog (blue variant): one power icon per switch, tapped to
 * toggle the wanted state, and a save button.
 */
public abstract class FragmentSb1DeviceSettingsDialogBlueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPower;

  @NonNull
  public final Button save;

  protected FragmentSb1DeviceSettingsDialogBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPower, Button save) {
    // The blue implementation passes 0 here, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icPower = icPower;
    this.save = save;
  }

  @NonNull
  public static FragmentSb1DeviceSettingsDialogBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSb1DeviceSettingsDialogBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSb1DeviceSettingsDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_sb1_device_settings_dialog_blue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSb1DeviceSettingsDialogBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSb1DeviceSettingsDialogBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the inflated root carries no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSb1DeviceSettingsDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_sb1_device_settings_dialog_blue, null, false, component);
  }

  public static FragmentSb1DeviceSettingsDialogBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSb1DeviceSettingsDialogBlueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the blue layout.
    return (FragmentSb1DeviceSettingsDialogBlueBinding)bind(component, view, R.layout.fragment_sb1_device_settings_dialog_blue);
  }
}
