/*
 * Abstract binding for the splash layout, exposing its root FrameLayout as mainLayout and holding
 * a bindable SplashModel. Callers get an instance through inflate or bind. Each factory resolves
 * the activity_splash resource and, when none is given, the default binding component. The
 * concrete subclass supplies setSplashModel, which stores the model read back by getSplashModel.
 */
package com.brinovio.projectcosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.R;
import com.brinovio.projectcosmos.mvp.data.SplashModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's bindings array; in the concrete class it
   * is the layout's root view itself.
   */
  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Null until the subclass's setSplashModel stores a value; getSplashModel returns it unchanged.
   */
  @Bindable
  protected SplashModel mSplashModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  public abstract void setSplashModel(@Nullable SplashModel splashModel);

  @Nullable
  public SplashModel getSplashModel() {
    return mSplashModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so this overload and the four-argument one
    // inflate the same resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, so the returned view has no parent and no
    // parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of an activity_splash inflation; bind looks up the
    // binding for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
