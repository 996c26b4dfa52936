/*
 * Exposes the three id-bearing views of f_content_devices_list as final fields and offers static
 * ways to obtain a binding. Every inflate overload ends in inflateInternal with this layout id.
 * Every bind overload ends in ViewDataBinding.bind on an existing view. The versions without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The fields are set once by the
 * constructor, which only a subclass can call.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class FContentDevicesListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rNoDevice;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView space;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected FContentDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rNoDevice, RecyclerView recyclerView, ImageView space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rNoDevice = rNoDevice;
        this.recyclerView = recyclerView;
        this.space = space;
    }

    @NonNull
    public static FContentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentDevicesListBinding>inflateInternal(inflater, R.layout.f_content_devices_list, root, attachToRoot, component);
    }

    @NonNull
    public static FContentDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, so no parent layout params are applied and
        // the caller must add the returned root view itself.
        return ViewDataBinding.<FContentDevicesListBinding>inflateInternal(inflater, R.layout.f_content_devices_list, null, false, component);
    }

    public static FContentDevicesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentDevicesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of f_content_devices_list.
        return (FContentDevicesListBinding)bind(component, view, R.layout.f_content_devices_list);
    }
}
