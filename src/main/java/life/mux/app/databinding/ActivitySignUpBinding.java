/*
 * Binding for the activity_sign_up layout. It exposes the included a_content_sign_up binding and
 * four bindable variables: a SignUpModel and three click listeners. The getters return the stored
 * protected fields, while the abstract setters leave storing the value, marking it dirty and
 * rebinding to the concrete subclass. Every static inflate and bind overload resolves to the
 * activity_sign_up layout id, either inflating fresh views or wrapping an already inflated view.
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

import com.brinovio.projectcosmos.mvp.data.SignUpModel;

import life.mux.app.R;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AContentSignUpBinding mainLayout;

  /**
   * The bindable fields hold each value from its setter call until the next rebind. They are null
   * until first set.
   */
  @Bindable
  protected View.OnClickListener mSignUpBtnClickListener;

  @Bindable
  protected SignUpModel mSignUpModel;

  @Bindable
  protected View.OnClickListener mSignUpFBBtnClickListener;

  @Bindable
  protected View.OnClickListener mLoginGMAILBtnClickListener;

  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AContentSignUpBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Makes this binding the container of mainLayout, so the subclass can forward values and
    // rebinds to it.
    setContainedBinding(this.mainLayout);
  }

  /**
   * Accepts null. Storing the value and scheduling the rebind happen in the concrete subclass.
   */
  public abstract void setSignUpBtnClickListener(@Nullable View.OnClickListener signUpBtnClickListener);

  /**
   * Returns the last value set, which may not be on screen yet if a rebind is still pending.
   */
  public View.OnClickListener getSignUpBtnClickListener() {
    return mSignUpBtnClickListener;
  }

  /**
   * Accepts a null model, as the annotation allows. The stored model is what getSignUpModel
   * returns afterwards.
   */
  public abstract void setSignUpModel(@Nullable SignUpModel signUpModel);

  public SignUpModel getSignUpModel() {
    return mSignUpModel;
  }

  public abstract void setSignUpFBBtnClickListener(
      @Nullable View.OnClickListener signUpFBBtnClickListener);

  public View.OnClickListener getSignUpFBBtnClickListener() {
    return mSignUpFBBtnClickListener;
  }

  public abstract void setLoginGMAILBtnClickListener(
      @Nullable View.OnClickListener loginGMAILBtnClickListener);

  public View.OnClickListener getLoginGMAILBtnClickListener() {
    return mLoginGMAILBtnClickListener;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to the inflater. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root is not attached to any view group.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the activity_sign_up layout id and casts it to this
    // type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
