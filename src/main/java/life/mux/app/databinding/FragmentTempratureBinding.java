/*
 * Presents the fragment_temprature layout as a typed binding whose single field is the binding of
 * an included content layout, not a plain view. The static inflate and bind factories route
 * through ViewDataBinding with R.layout.fragment_temprature. The constructor links the included
 * binding to this one so that both are rebound together.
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

public abstract class FragmentTempratureBinding extends ViewDataBinding {
  @NonNull
  public final FContentTemperatureBinding mainLayout;

  /**
   * mainLayout arrives already built by the concrete class from the layout's include.
   */
  protected FragmentTempratureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentTemperatureBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Makes this binding the container of mainLayout, so rebind requests raised by the included
    // layout are served through this binding rather than on their own.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentTempratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTempratureBinding>inflateInternal(inflater, R.layout.fragment_temprature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTempratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentTempratureBinding>inflateInternal(inflater, R.layout.fragment_temprature, null, false, component);
  }

  public static FragmentTempratureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempratureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.fragment_temprature.
    return (FragmentTempratureBinding)bind(component, view, R.layout.fragment_temprature);
  }
}
