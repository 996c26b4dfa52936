/*
 * Declares the binding for the TV remote timer layout. It has one public final field per view with
 * an id, each filled once through the constructor. Static helpers either inflate that layout or
 * attach to a root that is already inflated. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one.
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

import cn.iwgang.countdownview.CountdownView;

import com.agrawalsuneet.loaderspack.loaders.CurvesLoader;
import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

/**
 * Callers obtain instances only through the static inflate and bind methods. These return a
 * concrete subclass typed as this class.
 */
public abstract class FContentAddTvRemoteTimerBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor and marked non-null, so each one refers to a
   * view the layout is expected to contain.
   */
  @NonNull
  public final LinearLayout actionBtnsLayout;

  @NonNull
  public final LinearLayout actionBtnsLayout1;

  @NonNull
  public final Button btPickTimer;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final CountdownView countdownTimer;

  @NonNull
  public final ImageView deviceStateSwitch;

  @NonNull
  public final LinearLayout deviceStatesLl;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final WheelView hoursWheelView;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView icTimer;

  @NonNull
  public final TextView labelSelectTimer;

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

  @NonNull
  public final LinearLayout pickTimerLayout;

  @NonNull
  public final ImageView reset;

  /**
   * reset1 and start1 are views distinct from reset and start, each with its own id, so code that
   * handles one pair does not reach the other.
   */
  @NonNull
  public final ImageView reset1;

  @NonNull
  public final CurvesLoader responseSearchLoader;

  @NonNull
  public final WheelView secondsWheelView;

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
   * Takes the binding component, the root and the count of observed local fields, then each view
   * in the same order as the fields sorted by name. A subclass must pass arguments in exactly this
   * order: many parameters share a type, such as LinearLayout or ImageView, so a swap still
   * compiles but puts views in the wrong fields.
   */
  protected FContentAddTvRemoteTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBtnsLayout, LinearLayout actionBtnsLayout1, Button btPickTimer,
      LinearLayout countdownLayout, CountdownView countdownTimer, ImageView deviceStateSwitch,
      LinearLayout deviceStatesLl, TextView hoursTextView, WheelView hoursWheelView,
      ImageView icPause, ImageView icTimer, TextView labelSelectTimer,
      RelativeLayout layoutTimerPause, RelativeLayout layoutTimerPlay, LinearLayout loader,
      TextView minutesTextView, WheelView minutesWheelView, LinearLayout pickTimerLayout,
      ImageView reset, ImageView reset1, CurvesLoader responseSearchLoader,
      WheelView secondsWheelView, TextView setTimerHint, ImageView start, ImageView start1,
      Button stopTimerBtn, LinearLayout timerInputLayout, LinearLayout timerInputView,
      LinearLayout timerTags, LinearLayout timerTagsTextviews, LinearLayout timerTextViews,
      ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnsLayout = actionBtnsLayout;
    this.actionBtnsLayout1 = actionBtnsLayout1;
    this.btPickTimer = btPickTimer;
    this.countdownLayout = countdownLayout;
    this.countdownTimer = countdownTimer;
    this.deviceStateSwitch = deviceStateSwitch;
    this.deviceStatesLl = deviceStatesLl;
    this.hoursTextView = hoursTextView;
    this.hoursWheelView = hoursWheelView;
    this.icPause = icPause;
    this.icTimer = icTimer;
    this.labelSelectTimer = labelSelectTimer;
    this.layoutTimerPause = layoutTimerPause;
    this.layoutTimerPlay = layoutTimerPlay;
    this.loader = loader;
    this.minutesTextView = minutesTextView;
    this.minutesWheelView = minutesWheelView;
    this.pickTimerLayout = pickTimerLayout;
    this.reset = reset;
    this.reset1 = reset1;
    this.responseSearchLoader = responseSearchLoader;
    this.secondsWheelView = secondsWheelView;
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
   * Inflates the layout with the default component. parent supplies layout params, and
   * attachToParent decides whether the new root is added to it.
   */
  @NonNull
  public static FContentAddTvRemoteTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAddTvRemoteTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates f_content_add_tv_remote_timer and returns its binding. The type
    // argument fixes the return type, and component may be null.
    return ViewDataBinding.<FContentAddTvRemoteTimerBinding>inflateInternal(inflater, R.layout.f_content_add_tv_remote_timer, parent, attachToParent, component);
  }

  /**
   * Inflates the layout detached, with no parent and the default component.
   */
  @NonNull
  public static FContentAddTvRemoteTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAddTvRemoteTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached, and the layout params declared on it
    // are not applied from any parent.
    return ViewDataBinding.<FContentAddTvRemoteTimerBinding>inflateInternal(inflater, R.layout.f_content_add_tv_remote_timer, null, false, component);
  }

  /**
   * Wraps a root of this layout that is already inflated, using the default component.
   */
  public static FContentAddTvRemoteTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAddTvRemoteTimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id and casts it. The view should be the root inflated
    // from f_content_add_tv_remote_timer.
    return (FContentAddTvRemoteTimerBinding)bind(component, view, R.layout.f_content_add_tv_remote_timer);
  }
}
