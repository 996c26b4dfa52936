/*
 * Holds typed references to the views of the f_content_settings layout, so screen code can reach
 * each row, icon, label and toggle without looking them up by id. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind call with that layout id. Overloads
 * without a component fill in the default one. A subclass constructor supplies the views, and each
 * field is final and set once. No variables or observable fields are declared, so the object only
 * holds views and computes no expressions.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zcw.togglebutton.ToggleButton;

import life.mux.app.R;

public abstract class FContentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final RelativeLayout appVersion;

  @NonNull
  public final ImageView appVersionIcon;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final ImageView bell;

  /**
   * Typed as the third-party ToggleButton, not a platform widget, so callers read and change its
   * state through that library's API; the same holds for deviceOnlineOffline and updates.
   */
  @NonNull
  public final ToggleButton deviceOnOff;

  @NonNull
  public final ToggleButton deviceOnlineOffline;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final ImageView privacyPolicyIcon;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvIsavtive;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTempratureName;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvTimezoneName;

  @NonNull
  public final ToggleButton updates;

  @NonNull
  public final RelativeLayout voiceRecognition;

  /**
   * Parameters are assigned strictly by position. Several neighbours share a type, such as the
   * five TextViews from tvIsavtive to tvTimezoneName, so a subclass that passes two of them in
   * swapped order still compiles but wires the wrong view to each field.
   */
  protected FContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout about, ImageView aboutIcon, RelativeLayout appVersion, ImageView appVersionIcon,
      TextView appVersionTv, ImageView bell, ToggleButton deviceOnOff, ToggleButton deviceOnlineOffline,
      ImageView mic, RelativeLayout privacyPolicy, ImageView privacyPolicyIcon, ImageView topImage,
      TextView tvIsavtive, TextView tvTemperature, TextView tvTempratureName, TextView tvTimezone,
      TextView tvTimezoneName, ToggleButton updates, RelativeLayout voiceRecognition) {
    // The count tells the base class how many observable fields to track; the subclass in this
    // document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutIcon = aboutIcon;
    this.appVersion = appVersion;
    this.appVersionIcon = appVersionIcon;
    this.appVersionTv = appVersionTv;
    this.bell = bell;
    this.deviceOnOff = deviceOnOff;
    this.deviceOnlineOffline = deviceOnlineOffline;
    this.mic = mic;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.topImage = topImage;
    this.tvIsavtive = tvIsavtive;
    this.tvTemperature = tvTemperature;
    this.tvTempratureName = tvTempratureName;
    this.tvTimezone = tvTimezone;
    this.tvTimezoneName = tvTimezoneName;
    this.updates = updates;
    this.voiceRecognition = voiceRecognition;
  }

  @NonNull
  public static FContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has
    // installed one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library maps to it. With
    // attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FContentSettingsBinding>inflateInternal(inflater, R.layout.f_content_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, so the root element's layout_ attributes
    // have no parent to resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<FContentSettingsBinding>inflateInternal(inflater, R.layout.f_content_settings, null, false, component);
  }

  @NonNull
  public static FContentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated;
    // the cast assumes the result is this type.
    return (FContentSettingsBinding)bind(component, view, R.layout.f_content_settings);
  }
}
