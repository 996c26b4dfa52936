/*
 * Holds the seven text views of the f_content_select_conditions layout: temperature, humidity,
 * weather, air quality, sunset, schedule and device choices. It also provides the static ways to
 * obtain the binding. The inflate overloads supply the default binding component and pass this
 * layout id to ViewDataBinding.inflateInternal. The bind overloads attach to an existing view
 * tree. A concrete subclass finds the views and passes them to the protected constructor, so
 * callers use the public fields directly.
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

public abstract class FContentSelectConditionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView airQuality;
    @NonNull
    public final TextView device;
    @NonNull
    public final TextView humidity;
    @NonNull
    public final TextView schedule;
    @NonNull
    public final TextView sunset;
    @NonNull
    public final TextView temprature;
    @NonNull
    public final TextView weather;

    /**
     * The subclass supplies each text view in field order. The fields are final and never change
     * afterwards.
     */
    protected FContentSelectConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView airQuality, TextView device, TextView humidity, TextView schedule, TextView sunset,
        TextView temprature, TextView weather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airQuality = airQuality;
        this.device = device;
        this.humidity = humidity;
        this.schedule = schedule;
        this.sunset = sunset;
        this.temprature = temprature;
        this.weather = weather;
    }

    @NonNull
    public static FContentSelectConditionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and otherwise behaves like the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentSelectConditionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root joins root. Otherwise root only sets the
        // layout parameters and may be null.
        return ViewDataBinding.<FContentSelectConditionsBinding>inflateInternal(inflater, R.layout.f_content_select_conditions, root, attachToRoot, component);
    }

    @NonNull
    public static FContentSelectConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller must place the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentSelectConditionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FContentSelectConditionsBinding>inflateInternal(inflater, R.layout.f_content_select_conditions, null, false, component);
    }

    public static FContentSelectConditionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentSelectConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from f_content_select_conditions.
        return (FContentSelectConditionsBinding)bind(component, view, R.layout.f_content_select_conditions);
    }
}
