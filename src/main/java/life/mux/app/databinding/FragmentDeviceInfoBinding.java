/*
 * Declares the fragment_device_info binding, whose only handle is the binding of the included
 * f_content_device_info layout. The factories inflate or bind this layout through ViewDataBinding.
 * The constructor registers the included binding as contained, so that
 * FragmentDeviceInfoBindingImpl drives its rebinds.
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
 * Binding for fragment_device_info, which wraps the device info content.
 */
public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {
    /**
     * Info views are reached through mainLayout's own fields.
     */
    @NonNull
    public final FContentDeviceInfoBinding mainLayout;

    protected FragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentDeviceInfoBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Makes the child's rebind requests go through this binding.
        setContainedBinding(this.mainLayout);
    }

    /**
     * Forwards with DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies the layout
     * params.
     */
    @NonNull
    @Deprecated
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, null, false, component);
    }

    /**
     * Binds a tree already inflated from this layout; the included content is bound with it.
     */
    public static FragmentDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_device_info.
        return (FragmentDeviceInfoBinding) bind(component, view, R.layout.fragment_device_info);
    }
}
