/*
 * Binding for the activity_pre_splash layout; its only exposed member is the binding of an
 * included a_content_pre_splash layout. The concrete subclass supplies that included binding
 * through the constructor, which registers it as contained in this one. Every static inflate and
 * bind overload resolves to the activity_pre_splash layout id.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class ActivityPreSplashBinding extends ViewDataBinding {
  @NonNull
  public final AContentPreSplashBinding mainLayout;

  protected ActivityPreSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AContentPreSplashBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Makes this binding the container of mainLayout. The subclass then forwards invalidation,
    // pending checks and the lifecycle owner to it.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to the inflater. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityPreSplashBinding>inflateInternal(inflater, R.layout.activity_pre_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the inflated root is not attached to any view group.
    return ViewDataBinding.<ActivityPreSplashBinding>inflateInternal(inflater, R.layout.activity_pre_splash, null, false, component);
  }

  public static ActivityPreSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the activity_pre_splash layout id and casts it to this
    // type.
    return (ActivityPreSplashBinding)bind(component, view, R.layout.activity_pre_splash);
  }
}
