/*
 * Declares the typed view handles and bindable variables for the R.layout.a_content_sign_in
 * sign-in layout, and leaves to a concrete subclass how those variables reach the views. The
 * constructor stores each view taken from the inflated hierarchy. The abstract setters let the
 * subclass record a variable and schedule a rebind, while the getters only return the stored
 * fields. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind
 * with the same layout id; they differ only in the parent, the attach flag and the component they
 * pass.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.mvp.data.LoginModel;

import life.mux.app.R;

public abstract class AContentSignInBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view object
   * for the whole life of the binding.
   */
  @NonNull
  public final AppCompatCheckBox agreementCb;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final ImageView icCorrectTick;

  @NonNull
  public final TextView labelNewUser;

  @NonNull
  public final LinearLayout layoutLoginItem;

  @NonNull
  public final TextView loginFb;

  @NonNull
  public final LinearLayout loginFb1;

  @NonNull
  public final TextView loginGmail;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView termsAndConditionsTv;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final AutoCompleteTextView userIdEt;

  /**
   * Written only by the subclass's setLoginModel, so getLoginModel returns whatever was last set,
   * or null before any set.
   */
  @Bindable
  protected LoginModel mLoginModel;

  @Bindable
  protected View.OnClickListener mLoginBtnClickListener;

  @Bindable
  protected View.OnClickListener mLoginFBBtnClickListener;

  @Bindable
  protected View.OnClickListener mLoginGMAILBtnClickListener;

  @Bindable
  protected View.OnClickListener mSignUpBtnClickListener;

  @Bindable
  protected View.OnClickListener mForgotPassBtnClickListener;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The view arguments must come from the hierarchy under _root and arrive in exactly this order
   * to land in the matching fields.
   */
  protected AContentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreementCb, ImageView emailIcon, TextView forgotPass,
      ImageView icCorrectTick, TextView labelNewUser, LinearLayout layoutLoginItem,
      TextView loginFb, LinearLayout loginFb1, TextView loginGmail, EditText passwordEt,
      ImageView passwordIcon, TextView privacyPolicyTv, Button signIn, TextView signUp,
      TextView termsAndConditionsTv, ImageView topImage, AutoCompleteTextView userIdEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCb = agreementCb;
    this.emailIcon = emailIcon;
    this.forgotPass = forgotPass;
    this.icCorrectTick = icCorrectTick;
    this.labelNewUser = labelNewUser;
    this.layoutLoginItem = layoutLoginItem;
    this.loginFb = loginFb;
    this.loginFb1 = loginFb1;
    this.loginGmail = loginGmail;
    this.passwordEt = passwordEt;
    this.passwordIcon = passwordIcon;
    this.privacyPolicyTv = privacyPolicyTv;
    this.signIn = signIn;
    this.signUp = signUp;
    this.termsAndConditionsTv = termsAndConditionsTv;
    this.topImage = topImage;
    this.userIdEt = userIdEt;
  }

  /**
   * Abstract so that the subclass can observe the model and mark the views that depend on it as
   * stale, besides storing the field.
   */
  public abstract void setLoginModel(@Nullable LoginModel loginModel);

  @Nullable
  public LoginModel getLoginModel() {
    return mLoginModel;
  }

  public abstract void setLoginBtnClickListener(@Nullable View.OnClickListener loginBtnClickListener);

  @Nullable
  public View.OnClickListener getLoginBtnClickListener() {
    return mLoginBtnClickListener;
  }

  public abstract void setLoginFBBtnClickListener(@Nullable View.OnClickListener loginFBBtnClickListener);

  @Nullable
  public View.OnClickListener getLoginFBBtnClickListener() {
    return mLoginFBBtnClickListener;
  }

  public abstract void setLoginGMAILBtnClickListener(
      @Nullable View.OnClickListener loginGMAILBtnClickListener);

  @Nullable
  public View.OnClickListener getLoginGMAILBtnClickListener() {
    return mLoginGMAILBtnClickListener;
  }

  public abstract void setSignUpBtnClickListener(@Nullable View.OnClickListener signUpBtnClickListener);

  @Nullable
  public View.OnClickListener getSignUpBtnClickListener() {
    return mSignUpBtnClickListener;
  }

  public abstract void setForgotPassBtnClickListener(
      @Nullable View.OnClickListener forgotPassBtnClickListener);

  @Nullable
  public View.OnClickListener getForgotPassBtnClickListener() {
    return mForgotPassBtnClickListener;
  }

  /**
   * Behaves like the four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static AContentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id. The root is used as the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<AContentSignInBinding>inflateInternal(inflater, R.layout.a_content_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static AContentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<AContentSignInBinding>inflateInternal(inflater, R.layout.a_content_sign_in, null, false, component);
  }

  /**
   * Intended for a view already inflated from a_content_sign_in, and uses the default component.
   */
  public static AContentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AContentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because bind chooses the
    // binding class from the layout id passed here.
    return (AContentSignInBinding)bind(component, view, R.layout.a_content_sign_in);
  }
}
