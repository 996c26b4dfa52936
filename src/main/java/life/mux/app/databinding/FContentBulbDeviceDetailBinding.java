/*
 * Declares the binding type for the bulb device detail layout. It exposes three final LinearLayout
 * handles and the same inflate and bind entry points as the other layout bindings. Every inflate
 * path ends in ViewDataBinding.inflateInternal with f_content_bulb_device_detail. The field values
 * come only from a subclass constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FContentBulbDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout timerLayout;

    /**
     * All three parameters are LinearLayouts, so their order alone decides which view each field
     * holds. A subclass must pass edit, info and timer in that order.
     */
    protected FContentBulbDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout editLayout, LinearLayout infoLayout, LinearLayout timerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.infoLayout = infoLayout;
        this.timerLayout = timerLayout;
    }

    @NonNull
    public static FContentBulbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component, which the four-argument form hands on to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentBulbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentBulbDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_bulb_device_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FContentBulbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentBulbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned tree stays detached until the caller adds it.
        return ViewDataBinding.<FContentBulbDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_bulb_device_detail, null, false, component);
    }

    public static FContentBulbDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentBulbDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view using this layout's id, then narrows it to
        // this type.
        return (FContentBulbDeviceDetailBinding)bind(component, view, R.layout.f_content_bulb_device_detail);
    }
}
