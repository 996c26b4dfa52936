/*
 * Gives typed handles for fragment_device_add_into_remote: a device picture, an editable name and
 * a button. The inflate and bind factories resolve through ViewDataBinding, and
 * FragmentDeviceAddIntoRemoteBindingImpl fills the fields through the protected constructor. The
 * layout binds no data, so the holder reads the name, sets the picture and handles the button
 * itself.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for fragment_device_add_into_remote: picture and name of a new IR device, and the button that adds it.
 */
public abstract class FragmentDeviceAddIntoRemoteBinding extends ViewDataBinding {
    /**
     * The binding sets no click listener, so the holder has to attach one.
     */
    @NonNull
    public final Button btnSelectDevices;
    /**
     * The binding never assigns a picture; anything shown is set by the layout or the holder.
     */
    @NonNull
    public final ImageView deviceImage;
    /**
     * Typed text is not copied anywhere by the binding; read it from this field directly.
     */
    @NonNull
    public final EditText deviceNameEdt;

    /**
     * Called only by the Impl with views cast from mapped slots; _localFieldCount is 0 for this
     * layout.
     */
    protected FragmentDeviceAddIntoRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSelectDevices, ImageView deviceImage, EditText deviceNameEdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectDevices = btnSelectDevices;
        this.deviceImage = deviceImage;
        this.deviceNameEdt = deviceNameEdt;
    }

    /**
     * Forwards with DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static FragmentDeviceAddIntoRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies the layout
     * params.
     */
    @NonNull
    @Deprecated
    public static FragmentDeviceAddIntoRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceAddIntoRemoteBinding>inflateInternal(inflater, R.layout.fragment_device_add_into_remote, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentDeviceAddIntoRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceAddIntoRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceAddIntoRemoteBinding>inflateInternal(inflater, R.layout.fragment_device_add_into_remote, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout.
     */
    public static FragmentDeviceAddIntoRemoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceAddIntoRemoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_device_add_into_remote.
        return (FragmentDeviceAddIntoRemoteBinding) bind(component, view, R.layout.fragment_device_add_into_remote);
    }
}
