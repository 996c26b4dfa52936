/*
 * Declares the binding for the air-quality layout, with one public final field per view that has
 * an id. Static helpers inflate f_content_air_quality or attach to a root that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated overloads that take one.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Instances come from the static inflate and bind methods, which return a concrete subclass.
 */
public abstract class FContentAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView bad;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final RelativeLayout currentCityLayout;

  @NonNull
  public final TextView good;

  @NonNull
  public final TextView moderate;

  @NonNull
  public final ImageView topImage;

  /**
   * The views follow the field names in sorted order; a subclass must pass them in this order. The
   * four TextViews share a type, so swapping two of them still compiles.
   */
  protected FContentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bad, ImageView caret, TextView currentCity, RelativeLayout currentCityLayout,
      TextView good, TextView moderate, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bad = bad;
    this.caret = caret;
    this.currentCity = currentCity;
    this.currentCityLayout = currentCityLayout;
    this.good = good;
    this.moderate = moderate;
    this.topImage = topImage;
  }

  /**
   * Inflates the layout with the default component; attachToParent controls whether the root joins
   * parent.
   */
  @NonNull
  public static FContentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component may be null; the type argument sets the return type.
    return ViewDataBinding.<FContentAirQualityBinding>inflateInternal(inflater, R.layout.f_content_air_quality, parent, attachToParent, component);
  }

  @NonNull
  public static FContentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and no parent supplies its layout params.
    return ViewDataBinding.<FContentAirQualityBinding>inflateInternal(inflater, R.layout.f_content_air_quality, null, false, component);
  }

  /**
   * Wraps a root that is already inflated, using the default component.
   */
  public static FContentAirQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of f_content_air_quality, since the lookup is keyed by that
    // layout id.
    return (FContentAirQualityBinding)bind(component, view, R.layout.f_content_air_quality);
  }
}
