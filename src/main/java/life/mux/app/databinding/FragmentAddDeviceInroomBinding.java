/*
 * Declares the view fields of the fragment_add_device_inroom binding: a button, a check box, a
 * RecyclerView and a message TextView. Its static inflate and bind overloads pass
 * R.layout.fragment_add_device_inroom to ViewDataBinding, which constructs the generated subclass.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * fields are final and set once, through the protected constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

/**
 * Binding for fragment_add_device_inroom: the devices that can be put into a room.
 */
public abstract class FragmentAddDeviceInroomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddDevices;
    /**
     * A CheckBox, so its checked state can be read and set on this field directly.
     */
    @NonNull
    public final CheckBox chAllDevices;
    /**
     * The RecyclerView is exposed as the bare view; an adapter and layout manager must be set on
     * it by the caller.
     */
    @NonNull
    public final RecyclerView devicesRecyclerView;
    @NonNull
    public final TextView noOtherDeviceMessage;

    /**
     * Each parameter has a different type, so a subclass cannot swap two of them without a compile
     * error.
     */
    protected FragmentAddDeviceInroomBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddDevices, CheckBox chAllDevices, RecyclerView devicesRecyclerView, TextView noOtherDeviceMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddDevices = btnAddDevices;
        this.chAllDevices = chAllDevices;
        this.devicesRecyclerView = devicesRecyclerView;
        this.noOtherDeviceMessage = noOtherDeviceMessage;
    }

    @NonNull
    public static FragmentAddDeviceInroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; pass a component through the deprecated overload only when
        // one is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddDeviceInroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout parameters come from root; the view is added to it only if attachToRoot is
        // true.
        return ViewDataBinding.<FragmentAddDeviceInroomBinding>inflateInternal(inflater, R.layout.fragment_add_device_inroom, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddDeviceInroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddDeviceInroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and not attached, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<FragmentAddDeviceInroomBinding>inflateInternal(inflater, R.layout.fragment_add_device_inroom, null, false, component);
    }

    public static FragmentAddDeviceInroomBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddDeviceInroomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_add_device_inroom.
        return (FragmentAddDeviceInroomBinding) bind(component, view, R.layout.fragment_add_device_inroom);
    }
}
