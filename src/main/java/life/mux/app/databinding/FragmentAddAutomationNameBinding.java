/*
 * Holds typed references to the views of fragment_add_automation_name, each as a public final
 * field. There are four WheelView pickers, one EditText, one Button, one ImageView, three
 * RelativeLayouts and ten TextViews. The static inflate and bind methods resolve that layout id
 * through ViewDataBinding, which returns the concrete subclass that fills these fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * No included bindings or observable variables appear here, so callers reach the widgets only
 * through these fields.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

public abstract class FragmentAddAutomationNameBinding extends ViewDataBinding {
  /**
   * hoursWheel, separatorWheel, minuteWheel and amPmWheel are WheelView widgets from the wheelview
   * library. Like every field here, each is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final WheelView amPmWheel;

  @NonNull
  public final TextView bedTime;

  @NonNull
  public final Button btSelectDevicesScenes;

  @NonNull
  public final TextView cloakRoom;

  @NonNull
  public final EditText etAutomationName;

  @NonNull
  public final TextView goodMorning;

  @NonNull
  public final WheelView hoursWheel;

  @NonNull
  public final TextView kidsRoom;

  @NonNull
  public final TextView labelAutomationName;

  @NonNull
  public final RelativeLayout layoutAutomationName;

  /**
   * layoutCreateAutomation comes from mapping slot 0, which holds the layout's root. It is
   * therefore the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout layoutCreateAutomation;

  @NonNull
  public final RelativeLayout layoutSelectDevices;

  @NonNull
  public final TextView lunchBreak;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final TextView prayerTime;

  @NonNull
  public final WheelView separatorWheel;

  @NonNull
  public final TextView sunrise;

  @NonNull
  public final TextView sunset;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView weekend;

  /**
   * Parameters arrive in alphabetical field order, not in slot order. The subclass casts each one
   * from its mapping slot; for example, amPmWheel comes from slot 8 and weekend from slot 15.
   */
  protected FragmentAddAutomationNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView amPmWheel, TextView bedTime, Button btSelectDevicesScenes,
      TextView cloakRoom, EditText etAutomationName, TextView goodMorning, WheelView hoursWheel,
      TextView kidsRoom, TextView labelAutomationName, RelativeLayout layoutAutomationName,
      RelativeLayout layoutCreateAutomation, RelativeLayout layoutSelectDevices,
      TextView lunchBreak, WheelView minuteWheel, TextView prayerTime, WheelView separatorWheel,
      TextView sunrise, TextView sunset, ImageView tick, TextView weekend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amPmWheel = amPmWheel;
    this.bedTime = bedTime;
    this.btSelectDevicesScenes = btSelectDevicesScenes;
    this.cloakRoom = cloakRoom;
    this.etAutomationName = etAutomationName;
    this.goodMorning = goodMorning;
    this.hoursWheel = hoursWheel;
    this.kidsRoom = kidsRoom;
    this.labelAutomationName = labelAutomationName;
    this.layoutAutomationName = layoutAutomationName;
    this.layoutCreateAutomation = layoutCreateAutomation;
    this.layoutSelectDevices = layoutSelectDevices;
    this.lunchBreak = lunchBreak;
    this.minuteWheel = minuteWheel;
    this.prayerTime = prayerTime;
    this.separatorWheel = separatorWheel;
    this.sunrise = sunrise;
    this.sunset = sunset;
    this.tick = tick;
    this.weekend = weekend;
  }

  @NonNull
  public static FragmentAddAutomationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAutomationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAutomationNameBinding>inflateInternal(inflater, R.layout.fragment_add_automation_name, root, attachToRoot, component);
  }

  /**
   * With no parent, the delegate inflates with a null root and attachToRoot false, so the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static FragmentAddAutomationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAutomationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAutomationNameBinding>inflateInternal(inflater, R.layout.fragment_add_automation_name, null, false, component);
  }

  public static FragmentAddAutomationNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to be the root of fragment_add_automation_name.
   */
  @Deprecated
  public static FragmentAddAutomationNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddAutomationNameBinding)bind(component, view, R.layout.fragment_add_automation_name);
  }
}
