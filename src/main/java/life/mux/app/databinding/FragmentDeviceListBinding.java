/*
 * Gives typed access to the device list screen, whose only exposed member is the binding of an
 * included content layout. Every static inflate and bind overload ends in the data binding library
 * with R.layout.fragment_device_list. The library builds the concrete instance and hands it the
 * child binding, and the constructor then links that child so the two rebind together.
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

/**
 * Binding for fragment_device_list, which wraps the devices list content.
 */
public abstract class FragmentDeviceListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; callers reach the list content's views through this child
     * rather than through the root.
     */
    @NonNull
    public final FContentDevicesListBinding mainLayout;

    protected FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentDevicesListBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Without this link, the child's rebind requests would not be routed through this parent.
        setContainedBinding(this.mainLayout);
    }

    /**
     * The root only supplies layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root carries no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, null, false, component);
    }

    public static FragmentDeviceListBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_device_list.
        return (FragmentDeviceListBinding) bind(component, view, R.layout.fragment_device_list);
    }
}
