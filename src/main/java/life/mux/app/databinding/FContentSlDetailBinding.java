/*
 * Holds typed references to the views of the f_content_sl_detail layout: several colour and
 * brightness controls from separate libraries, an arc dimmer, two platform SeekBars, and the
 * layouts and icons around them. Each static inflate and bind overload ends in a library call
 * keyed by R.layout.f_content_sl_detail. Callers that give no component get DataBindingUtil's
 * default one. A subclass constructor hands over all twenty-four views at once, and the fields
 * stay fixed afterwards. Only layout inflation and view access live here, with no bound variables.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FContentSlDetailBinding extends ViewDataBinding {
  /**
   * Comes from a different library than colorSeekBar and dimmerIndicator, so each control has its
   * own listener and value-range API.
   */
  @NonNull
  public final IndicatorSeekBar brightnessSeekBar;

  /**
   * Two colour-picking widgets from different libraries sit side by side, and they share no common
   * listener type.
   */
  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ImageView deviceImageIcon;

  /**
   * An ArcSeekBar, unlike the linear seek bars, whose value is set along a curved track.
   */
  @NonNull
  public final ArcSeekBar dimmerIndicator;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ImageView icFavourite;

  @NonNull
  public final ImageView icTimer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout layoutTimer;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final LinearLayout loader0;

  @NonNull
  public final LinearLayout loader01;

  @NonNull
  public final RelativeLayout loader11;

  @NonNull
  public final FrameLayout plugLayout1;

  @NonNull
  public final RelativeLayout powerLayout;

  /**
   * A platform SeekBar, so its value is an int progress between its min and max.
   */
  @NonNull
  public final SeekBar saturationSeekbar;

  @NonNull
  public final SeekBar seekbarColoPalette;

  @NonNull
  public final TextView setTempHint;

  @NonNull
  public final ImageView timerIv;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * Views are assigned by position. The two SeekBars are adjacent, as are loader, loader0 and
   * loader01, so swapping two of them in a subclass call compiles cleanly but gives each field the
   * other view.
   */
  protected FContentSlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar brightnessSeekBar, ColorPicker colorPicker, ColorPickerView colorPickerView,
      ColorSeekBar colorSeekBar, ImageView deviceImage, ImageView deviceImageIcon,
      ArcSeekBar dimmerIndicator, LinearLayout editLayout, LinearLayout favoriteLayout,
      ImageView icFavourite, ImageView icTimer, LinearLayout infoLayout, RelativeLayout layoutTimer,
      LinearLayout loader, LinearLayout loader0, LinearLayout loader01, RelativeLayout loader11,
      FrameLayout plugLayout1, RelativeLayout powerLayout, SeekBar saturationSeekbar,
      SeekBar seekbarColoPalette, TextView setTempHint, ImageView timerIv, LinearLayout timerLayout) {
    // The field count sets how many observable fields the base class watches; the subclass here
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessSeekBar = brightnessSeekBar;
    this.colorPicker = colorPicker;
    this.colorPickerView = colorPickerView;
    this.colorSeekBar = colorSeekBar;
    this.deviceImage = deviceImage;
    this.deviceImageIcon = deviceImageIcon;
    this.dimmerIndicator = dimmerIndicator;
    this.editLayout = editLayout;
    this.favoriteLayout = favoriteLayout;
    this.icFavourite = icFavourite;
    this.icTimer = icTimer;
    this.infoLayout = infoLayout;
    this.layoutTimer = layoutTimer;
    this.loader = loader;
    this.loader0 = loader0;
    this.loader01 = loader01;
    this.loader11 = loader11;
    this.plugLayout1 = plugLayout1;
    this.powerLayout = powerLayout;
    this.saturationSeekbar = saturationSeekbar;
    this.seekbarColoPalette = seekbarColoPalette;
    this.setTempHint = setTempHint;
    this.timerIv = timerIv;
    this.timerLayout = timerLayout;
  }

  @NonNull
  public static FContentSlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view joins root; when it is false, root only helps size
    // it.
    return ViewDataBinding.<FContentSlDetailBinding>inflateInternal(inflater, R.layout.f_content_sl_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FContentSlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view before it appears
    // on screen.
    return ViewDataBinding.<FContentSlDetailBinding>inflateInternal(inflater, R.layout.f_content_sl_detail, null, false, component);
  }

  @NonNull
  public static FContentSlDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSlDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, looked up by layout id; the cast
    // expects that id to yield this type.
    return (FContentSlDetailBinding)bind(component, view, R.layout.f_content_sl_detail);
  }
}
