/*
 * Declares the binding for the device info layout. It exposes nine final TextView handles for a
 * screen of device details. Callers get an instance by inflating f_content_device_info through the
 * inflate overloads, or by binding an existing tree. The overloads without a component fill in
 * DataBindingUtil's default and delegate. The fields are set once, in the protected constructor.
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

public abstract class FContentDeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView firmware;
    @NonNull
    public final TextView globalIp;
    @NonNull
    public final TextView localIp;
    @NonNull
    public final TextView mac;
    @NonNull
    public final TextView roomName;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView wifiSsd;

    /**
     * All nine parameters are TextViews, so position alone decides which label each field holds. A
     * subclass passing them out of order would compile and show, for example, localIp text in the
     * globalIp field.
     */
    protected FContentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView deviceName, TextView firmware, TextView globalIp, TextView localIp, TextView mac,
        TextView roomName, TextView status, TextView type, TextView wifiSsd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceName = deviceName;
        this.firmware = firmware;
        this.globalIp = globalIp;
        this.localIp = localIp;
        this.mac = mac;
        this.roomName = roomName;
        this.status = status;
        this.type = type;
        this.wifiSsd = wifiSsd;
    }

    @NonNull
    public static FContentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FContentDeviceInfoBinding>inflateInternal(inflater, R.layout.f_content_device_info, root, attachToRoot, component);
    }

    @NonNull
    public static FContentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FContentDeviceInfoBinding>inflateInternal(inflater, R.layout.f_content_device_info, null, false, component);
    }

    public static FContentDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding from the view with this layout id and casts it to this type.
        return (FContentDeviceInfoBinding)bind(component, view, R.layout.f_content_device_info);
    }
}
