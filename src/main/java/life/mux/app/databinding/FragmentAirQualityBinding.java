/*
 * Wraps fragment_air_quality, whose only exposed member is an included layout held as a
 * FContentAirQualityBinding in mainLayout. The inflate and bind methods create an instance from
 * the layout resource or an existing view, using DataBindingUtil's default component unless one is
 * given. The constructor registers the included binding as contained, which ties its rebinds to
 * this parent.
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

public abstract class FragmentAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final FContentAirQualityBinding mainLayout;

  protected FragmentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentAirQualityBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Links the child to this binding, so a rebind requested by the included layout goes through
    // the parent.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_air_quality; attachToParent decides whether the root is added to
    // parent or parent only supplies layout parameters.
    return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root has no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, null, false, component);
  }

  public static FragmentAirQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_air_quality.
    return (FragmentAirQualityBinding)bind(component, view, R.layout.fragment_air_quality);
  }
}
