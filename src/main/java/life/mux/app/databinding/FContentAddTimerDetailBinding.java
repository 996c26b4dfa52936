/*
 * Gives typed, final access to every view with an id in the f_content_add_timer_detail layout.
 * These include hour, minute and second wheels, a countdown view, device state icons, a switch, on
 * and off labels, a dimmer arc and wheel, and an intensity wheel. Static inflate and bind methods
 * pass this layout id to ViewDataBinding, which builds or wraps the tree and constructs a concrete
 * subclass. That subclass hands the views to the protected constructor, which fills each field
 * once, and callers then read the views straight from the fields.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.agrawalsuneet.loaderspack.loaders.CurvesLoader;
import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

/**
 * Abstract, and declares no binding variables. Instances exist only through the inflate and bind
 * paths below and expose views only.
 */
public abstract class FContentAddTimerDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acIntensityLayout;

  @NonNull
  public final WheelView acIntensityWheel;

  @NonNull
  public final Button btPickTimer;

  @NonNull
  public final CountdownView countdownTimer;

  @NonNull
  public final LinearLayout deviceBlindStatesLl;

  @NonNull
  public final ImageView deviceImageIcon;

  @NonNull
  public final ImageView deviceStateArrowOff;

  @NonNull
  public final ImageView deviceStateArrowOn;

  /**
   * Typed as ImageView; the real Switch widget is deviceStateSwitch1 below, so code using the
   * switch's checked state needs that field.
   */
  @NonNull
  public final ImageView deviceStateSwitch;

  @NonNull
  public final Switch deviceStateSwitch1;

  @NonNull
  public final LinearLayout deviceStatesLl;

  @NonNull
  public final ArcSeekBar dimmerIndicator;

  /**
   * Typed as RelativeLayout despite the suffix; dimmerStatesLll below is the LinearLayout.
   */
  @NonNull
  public final RelativeLayout dimmerStatesLl;

  @NonNull
  public final LinearLayout dimmerStatesLll;

  @NonNull
  public final WheelView dimmerWheelView;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final WheelView hoursWheelView;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icTimer;

  @NonNull
  public final TextView labelClose;

  @NonNull
  public final TextView labelOpen;

  @NonNull
  public final TextView labelSelectTimer;

  /**
   * Here it is a LinearLayout, while FContentAddSlTimerBinding declares layoutPlayPause as a
   * RelativeLayout. Code shared by both screens cannot treat the two fields as one type.
   */
  @NonNull
  public final LinearLayout layoutPlayPause;

  @NonNull
  public final RelativeLayout layoutTimerPause;

  @NonNull
  public final RelativeLayout layoutTimerPlay;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final WheelView minutesWheelView;

  /**
   * off and on are plain TextViews, separate from the labelClose and labelOpen labels.
   */
  @NonNull
  public final TextView off;

  @NonNull
  public final TextView on;

  @NonNull
  public final LinearLayout pickTimerLayout;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final CurvesLoader responseSearchLoader;

  @NonNull
  public final WheelView secondsWheelView;

  @NonNull
  public final TextView setTempHint;

  @NonNull
  public final ImageView start;

  @NonNull
  public final Button stopTimerBtn;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final LinearLayout timerTags;

  @NonNull
  public final LinearLayout timerTagsTextviews;

  @NonNull
  public final LinearLayout timerTextViews;

  @NonNull
  public final ImageView topImage;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass them in exactly that
   * sequence. off and on, or labelClose and labelOpen, share the TextView type, so swapping them
   * would compile and bind the wrong views.
   */
  protected FContentAddTimerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acIntensityLayout, WheelView acIntensityWheel,
      Button btPickTimer, CountdownView countdownTimer, LinearLayout deviceBlindStatesLl,
      ImageView deviceImageIcon, ImageView deviceStateArrowOff, ImageView deviceStateArrowOn,
      ImageView deviceStateSwitch, Switch deviceStateSwitch1, LinearLayout deviceStatesLl,
      ArcSeekBar dimmerIndicator, RelativeLayout dimmerStatesLl, LinearLayout dimmerStatesLll,
      WheelView dimmerWheelView, TextView hoursTextView, WheelView hoursWheelView,
      ImageView icPause, ImageView icTimer, TextView labelClose, TextView labelOpen,
      TextView labelSelectTimer, LinearLayout layoutPlayPause, RelativeLayout layoutTimerPause,
      RelativeLayout layoutTimerPlay, LinearLayout loader, TextView minutesTextView,
      WheelView minutesWheelView, TextView off, TextView on, LinearLayout pickTimerLayout,
      ImageView reset, CurvesLoader responseSearchLoader, WheelView secondsWheelView,
      TextView setTempHint, ImageView start, Button stopTimerBtn, LinearLayout timer,
      LinearLayout timerTags, LinearLayout timerTagsTextviews, LinearLayout timerTextViews,
      ImageView topImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.acIntensityLayout = acIntensityLayout;
    this.acIntensityWheel = acIntensityWheel;
    this.btPickTimer = btPickTimer;
    this.countdownTimer = countdownTimer;
    this.deviceBlindStatesLl = deviceBlindStatesLl;
    this.deviceImageIcon = deviceImageIcon;
    this.deviceStateArrowOff = deviceStateArrowOff;
    this.deviceStateArrowOn = deviceStateArrowOn;
    this.deviceStateSwitch = deviceStateSwitch;
    this.deviceStateSwitch1 = deviceStateSwitch1;
    this.deviceStatesLl = deviceStatesLl;
    this.dimmerIndicator = dimmerIndicator;
    this.dimmerStatesLl = dimmerStatesLl;
    this.dimmerStatesLll = dimmerStatesLll;
    this.dimmerWheelView = dimmerWheelView;
    this.hoursTextView = hoursTextView;
    this.hoursWheelView = hoursWheelView;
    this.icPause = icPause;
    this.icTimer = icTimer;
    this.labelClose = labelClose;
    this.labelOpen = labelOpen;
    this.labelSelectTimer = labelSelectTimer;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutTimerPause = layoutTimerPause;
    this.layoutTimerPlay = layoutTimerPlay;
    this.loader = loader;
    this.minutesTextView = minutesTextView;
    this.minutesWheelView = minutesWheelView;
    this.off = off;
    this.on = on;
    this.pickTimerLayout = pickTimerLayout;
    this.reset = reset;
    this.responseSearchLoader = responseSearchLoader;
    this.secondsWheelView = secondsWheelView;
    this.setTempHint = setTempHint;
    this.start = start;
    this.stopTimerBtn = stopTimerBtn;
    this.timer = timer;
    this.timerTags = timerTags;
    this.timerTagsTextviews = timerTagsTextviews;
    this.timerTextViews = timerTextViews;
    this.topImage = topImage;
  }

  /**
   * Delegates with the process-wide default component from DataBindingUtil, which may be null if
   * none was set.
   */
  @NonNull
  public static FContentAddTimerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.f_content_add_timer_detail. When attachToRoot is false, root only provides
   * layout params, and the caller adds the returned root itself.
   */
  @Deprecated
  @NonNull
  public static FContentAddTimerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentAddTimerDetailBinding>inflateInternal(inflater, R.layout.f_content_add_timer_detail, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree using the default component.
   */
  @NonNull
  public static FContentAddTimerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root element's layout params are not applied until the view is placed
   * in a container.
   */
  @Deprecated
  @NonNull
  public static FContentAddTimerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentAddTimerDetailBinding>inflateInternal(inflater, R.layout.f_content_add_timer_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FContentAddTimerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAddTimerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding's protected static bind resolving this layout id to this binding
    // type; the cast depends on that.
    return (FContentAddTimerDetailBinding)bind(component, view, R.layout.f_content_add_timer_detail);
  }
}
