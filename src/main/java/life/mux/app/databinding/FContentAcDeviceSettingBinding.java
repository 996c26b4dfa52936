/*
 * Exposes the views of the f_content_ac_device_setting layout as public final fields. These
 * include power and temperature controls, set and save buttons, a loader and a WheelView. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding.inflateInternal or
 * bind, and those return the subclass that supplies the views. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

public abstract class FContentAcDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView icPower;

  @NonNull
  public final ImageView icTempMinus;

  @NonNull
  public final ImageView icTempPlus;

  @NonNull
  public final RelativeLayout layoutCreateStateButton;

  @NonNull
  public final LinearLayout layoutTemperature;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final Button save;

  @NonNull
  public final Button setBtn;

  @NonNull
  public final TextView setTempHint;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempSymbol;

  @NonNull
  public final WheelView valueWheel;

  /**
   * Arguments are stored in field order. Four are ImageViews, three are TextViews and two are
   * Buttons, so swapping, say, save and setBtn would compile but wire each field to the other
   * button.
   */
  protected FContentAcDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerBg, ImageView icPower, ImageView icTempMinus,
      ImageView icTempPlus, RelativeLayout layoutCreateStateButton, LinearLayout layoutTemperature,
      LinearLayout loader, Button save, Button setBtn, TextView setTempHint, TextView tvTemp,
      TextView tvTempSymbol, WheelView valueWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBg = headerBg;
    this.icPower = icPower;
    this.icTempMinus = icTempMinus;
    this.icTempPlus = icTempPlus;
    this.layoutCreateStateButton = layoutCreateStateButton;
    this.layoutTemperature = layoutTemperature;
    this.loader = loader;
    this.save = save;
    this.setBtn = setBtn;
    this.setTempHint = setTempHint;
    this.tvTemp = tvTemp;
    this.tvTempSymbol = tvTempSymbol;
    this.valueWheel = valueWheel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static FContentAcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FContentAcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentAcDeviceSettingBinding>inflateInternal(inflater, R.layout.f_content_ac_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FContentAcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FContentAcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left detached and has no container layout
    // parameters.
    return ViewDataBinding.<FContentAcDeviceSettingBinding>inflateInternal(inflater, R.layout.f_content_ac_device_setting, null, false, component);
  }

  public static FContentAcDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAcDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast.
    return (FContentAcDeviceSettingBinding)bind(component, view, R.layout.f_content_ac_device_setting);
  }
}
