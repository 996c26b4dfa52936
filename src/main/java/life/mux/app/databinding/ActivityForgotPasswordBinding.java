/*
 * Defines the forgot-password binding: the outer layout wraps one included layout, whose binding
 * is mainLayout, and three bindable variables (two click listeners and a ForgotPasswordModel) are
 * held here with getters. Their setters are left to the concrete subclass, which marks them dirty
 * and pushes them into mainLayout on the next rebind. The static inflate and bind methods all use
 * R.layout.activity_forgot_password.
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

import com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel;

import life.mux.app.R;

@SuppressWarnings("unchecked")
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout, which receives the three variables below.
   */
  @NonNull
  public final AContentForgotPassBinding mainLayout;

  /**
   * These fields should change only through the setters: writing one directly sets no dirty bit,
   * so the views would not be rebound.
   */
  @Bindable
  protected android.view.View.OnClickListener mSubmitBtnClickListener;

  @Bindable
  protected ForgotPasswordModel mForgotPasswordModel;

  @Bindable
  protected android.view.View.OnClickListener mDoneBtnClickListener;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AContentForgotPassBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Registers the included binding as a child, so that pending bindings and rebinds here also
    // run on mainLayout.
    setContainedBinding(this.mainLayout);
  }

  /**
   * The implementation records the change and schedules a rebind; null is accepted and is passed
   * on to mainLayout as null.
   */
  public abstract void setSubmitBtnClickListener(@Nullable android.view.View.OnClickListener submitBtnClickListener);

  @Nullable
  public android.view.View.OnClickListener getSubmitBtnClickListener() {
    return mSubmitBtnClickListener;
  }

  /**
   * Besides storing the model, the implementation starts observing it, so changes inside the model
   * also trigger a rebind.
   */
  public abstract void setForgotPasswordModel(@Nullable ForgotPasswordModel forgotPasswordModel);

  @Nullable
  public ForgotPasswordModel getForgotPasswordModel() {
    // Returns the last model given to the setter, or null if none has been set.
    return mForgotPasswordModel;
  }

  public abstract void setDoneBtnClickListener(@Nullable android.view.View.OnClickListener doneBtnClickListener);

  @Nullable
  public android.view.View.OnClickListener getDoneBtnClickListener() {
    return mDoneBtnClickListener;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, passed on as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view stands alone.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from R.layout.activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
