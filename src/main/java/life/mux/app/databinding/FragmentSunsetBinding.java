/*
 * Binding for the fragment_sunset layout. It exposes only the nested FContentSunriseBinding as
 * mainLayout and registers it as a contained binding. Each inflate and bind overload resolves
 * through ViewDataBinding.inflateInternal or bind with R.layout.fragment_sunset, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class FragmentSunsetBinding extends ViewDataBinding {
  @NonNull
  public final FContentSunriseBinding mainLayout;

  protected FragmentSunsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentSunriseBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Marks mainLayout as contained, so its rebind requests go through this binding.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSunsetBinding>inflateInternal(inflater, R.layout.fragment_sunset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSunsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentSunsetBinding>inflateInternal(inflater, R.layout.fragment_sunset, null, false, component);
  }

  @NonNull
  public static FragmentSunsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSunsetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class created for view, which is why this cast holds.
    return (FragmentSunsetBinding)bind(component, view, R.layout.fragment_sunset);
  }
}
