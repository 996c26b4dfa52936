/*
 * Declares the typed handle for the smart lights device setting dialog layout, exposing its views
 * as public final fields that a concrete subclass fills once in the constructor. Besides platform
 * widgets, it holds an IndicatorSeekBar for brightness and a holocolorpicker ColorPicker inside
 * colorPickerLayout. Callers obtain instances through the static inflate and bind factories, all
 * keyed by R.layout.fragment_smart_lights_device_setting_dialog.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.warkiz.widget.IndicatorSeekBar;

import life.mux.app.R;

public abstract class FragmentSmartLightsDeviceSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar brightnessSeekBar;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final FrameLayout colorPickerLayout;

  @NonNull
  public final ImageView deviceImageIcon;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView setState;

  @NonNull
  public final TextView setTempHint;

  @NonNull
  public final LinearLayout ssll;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in field-name order, not in layout slot order. The subclass picks each one
   * from its mapped array, so any reordering here must be matched there.
   */
  protected FragmentSmartLightsDeviceSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorSeekBar brightnessSeekBar, Button closeBtn,
      ColorPicker colorPicker, FrameLayout colorPickerLayout, ImageView deviceImageIcon,
      ImageView headerImage, LinearLayout loader, Button save, TextView setState,
      TextView setTempHint, LinearLayout ssll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessSeekBar = brightnessSeekBar;
    this.closeBtn = closeBtn;
    this.colorPicker = colorPicker;
    this.colorPickerLayout = colorPickerLayout;
    this.deviceImageIcon = deviceImageIcon;
    this.headerImage = headerImage;
    this.loader = loader;
    this.save = save;
    this.setState = setState;
    this.setTempHint = setTempHint;
    this.ssll = ssll;
    this.title = title;
  }

  @NonNull
  public static FragmentSmartLightsDeviceSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLightsDeviceSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and the binding still refers
    // to the layout's own root view rather than to root.
    return ViewDataBinding.<FragmentSmartLightsDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_smart_lights_device_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartLightsDeviceSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLightsDeviceSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout root's layout_ attributes are not applied until the caller
    // attaches it with its own parameters.
    return ViewDataBinding.<FragmentSmartLightsDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_smart_lights_device_setting_dialog, null, false, component);
  }

  public static FragmentSmartLightsDeviceSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartLightsDeviceSettingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed should be the root of this layout. The library call resolves the concrete
    // binding from the layout id.
    return (FragmentSmartLightsDeviceSettingDialogBinding)bind(component, view, R.layout.fragment_smart_lights_device_setting_dialog);
  }
}
