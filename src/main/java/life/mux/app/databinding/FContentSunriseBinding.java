/*
 * Declares typed, final references to six views of the f_content_sunrise layout, plus static entry
 * points that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument look up DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass the layout id and component to the base class. Each field is
 * set once in the constructor, so a binding's view references never change afterwards.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FContentSunriseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView caret;
    @NonNull
    public final android.widget.TextView currentCity;
    @NonNull
    public final android.widget.RelativeLayout currentCityLayout;
    @NonNull
    public final android.widget.TextView sunrise;
    @NonNull
    public final android.widget.TextView sunset;
    @NonNull
    public final android.widget.ImageView topImage;

    protected FContentSunriseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.widget.ImageView caret,
         @NonNull android.widget.TextView currentCity,
         @NonNull android.widget.RelativeLayout currentCityLayout,
         @NonNull android.widget.TextView sunrise,
         @NonNull android.widget.TextView sunset,
         @NonNull android.widget.ImageView topImage) {
      // _localFieldCount sizes the base class's table of observed fields;
      // FContentSunriseBindingImpl passes 0.
      super(_bindingComponent, _root, _localFieldCount);
        this.caret = caret;
        this.currentCity = currentCity;
        this.currentCityLayout = currentCityLayout;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.topImage = topImage;
    }

  @NonNull
  public static FContentSunriseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentSunriseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentSunriseBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_sunrise, root, attachToRoot, component);
  }

  @NonNull
  public static FContentSunriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentSunriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root gets no layout
    // params from a parent, so the caller must add it to a container itself.
    return ViewDataBinding.<FContentSunriseBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_sunrise, null, false, component);
  }

  public static FContentSunriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentSunriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so this cast only holds for a view
    // inflated from f_content_sunrise.
    return (FContentSunriseBinding)bind(component, view, life.mux.app.R.layout.f_content_sunrise);
  }
}
