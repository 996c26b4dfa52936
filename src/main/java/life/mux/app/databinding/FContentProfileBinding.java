/*
 * Exposes typed references to the views of the profile layout, R.layout.f_content_profile. These
 * include one EditText (fullName) and a CircleImageView from the de.hdodenhof library
 * (profileImage). The static inflate and bind methods pass the layout id to the ViewDataBinding
 * base, and FContentProfileBindingImpl finds the views and supplies them to the protected
 * constructor. All twenty-three fields are final and set there once, so each reference belongs to
 * the tree it was built from.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import life.mux.app.R;

public abstract class FContentProfileBinding extends ViewDataBinding {
  /**
   * Set from bindings[20], the slot that sViewsWithIds gives to R.id.about. Every other field is
   * filled from its own slot in the same way.
   */
  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RelativeLayout appTour;

  @NonNull
  public final RelativeLayout buyNow;

  /**
   * caret03 and caret3 are separate ImageViews, taken from R.id.caret03 (slot 19) and R.id.caret3
   * (slot 16).
   */
  @NonNull
  public final ImageView caret03;

  @NonNull
  public final ImageView caret3;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final RelativeLayout changePhoneNumber;

  @NonNull
  public final TextView currentPlace;

  @NonNull
  public final LinearLayout currentPlaceLl;

  /**
   * This is the only EditText among the fields, so unlike the TextView fields it accepts user
   * input.
   */
  @NonNull
  public final EditText fullName;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icEditProfile;

  @NonNull
  public final ImageView icEditProfileImage;

  @NonNull
  public final TextView labelChangePassword;

  /**
   * mainLayout is not the root view. The root, in slot 0, is a LinearLayout held by the subclass.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Typed as CircleImageView, so the subclass casts slot 8 to that library class rather than to
   * ImageView.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final RelativeLayout roles;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final RelativeLayout settings;

  @NonNull
  public final TextView userEmail;

  /**
   * Parameters run in alphabetical field order. With many RelativeLayout, ImageView and TextView
   * arguments in a row, a swapped pair compiles yet binds the wrong view.
   */
  protected FContentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout about, ImageView add, RelativeLayout appTour, RelativeLayout buyNow,
      ImageView caret03, ImageView caret3, RelativeLayout changePassword,
      RelativeLayout changePhoneNumber, TextView currentPlace, LinearLayout currentPlaceLl,
      EditText fullName, ImageView icBack, ImageView icEditProfile, ImageView icEditProfileImage,
      TextView labelChangePassword, RelativeLayout mainLayout, TextView phoneNumber,
      CircleImageView profileImage, TextView rightBtn, RelativeLayout roles, TextView screenTitle,
      RelativeLayout settings, TextView userEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.add = add;
    this.appTour = appTour;
    this.buyNow = buyNow;
    this.caret03 = caret03;
    this.caret3 = caret3;
    this.changePassword = changePassword;
    this.changePhoneNumber = changePhoneNumber;
    this.currentPlace = currentPlace;
    this.currentPlaceLl = currentPlaceLl;
    this.fullName = fullName;
    this.icBack = icBack;
    this.icEditProfile = icEditProfile;
    this.icEditProfileImage = icEditProfileImage;
    this.labelChangePassword = labelChangePassword;
    this.mainLayout = mainLayout;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.rightBtn = rightBtn;
    this.roles = roles;
    this.screenTitle = screenTitle;
    this.settings = settings;
    this.userEmail = userEmail;
  }

  @NonNull
  public static FContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached tree.
    return ViewDataBinding.<FContentProfileBinding>inflateInternal(inflater, R.layout.f_content_profile, null, false, component);
  }

  @NonNull
  public static FContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent or only takes layout params from
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FContentProfileBinding>inflateInternal(inflater, R.layout.f_content_profile, parent, attachToParent, component);
  }

  @NonNull
  public static FContentProfileBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id handed to the base selects the binding type for the view, which is why the
    // cast holds.
    return (FContentProfileBinding)bind(component, view, R.layout.f_content_profile);
  }
}
