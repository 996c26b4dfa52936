/*
 * Binds the privacy policy dialog layout, exposing six views: a title, a description, the privacy
 * policy and terms texts, and the agree and disagree buttons. Each field is final and set once by
 * the constructor from views that the subclass finds in the layout. No included binding is
 * declared here. inflate builds the view tree with its binding, and bind attaches to an existing
 * one; both pass the default component when none is given.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDialogPrivacyPolicyBinding extends ViewDataBinding {

  /**
   * Non-null because the layout always defines this view; the same holds for the other five view
   * fields.
   */
  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final Button disagreeBtn;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView termsAndConditionsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout, so
   * callers must pass each view in the matching position.
   */
  protected FragmentDialogPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeBtn, TextView descTv, Button disagreeBtn,
      TextView privacyPolicyTv, TextView termsAndConditionsTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.descTv = descTv;
    this.disagreeBtn = disagreeBtn;
    this.privacyPolicyTv = privacyPolicyTv;
    this.termsAndConditionsTv = termsAndConditionsTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_dialog_privacy_policy, null, false, component);
  }

  @NonNull
  public static FragmentDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true attaches nothing, since there is no parent to add the
    // tree to.
    return ViewDataBinding.<FragmentDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_dialog_privacy_policy, root, attachToRoot, component);
  }

  public static FragmentDialogPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with a cast error if the view belongs to a different binding layout.
    return (FragmentDialogPrivacyPolicyBinding)bind(component, view, R.layout.fragment_dialog_privacy_policy);
  }
}
