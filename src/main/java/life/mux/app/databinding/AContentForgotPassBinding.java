/*
 * Holds final, typed references to the views of the forgot-password layout, plus the three
 * bindable variables: a ForgotPasswordModel and the submit and done click listeners. Static
 * inflate and bind factories go through ViewDataBinding with R.layout.a_content_forgot_pass,
 * either creating the view tree or wrapping an existing one. The setters are abstract and are
 * implemented by AContentForgotPassBindingImpl, which pushes the stored values onto the views
 * during its binding pass. The getters return whatever the last setter stored, so each returns
 * null until its setter has run.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel;

import life.mux.app.R;

public abstract class AContentForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final TextView EmailSendttext;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText cfpEmailEt;

  @NonNull
  public final Button donesent;

  @NonNull
  public final Button dummyBtn;

  @NonNull
  public final EditText dummyEt;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final LinearLayout emailforgotpasslayout;

  @NonNull
  public final RelativeLayout emailsentlayout;

  @NonNull
  public final ImageView icCorrectTick;

  @NonNull
  public final ImageView imageDone;

  @NonNull
  public final TextView labelPassDescription;

  @NonNull
  public final TextView labelPassReset;

  @NonNull
  public final RelativeLayout rLayoutResetButton;

  @NonNull
  public final RelativeLayout resetpasslayoutlayout;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView topImage;

  /**
   * Written only through the subclass's setter and read both by getForgotPasswordModel and by the
   * binding pass; null until a model is set.
   */
  @Bindable
  protected ForgotPasswordModel mForgotPasswordModel;

  @Bindable
  protected OnClickListener mSubmitBtnClickListener;

  @Bindable
  protected OnClickListener mDoneBtnClickListener;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 1, the slot used for the model. The views arrive already cast, in exactly this parameter
   * order, so any change to the order must be matched in the subclass constructor call.
   */
  protected AContentForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView EmailSendttext, ImageView back, EditText cfpEmailEt, Button donesent,
      Button dummyBtn, EditText dummyEt, TextView dummyText, ImageView emailIcon,
      LinearLayout emailforgotpasslayout, RelativeLayout emailsentlayout, ImageView icCorrectTick,
      ImageView imageDone, TextView labelPassDescription, TextView labelPassReset,
      RelativeLayout rLayoutResetButton, RelativeLayout resetpasslayoutlayout, TextView signUp,
      Button submit, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EmailSendttext = EmailSendttext;
    this.back = back;
    this.cfpEmailEt = cfpEmailEt;
    this.donesent = donesent;
    this.dummyBtn = dummyBtn;
    this.dummyEt = dummyEt;
    this.dummyText = dummyText;
    this.emailIcon = emailIcon;
    this.emailforgotpasslayout = emailforgotpasslayout;
    this.emailsentlayout = emailsentlayout;
    this.icCorrectTick = icCorrectTick;
    this.imageDone = imageDone;
    this.labelPassDescription = labelPassDescription;
    this.labelPassReset = labelPassReset;
    this.rLayoutResetButton = rLayoutResetButton;
    this.resetpasslayoutlayout = resetpasslayoutlayout;
    this.signUp = signUp;
    this.submit = submit;
    this.topImage = topImage;
  }

  /**
   * Besides storing the model, the implementation marks the binding dirty and requests a rebind,
   * so the change reaches the email field on the next pass.
   */
  public abstract void setForgotPasswordModel(@Nullable ForgotPasswordModel forgotPasswordModel);

  @Nullable
  public ForgotPasswordModel getForgotPasswordModel() {
    return mForgotPasswordModel;
  }

  public abstract void setSubmitBtnClickListener(@Nullable OnClickListener submitBtnClickListener);

  @Nullable
  public OnClickListener getSubmitBtnClickListener() {
    return mSubmitBtnClickListener;
  }

  public abstract void setDoneBtnClickListener(@Nullable OnClickListener doneBtnClickListener);

  @Nullable
  public OnClickListener getDoneBtnClickListener() {
    return mDoneBtnClickListener;
  }

  @NonNull
  public static AContentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; as with LayoutInflater, a non-null root with attachToRoot false only
    // supplies layout params to the new view.
    return ViewDataBinding.<AContentForgotPassBinding>inflateInternal(inflater, R.layout.a_content_forgot_pass, root, attachToRoot, component);
  }

  @NonNull
  public static AContentForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a container and is
    // not attached anywhere.
    return ViewDataBinding.<AContentForgotPassBinding>inflateInternal(inflater, R.layout.a_content_forgot_pass, null, false, component);
  }

  public static AContentForgotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AContentForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes the view was inflated from
    // a_content_forgot_pass.
    return (AContentForgotPassBinding)bind(component, view, R.layout.a_content_forgot_pass);
  }
}
