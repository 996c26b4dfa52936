/*
 * Holds typed references to the sixteen views of layout f_content_profile_settings and offers
 * static factories that either inflate that layout or wrap a root view that is already inflated.
 * Each plain factory fills in DataBindingUtil's default component and forwards to its deprecated
 * twin, and the twin calls the ViewDataBinding helper with the fixed layout id.
 * FContentProfileSettingsBindingImpl fills every field through the protected constructor, casting
 * each entry of its bindings array to the field's type.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import life.mux.app.R;

public abstract class FContentProfileSettingsBinding extends ViewDataBinding {
  /**
   * The three caret images come from slots 11, 13 and 15 of the Impl's bindings array, which
   * follow the slots of changePassword (10), moreServices (12) and logout (14).
   */
  @NonNull
  public final ImageView caret3;

  @NonNull
  public final ImageView caret4;

  @NonNull
  public final ImageView caret5;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout moreServices;

  /**
   * phoneNumber is the one view the Impl touches after construction: it replaces the view's tag
   * and applies the two length calls in executeBindings.
   */
  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final Button submit;

  /**
   * tempListSpinner and timezoneListSpinner are both Spinners, taken from slots 6 and 9, so only
   * constructor argument order keeps them from being swapped.
   */
  @NonNull
  public final Spinner tempListSpinner;

  @NonNull
  public final TextView tempUnitTv;

  @NonNull
  public final RelativeLayout tempratureUnit;

  @NonNull
  public final RelativeLayout timezone;

  @NonNull
  public final Spinner timezoneListSpinner;

  @NonNull
  public final TextView timezoneTv;

  /**
   * The Impl passes views in exactly this parameter order, so adding or reordering a parameter
   * must be matched in its super call. It passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected FContentProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView caret3, ImageView caret4, ImageView caret5, RelativeLayout changePassword,
      EditText fullName, RelativeLayout logout, RelativeLayout moreServices, EditText phoneNumber,
      CircleImageView profileImage, Button submit, Spinner tempListSpinner, TextView tempUnitTv,
      RelativeLayout tempratureUnit, RelativeLayout timezone, Spinner timezoneListSpinner,
      TextView timezoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caret3 = caret3;
    this.caret4 = caret4;
    this.caret5 = caret5;
    this.changePassword = changePassword;
    this.fullName = fullName;
    this.logout = logout;
    this.moreServices = moreServices;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.submit = submit;
    this.tempListSpinner = tempListSpinner;
    this.tempUnitTv = tempUnitTv;
    this.tempratureUnit = tempratureUnit;
    this.timezone = timezone;
    this.timezoneListSpinner = timezoneListSpinner;
    this.timezoneTv = timezoneTv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FContentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast at the call
    // site.
    return ViewDataBinding.<FContentProfileSettingsBinding>inflateInternal(inflater, R.layout.f_content_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FContentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout's root parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentProfileSettingsBinding>inflateInternal(inflater, R.layout.f_content_profile_settings, null, false, component);
  }

  /**
   * view must be the root of an already inflated f_content_profile_settings tree.
   */
  public static FContentProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a ViewDataBinding, and the cast assumes that the binding the library
    // makes for this layout id is of this type.
    return (FContentProfileSettingsBinding)bind(component, view, R.layout.f_content_profile_settings);
  }
}
