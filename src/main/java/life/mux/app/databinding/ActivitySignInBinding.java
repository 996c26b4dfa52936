/*
 * Binding for the activity_sign_in layout. It exposes the included a_content_sign_in binding plus
 * six bindable variables: a LoginModel and five click listeners. The getters read the protected
 * fields directly. The setters are abstract: the concrete subclass stores each value, marks it
 * dirty and requests a rebind that pushes the value into the included layout. Every static inflate
 * and bind overload resolves to the activity_sign_in layout id.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.mvp.data.LoginModel;

import life.mux.app.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final AContentSignInBinding mainLayout;

  /**
   * The bindable fields hold each variable from the moment its setter is called until the next
   * rebind applies it. They are null until first set.
   */
  @Bindable
  protected View.OnClickListener mLoginBtnClickListener;

  @Bindable
  protected LoginModel mLoginModel;

  @Bindable
  protected View.OnClickListener mSignUpBtnClickListener;

  @Bindable
  protected View.OnClickListener mForgotPassBtnClickListener;

  @Bindable
  protected View.OnClickListener mLoginGMAILBtnClickListener;

  @Bindable
  protected View.OnClickListener mLoginFBBtnClickListener;

  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AContentSignInBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Makes this binding the container of mainLayout, so the subclass can forward values and
    // rebinds to it.
    setContainedBinding(this.mainLayout);
  }

  /**
   * Accepts null. The subclass stores the listener, flags it dirty and requests a rebind.
   */
  public abstract void setLoginBtnClickListener(@Nullable View.OnClickListener loginBtnClickListener);

  /**
   * Returns the last value set, which may not have reached the views yet if a rebind is still
   * pending.
   */
  public View.OnClickListener getLoginBtnClickListener() {
    return mLoginBtnClickListener;
  }

  /**
   * The subclass also observes the model as a local field, so change events inside the model
   * trigger a rebind as well.
   */
  public abstract void setLoginModel(@Nullable LoginModel loginModel);

  public LoginModel getLoginModel() {
    return mLoginModel;
  }

  public abstract void setSignUpBtnClickListener(@Nullable View.OnClickListener signUpBtnClickListener);

  public View.OnClickListener getSignUpBtnClickListener() {
    return mSignUpBtnClickListener;
  }

  public abstract void setForgotPassBtnClickListener(
      @Nullable View.OnClickListener forgotPassBtnClickListener);

  public View.OnClickListener getForgotPassBtnClickListener() {
    return mForgotPassBtnClickListener;
  }

  public abstract void setLoginGMAILBtnClickListener(
      @Nullable View.OnClickListener loginGMAILBtnClickListener);

  public View.OnClickListener getLoginGMAILBtnClickListener() {
    return mLoginGMAILBtnClickListener;
  }

  public abstract void setLoginFBBtnClickListener(
      @Nullable View.OnClickListener loginFBBtnClickListener);

  public View.OnClickListener getLoginFBBtnClickListener() {
    return mLoginFBBtnClickListener;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to the inflater.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, leaving the root unattached.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the activity_sign_in layout id and casts it to this
    // type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
