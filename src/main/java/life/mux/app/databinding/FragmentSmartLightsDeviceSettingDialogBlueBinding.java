/*
 * Gives callers named access to the views of
 * R.layout.fragment_smart_lights_device_setting_dialog_blue. These include a brightness
 * IndicatorSeekBar, a holocolorpicker ColorPicker within colorPickerLayout, buttons, text and
 * image views, and two LinearLayouts. The fields are public and final, set once by the protected
 * constructor, which the concrete subclass calls with views taken from its mapped array. Instances
 * come from the static inflate and bind methods, which all resolve to library calls carrying this
 * layout id.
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

public abstract class FragmentSmartLightsDeviceSettingDialogBlueBinding extends ViewDataBinding {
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
   * The parameter order follows the field names alphabetically and has no tie to the id slots. For
   * instance, the subclass supplies bindings[10] as brightnessSeekBar and bindings[1] as
   * headerImage.
   */
  protected FragmentSmartLightsDeviceSettingDialogBlueBinding(Object _bindingComponent, View _root,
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
  public static FragmentSmartLightsDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLightsDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If root is non-null but attachToRoot is false, root only supplies layout parameters and the
    // inflated view stays detached.
    return ViewDataBinding.<FragmentSmartLightsDeviceSettingDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_smart_lights_device_setting_dialog_blue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartLightsDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLightsDeviceSettingDialogBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent at all, the layout root's layout_ attributes are dropped, so set parameters
    // when adding the view.
    return ViewDataBinding.<FragmentSmartLightsDeviceSettingDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_smart_lights_device_setting_dialog_blue, null, false, component);
  }

  public static FragmentSmartLightsDeviceSettingDialogBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartLightsDeviceSettingDialogBlueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the view should be the root inflated from this layout.
    return (FragmentSmartLightsDeviceSettingDialogBlueBinding)bind(component, view, R.layout.fragment_smart_lights_device_setting_dialog_blue);
  }
}
