/*
 * Declares the binding for add_devices_to_scene_fragment, which exposes a button, a message
 * TextView and a RecyclerView as final fields, along with the static factories that produce it.
 * Inflation goes through the overloads that take a component, using
 * DataBindingUtil.getDefaultComponent when none is given. bind attaches to a view that already
 * holds this layout. Instances come only from a concrete subclass, because the class is abstract
 * and its constructor is protected.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class AddDevicesToSceneFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddDevicesToScene;
    @NonNull
    public final TextView noOtherDeviceMessage;
    @NonNull
    public final RecyclerView recyclerViewAlldevices;

    /**
     * Parameters come in the order button, message, list; a subclass must pass its views in this
     * order, not in the order of its bindings slots.
     */
    protected AddDevicesToSceneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAddDevicesToScene, TextView noOtherDeviceMessage,
        RecyclerView recyclerViewAlldevices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddDevicesToScene = btnAddDevicesToScene;
        this.noOtherDeviceMessage = noOtherDeviceMessage;
        this.recyclerViewAlldevices = recyclerViewAlldevices;
    }

    @NonNull
    public static AddDevicesToSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is also
        // added to it; the default component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDevicesToSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddDevicesToSceneFragmentBinding>inflateInternal(inflater, R.layout.add_devices_to_scene_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AddDevicesToSceneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDevicesToSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root is detached and its layout params are not resolved
        // against a container.
        return ViewDataBinding.<AddDevicesToSceneFragmentBinding>inflateInternal(inflater, R.layout.add_devices_to_scene_fragment, null, false, component);
    }

    public static AddDevicesToSceneFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDevicesToSceneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, and the result is
        // cast to this type.
        return (AddDevicesToSceneFragmentBinding)bind(component, view, R.layout.add_devices_to_scene_fragment);
    }
}
