/*
 * Gives typed, final access to the loader text and logo image of layout a_content_pre_splash.
 * Static factories inflate that layout or wrap a view already inflated from it, forwarding to the
 * deprecated overloads with DataBindingUtil's default component. No variables are bindable, so the
 * content of both views is set directly through the fields.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class AContentPreSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView loaderTv;

  @NonNull
  public final AppCompatImageView logoIv;

  /**
   * Stores both references; the subclass passes 0 local fields because nothing is observed.
   */
  protected AContentPreSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loaderTv, AppCompatImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderTv = loaderTv;
    this.logoIv = logoIv;
  }

  @NonNull
  public static AContentPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params without attaching.
    return ViewDataBinding.<AContentPreSplashBinding>inflateInternal(inflater, R.layout.a_content_pre_splash, root, attachToRoot, component);
  }

  @NonNull
  public static AContentPreSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AContentPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root carries no container layout params.
    return ViewDataBinding.<AContentPreSplashBinding>inflateInternal(inflater, R.layout.a_content_pre_splash, null, false, component);
  }

  public static AContentPreSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AContentPreSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from a_content_pre_splash.
    return (AContentPreSplashBinding)bind(component, view, R.layout.a_content_pre_splash);
  }
}
