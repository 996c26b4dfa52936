/*
 * Declares the two wheel pickers of the humidity layout and the static ways to inflate or bind it.
 * Inflate overloads funnel into inflateInternal with the humidity layout id, and the bind
 * overloads into the library bind call. Both default the component from DataBindingUtil when none
 * is given. The two wheel fields are final and set once by the constructor from the views a
 * subclass maps.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

public abstract class FContentHumidityBinding extends ViewDataBinding {
    @NonNull
    public final WheelView conditionWheel;
    @NonNull
    public final WheelView valueWheel;

    /**
     * conditionWheel and valueWheel have the same type, so their order here is the only thing
     * keeping a subclass from wiring them the wrong way round.
     */
    protected FContentHumidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WheelView conditionWheel, WheelView valueWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionWheel = conditionWheel;
        this.valueWheel = valueWheel;
    }

    @NonNull
    public static FContentHumidityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentHumidityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentHumidityBinding>inflateInternal(inflater, R.layout.f_content_humidity, root, attachToRoot, component);
    }

    @NonNull
    public static FContentHumidityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentHumidityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FContentHumidityBinding>inflateInternal(inflater, R.layout.f_content_humidity, null, false, component);
    }

    public static FContentHumidityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentHumidityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FContentHumidityBinding)bind(component, view, R.layout.f_content_humidity);
    }
}
