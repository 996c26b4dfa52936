/*
 * Gives typed, final access to the login layout's views: a progress bar, login and logout image
 * buttons, a profile text view and a return button. Static factories either inflate
 * R.layout.a_content_login_with_amazon or wrap a view already inflated from it. No bindable
 * variables exist, so any state shown in these views has to be set directly on the fields. The
 * non-deprecated factories forward with DataBindingUtil's default component.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class AContentLoginWithAmazonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar logInProgress;

  @NonNull
  public final ImageButton loginWithAmazon;

  @NonNull
  public final ImageButton logout;

  @NonNull
  public final TextView profileInfo;

  @NonNull
  public final Button returnToApp;

  /**
   * Stores the view references in parameter order; the subclass supplies them from its mapped
   * array and passes 0 local fields.
   */
  protected AContentLoginWithAmazonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar logInProgress, ImageButton loginWithAmazon,
      ImageButton logout, TextView profileInfo, Button returnToApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInProgress = logInProgress;
    this.loginWithAmazon = loginWithAmazon;
    this.logout = logout;
    this.profileInfo = profileInfo;
    this.returnToApp = returnToApp;
  }

  @NonNull
  public static AContentLoginWithAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentLoginWithAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; a non-null root with attachToRoot false supplies only layout params.
    return ViewDataBinding.<AContentLoginWithAmazonBinding>inflateInternal(inflater, R.layout.a_content_login_with_amazon, root, attachToRoot, component);
  }

  @NonNull
  public static AContentLoginWithAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentLoginWithAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no container layout params and stays unattached.
    return ViewDataBinding.<AContentLoginWithAmazonBinding>inflateInternal(inflater, R.layout.a_content_login_with_amazon, null, false, component);
  }

  public static AContentLoginWithAmazonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AContentLoginWithAmazonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this login layout.
    return (AContentLoginWithAmazonBinding)bind(component, view, R.layout.a_content_login_with_amazon);
  }
}
