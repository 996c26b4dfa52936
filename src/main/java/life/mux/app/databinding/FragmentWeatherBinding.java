/*
 * Holds the nested binding of the included weather content layout and provides static factories
 * that create this binding from fragment_weather. The factories either inflate the layout or wrap
 * a root that was inflated earlier. Every path goes through the ViewDataBinding base, which builds
 * the concrete subclass and gives the protected constructor the included binding. The weather
 * widgets are reached through mainLayout.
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

/**
 * Binding for the fragment layout of the weather condition of an automation: a FrameLayout whose only child is the
 * included f_content_weather layout, reached as mainLayout.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final FContentWeatherBinding mainLayout;

  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentWeatherBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Makes this binding the container of mainLayout, so the included binding's rebind requests
    // run inside this binding's pass.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so the root's layout params wait
    // until the caller adds it to a container.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view from a fragment_weather tree is valid, because the base picks the binding
    // class by that layout id.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
