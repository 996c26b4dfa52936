/*
 * Declares the fragment_device_edit binding, whose only handle is the binding of the included
 * f_content_edit_device layout. The factories inflate or bind this layout through ViewDataBinding.
 * The constructor registers the included binding as contained, so that
 * FragmentDeviceEditBindingImpl drives its rebinds.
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
 * Binding for fragment_device_edit, which wraps the device edit content.
 */
public abstract class FragmentDeviceEditBinding extends ViewDataBinding {
    /**
     * Edit controls are reached through mainLayout's own fields.
     */
    @NonNull
    public final FContentEditDeviceBinding mainLayout;

    protected FragmentDeviceEditBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentEditDeviceBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Makes the child's rebind requests go through this binding.
        setContainedBinding(this.mainLayout);
    }

    /**
     * Forwards with DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies the layout
     * params.
     */
    @NonNull
    @Deprecated
    public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceEditBinding>inflateInternal(inflater, R.layout.fragment_device_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceEditBinding>inflateInternal(inflater, R.layout.fragment_device_edit, null, false, component);
    }

    /**
     * Binds a tree already inflated from this layout; the included content is bound with it.
     */
    public static FragmentDeviceEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_device_edit.
        return (FragmentDeviceEditBinding) bind(component, view, R.layout.fragment_device_edit);
    }
}
