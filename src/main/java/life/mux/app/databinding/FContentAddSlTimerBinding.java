/*
 * Gives typed, final access to every view with an id in the f_content_add_sl_timer layout. These
 * include hour, minute and second wheels, a countdown view, colour, brightness and saturation
 * controls, play, pause, reset and start icons, and loaders. The static inflate and bind methods
 * pass this layout id to ViewDataBinding, which builds or wraps the view tree and constructs a
 * concrete subclass. That subclass calls the protected constructor, which stores each view in its
 * matching field once. After that, callers read views straight from the fields with no further id
 * lookup.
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

import cn.iwgang.countdownview.CountdownView;

import com.agrawalsuneet.loaderspack.loaders.CurvesLoader;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.dhaval2404.colorpicker.ColorPickerView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

/**
 * Abstract, so instances come only from a subclass reached through the inflate or bind paths
 * below. It declares no binding variables and exposes views only.
 */
public abstract class FContentAddSlTimerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBtnsLayout;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final Button btPickTimer;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final CountdownView countdownTimer;

  @NonNull
  public final ImageView deviceImageIcon;

  /**
   * A separate view from deviceImageIcon, bound from the id device_image_icon1 rather than
   * device_image_icon.
   */
  @NonNull
  public final ImageView deviceImageIcon1;

  @NonNull
  public final ArcSeekBar dimmerIndicator;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final WheelView hoursWheelView;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icTimer;

  @NonNull
  public final RelativeLayout layoutPlayPause;

  @NonNull
  public final RelativeLayout layoutTimerPause;

  @NonNull
  public final RelativeLayout layoutTimerPlay;

  @NonNull
  public final LinearLayout loader;

  /**
   * A different view from loader, taken from its own id loader0, although both are LinearLayout.
   */
  @NonNull
  public final LinearLayout loader0;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final WheelView minutesWheelView;

  @NonNull
  public final LinearLayout pickTimerLayout;

  @NonNull
  public final FrameLayout plugLayout;

  @NonNull
  public final RelativeLayout powerLayout;

  @NonNull
  public final ImageView reset;

  /**
   * reset1 and start1 come from their own ids, so they are separate views from reset and start.
   */
  @NonNull
  public final ImageView reset1;

  @NonNull
  public final CurvesLoader responseSearchLoader;

  @NonNull
  public final SeekBar saturationSeekbar;

  @NonNull
  public final WheelView secondsWheelView;

  @NonNull
  public final TextView setTempHint;

  @NonNull
  public final TextView setTimerHint;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView start1;

  @NonNull
  public final Button stopTimerBtn;

  @NonNull
  public final LinearLayout timerInputLayout;

  @NonNull
  public final LinearLayout timerInputView;

  @NonNull
  public final LinearLayout timerTags;

  @NonNull
  public final LinearLayout timerTagsTextviews;

  @NonNull
  public final LinearLayout timerTextViews;

  @NonNull
  public final ImageView topImage;

  /**
   * Parameters follow alphabetical field order, not position in the layout, and the subclass must
   * pass them in exactly this sequence. Many share a type: loader and loader0 are both
   * LinearLayout, so swapping them would still compile and silently bind the wrong view.
   */
  protected FContentAddSlTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBtnsLayout, SeekBar brightnessSeekBar, Button btPickTimer,
      ColorPicker colorPicker, ColorPickerView colorPickerView, ColorSeekBar colorSeekBar,
      LinearLayout countdownLayout, CountdownView countdownTimer, ImageView deviceImageIcon,
      ImageView deviceImageIcon1, ArcSeekBar dimmerIndicator, TextView hoursTextView,
      WheelView hoursWheelView, ImageView icPause, ImageView icTimer,
      RelativeLayout layoutPlayPause, RelativeLayout layoutTimerPause,
      RelativeLayout layoutTimerPlay, LinearLayout loader, LinearLayout loader0,
      TextView minutesTextView, WheelView minutesWheelView, LinearLayout pickTimerLayout,
      FrameLayout plugLayout, RelativeLayout powerLayout, ImageView reset, ImageView reset1,
      CurvesLoader responseSearchLoader, SeekBar saturationSeekbar, WheelView secondsWheelView,
      TextView setTempHint, TextView setTimerHint, ImageView start, ImageView start1,
      Button stopTimerBtn, LinearLayout timerInputLayout, LinearLayout timerInputView,
      LinearLayout timerTags, LinearLayout timerTagsTextviews, LinearLayout timerTextViews,
      ImageView topImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnsLayout = actionBtnsLayout;
    this.brightnessSeekBar = brightnessSeekBar;
    this.btPickTimer = btPickTimer;
    this.colorPicker = colorPicker;
    this.colorPickerView = colorPickerView;
    this.colorSeekBar = colorSeekBar;
    this.countdownLayout = countdownLayout;
    this.countdownTimer = countdownTimer;
    this.deviceImageIcon = deviceImageIcon;
    this.deviceImageIcon1 = deviceImageIcon1;
    this.dimmerIndicator = dimmerIndicator;
    this.hoursTextView = hoursTextView;
    this.hoursWheelView = hoursWheelView;
    this.icPause = icPause;
    this.icTimer = icTimer;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutTimerPause = layoutTimerPause;
    this.layoutTimerPlay = layoutTimerPlay;
    this.loader = loader;
    this.loader0 = loader0;
    this.minutesTextView = minutesTextView;
    this.minutesWheelView = minutesWheelView;
    this.pickTimerLayout = pickTimerLayout;
    this.plugLayout = plugLayout;
    this.powerLayout = powerLayout;
    this.reset = reset;
    this.reset1 = reset1;
    this.responseSearchLoader = responseSearchLoader;
    this.saturationSeekbar = saturationSeekbar;
    this.secondsWheelView = secondsWheelView;
    this.setTempHint = setTempHint;
    this.setTimerHint = setTimerHint;
    this.start = start;
    this.start1 = start1;
    this.stopTimerBtn = stopTimerBtn;
    this.timerInputLayout = timerInputLayout;
    this.timerInputView = timerInputView;
    this.timerTags = timerTags;
    this.timerTagsTextviews = timerTagsTextviews;
    this.timerTextViews = timerTextViews;
    this.topImage = topImage;
  }

  /**
   * Convenience form that uses the process-wide default component held by DataBindingUtil, which
   * may be null if none was set.
   */
  @NonNull
  public static FContentAddSlTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.f_content_add_sl_timer against root. With attachToRoot false, root only
   * supplies layout params, and the caller must add the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FContentAddSlTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentAddSlTimerBinding>inflateInternal(inflater, R.layout.f_content_add_sl_timer, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree by delegating with the default component.
   */
  @NonNull
  public static FContentAddSlTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the layout params declared on the layout's root element are not
   * applied until the view is added somewhere.
   */
  @Deprecated
  @NonNull
  public static FContentAddSlTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentAddSlTimerBinding>inflateInternal(inflater, R.layout.f_content_add_sl_timer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FContentAddSlTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAddSlTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout id. The cast relies on that
    // id selecting this binding type.
    return (FContentAddSlTimerBinding)bind(component, view, R.layout.f_content_add_sl_timer);
  }
}
