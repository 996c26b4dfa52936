/*
 * Gives direct, typed access to the 26 views of the f_content_schedule layout. These include
 * TextViews such as hoursTextView and minutesTextView, four WheelView pickers from the wheelview
 * library, seven weekday CheckBoxes, two Buttons, several containers and a top ImageView. Static
 * inflate and bind overloads either fill in DataBindingUtil's default component or pass the
 * f_content_schedule layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass finds and casts every view and hands them all to the protected constructor, so callers
 * use the fields instead of looking views up by id.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wx.wheelview.widget.WheelView;

public abstract class FContentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView amPmTextView;

  /**
   * WheelView is a type from com.wx.wheelview, so this class needs that library both when
   * compiling and when the layout is inflated.
   */
  @NonNull
  public final WheelView amPmWheel;

  @NonNull
  public final Button btPickTimer;

  @NonNull
  public final Button btSetCondition;

  /**
   * Fields, including the weekday check boxes, are declared alphabetically, so friday comes first
   * and the days are not in calendar order; the constructor parameters use the same order.
   */
  @NonNull
  public final CheckBox friday;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final WheelView hoursWheel;

  @NonNull
  public final TextView labelHours;

  @NonNull
  public final TextView labelMinutes;

  @NonNull
  public final RelativeLayout layoutCreateAutoButton;

  @NonNull
  public final LinearLayout layoutTimerTextViews;

  @NonNull
  public final LinearLayout layoutTimerWheels;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final CheckBox monday;

  @NonNull
  public final TextView off;

  @NonNull
  public final TextView on;

  @NonNull
  public final RelativeLayout pickTimerLayout;

  @NonNull
  public final CheckBox saturday;

  /**
   * This field is filled from the view whose layout id is separator_, with a trailing underscore.
   */
  @NonNull
  public final TextView separator;

  @NonNull
  public final WheelView separatorWheel;

  @NonNull
  public final CheckBox sunday;

  @NonNull
  public final CheckBox thursday;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final CheckBox tuesday;

  @NonNull
  public final CheckBox wednesday;

  /**
   * All 26 views are passed in field-name order. The subclass maps them from slot numbers, so any
   * added, removed or reordered parameter must match its argument list exactly, or views end up
   * swapped or fail their cast at construction.
   */
  protected FContentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amPmTextView, WheelView amPmWheel, Button btPickTimer, Button btSetCondition,
      CheckBox friday, TextView hoursTextView, WheelView hoursWheel, TextView labelHours,
      TextView labelMinutes, RelativeLayout layoutCreateAutoButton, LinearLayout layoutTimerTextViews,
      LinearLayout layoutTimerWheels, WheelView minuteWheel, TextView minutesTextView, CheckBox monday,
      TextView off, TextView on, RelativeLayout pickTimerLayout, CheckBox saturday,
      TextView separator, WheelView separatorWheel, CheckBox sunday, CheckBox thursday,
      ImageView topImage, CheckBox tuesday, CheckBox wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amPmTextView = amPmTextView;
    this.amPmWheel = amPmWheel;
    this.btPickTimer = btPickTimer;
    this.btSetCondition = btSetCondition;
    this.friday = friday;
    this.hoursTextView = hoursTextView;
    this.hoursWheel = hoursWheel;
    this.labelHours = labelHours;
    this.labelMinutes = labelMinutes;
    this.layoutCreateAutoButton = layoutCreateAutoButton;
    this.layoutTimerTextViews = layoutTimerTextViews;
    this.layoutTimerWheels = layoutTimerWheels;
    this.minuteWheel = minuteWheel;
    this.minutesTextView = minutesTextView;
    this.monday = monday;
    this.off = off;
    this.on = on;
    this.pickTimerLayout = pickTimerLayout;
    this.saturday = saturday;
    this.separator = separator;
    this.separatorWheel = separatorWheel;
    this.sunday = sunday;
    this.thursday = thursday;
    this.topImage = topImage;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @NonNull
  public static FContentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component as is.
    return ViewDataBinding.<FContentScheduleBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_schedule, null, false, component);
  }

  @NonNull
  public static FContentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent, attach flag and component go straight to inflateInternal with the f_content_schedule
    // layout id.
    return ViewDataBinding.<FContentScheduleBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_schedule, root, attachToRoot, component);
  }

  public static FContentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated f_content_schedule layout; the binding found is
    // cast to this type.
    return (FContentScheduleBinding)bind(component, view, life.mux.app.R.layout.f_content_schedule);
  }
}
