/*
 * Declares the view fields of the f_content_weather binding and the static entry points that
 * inflate or bind that layout. Each inflate or bind call goes to ViewDataBinding with
 * R.layout.f_content_weather, and the concrete subclass built there fills the four TextView fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for f_content_weather: the four weather choices of an automation condition.
 */
public abstract class FContentWeatherBinding extends ViewDataBinding {
    /**
     * The four fields are final and set once in the constructor, so each binding instance always
     * refers to the same views.
     */
    @NonNull
    public final TextView cloudy;
    @NonNull
    public final TextView rain;
    @NonNull
    public final TextView snow;
    @NonNull
    public final TextView sunny;

    /**
     * Only subclasses call this. They must pass the views in the order cloudy, rain, snow, sunny,
     * because the parameters all have the same type and a wrong order compiles without error.
     */
    protected FContentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cloudy, TextView rain, TextView snow, TextView sunny) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudy = cloudy;
        this.rain = rain;
        this.snow = snow;
        this.sunny = sunny;
    }

    @NonNull
    public static FContentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component; the overload below takes the component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root when attachToRoot is true; otherwise root only supplies
        // layout parameters, and the returned binding's root view has no parent.
        return ViewDataBinding.<FContentWeatherBinding>inflateInternal(inflater, R.layout.f_content_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FContentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated on its own and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FContentWeatherBinding>inflateInternal(inflater, R.layout.f_content_weather, null, false, component);
    }

    public static FContentWeatherBinding bind(@NonNull View view) {
        // Builds a binding for a view that has already been inflated, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from f_content_weather.
        return (FContentWeatherBinding) bind(component, view, R.layout.f_content_weather);
    }
}
