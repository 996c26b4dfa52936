/*
 * Gives typed access to the views of R.layout.fragment_smart_lights_device_settings, a screen that
 * mixes colour and brightness controls from several libraries. These are an ArcSeekBar and an
 * IndicatorSeekBar, a holocolorpicker ColorPicker, a ColorPickerView, a ColorSeekBar and a
 * platform SeekBar named saturationSeekbar. Every view is held in a public final field assigned
 * once by the protected constructor. Callers reach instances through the inflate and bind
 * factories, which hand the layout id to the library so it can create the matching concrete
 * binding.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.dhaval2404.colorpicker.ColorPickerView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.warkiz.widget.IndicatorSeekBar;

import life.mux.app.R;

public abstract class FragmentSmartLightsDeviceSettingsBinding extends ViewDataBinding {
  /**
   * Two brightness controls of different types are held: this ArcSeekBar and the IndicatorSeekBar
   * in brightnessSeekBar1.
   */
  @NonNull
  public final ArcSeekBar brightnessSeekBar;

  @NonNull
  public final IndicatorSeekBar brightnessSeekBar1;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ColorPicker colorPicker1;

  @NonNull
  public final FrameLayout colorPickerLayout;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final ImageView deviceImageIcon;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView icPower;

  @NonNull
  public final ImageView icPower1;

  @NonNull
  public final RelativeLayout layoutCreateStateButton;

  /**
   * Unlike loader0, which is a LinearLayout, this loader is a RelativeLayout, so casts or layout
   * parameters written for one do not fit the other.
   */
  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final LinearLayout loader0;

  @NonNull
  public final RelativeLayout powerLayout;

  @NonNull
  public final SeekBar saturationSeekbar;

  @NonNull
  public final Button save;

  @NonNull
  public final Button save1;

  @NonNull
  public final TextView setState;

  @NonNull
  public final TextView setTempHint;

  @NonNull
  public final LinearLayout ssll;

  @NonNull
  public final TextView title;

  /**
   * Twenty-two views follow _localFieldCount in field-name order, and a subclass must pass them in
   * exactly this order. Several share a type, such as save and save1 or icPower and icPower1, so a
   * swap would still compile and go unnoticed.
   */
  protected FragmentSmartLightsDeviceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcSeekBar brightnessSeekBar, IndicatorSeekBar brightnessSeekBar1,
      Button closeBtn, ColorPicker colorPicker1, FrameLayout colorPickerLayout,
      ColorPickerView colorPickerView, ColorSeekBar colorSeekBar, ImageView deviceImageIcon,
      ImageView headerImage, ImageView icPower, ImageView icPower1,
      RelativeLayout layoutCreateStateButton, RelativeLayout loader, LinearLayout loader0,
      RelativeLayout powerLayout, SeekBar saturationSeekbar, Button save, Button save1,
      TextView setState, TextView setTempHint, LinearLayout ssll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessSeekBar = brightnessSeekBar;
    this.brightnessSeekBar1 = brightnessSeekBar1;
    this.closeBtn = closeBtn;
    this.colorPicker1 = colorPicker1;
    this.colorPickerLayout = colorPickerLayout;
    this.colorPickerView = colorPickerView;
    this.colorSeekBar = colorSeekBar;
    this.deviceImageIcon = deviceImageIcon;
    this.headerImage = headerImage;
    this.icPower = icPower;
    this.icPower1 = icPower1;
    this.layoutCreateStateButton = layoutCreateStateButton;
    this.loader = loader;
    this.loader0 = loader0;
    this.powerLayout = powerLayout;
    this.saturationSeekbar = saturationSeekbar;
    this.save = save;
    this.save1 = save1;
    this.setState = setState;
    this.setTempHint = setTempHint;
    this.ssll = ssll;
    this.title = title;
  }

  @NonNull
  public static FragmentSmartLightsDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLightsDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. Either way, the returned binding is
    // for this layout's root.
    return ViewDataBinding.<FragmentSmartLightsDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_smart_lights_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartLightsDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLightsDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentSmartLightsDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_smart_lights_device_settings, null, false, component);
  }

  public static FragmentSmartLightsDeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartLightsDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the concrete binding by layout id; the view should be the root of a tree inflated
    // from this layout.
    return (FragmentSmartLightsDeviceSettingsBinding)bind(component, view, R.layout.fragment_smart_lights_device_settings);
  }
}
