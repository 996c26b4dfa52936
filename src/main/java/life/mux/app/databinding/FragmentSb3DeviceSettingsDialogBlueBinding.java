/*
 * Declares the three power icons and the save button of the blue three-switch board dialog, along
 * with the static factories that return its binding. Each factory ends in inflateInternal or bind
 * with fragment_sb3_device_settings_dialog_blue. The overloads without a component argument pass
 * DataBindingUtil's default component. All four view fields are final and are set once by the
 * subclass constructor.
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
 * Binding for the 3-gang switch board state dialog (blue variant): one power icon per switch, tapped to
 * toggle the wanted state, and a save button.
 */
public abstract class FragmentSb3DeviceSettingsDialogBlueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPower1;

  @NonNull
  public final ImageView icPower2;

  @NonNull
  public final ImageView icPower3;

  @NonNull
  public final Button save;

  /**
   * Subclasses must pass the views in the order icon 1, icon 2, icon 3, save.
   */
  protected FragmentSb3DeviceSettingsDialogBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPower1, ImageView icPower2, ImageView icPower3, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPower1 = icPower1;
    this.icPower2 = icPower2;
    this.icPower3 = icPower3;
    this.save = save;
  }

  @NonNull
  public static FragmentSb3DeviceSettingsDialogBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSb3DeviceSettingsDialogBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSb3DeviceSettingsDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_sb3_device_settings_dialog_blue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSb3DeviceSettingsDialogBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSb3DeviceSettingsDialogBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSb3DeviceSettingsDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_sb3_device_settings_dialog_blue, null, false, component);
  }

  public static FragmentSb3DeviceSettingsDialogBlueBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the blue three-switch layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSb3DeviceSettingsDialogBlueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views from this exact layout.
    return (FragmentSb3DeviceSettingsDialogBlueBinding)bind(component, view, R.layout.fragment_sb3_device_settings_dialog_blue);
  }
}
