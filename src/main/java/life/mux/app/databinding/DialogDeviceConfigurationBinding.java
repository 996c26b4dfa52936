/*
 * Declares the binding for dialog_device_configuration. Its fields hold no plain views, only two
 * included layouts: a header toolbar and an f_content_dialog_device_configuration body, each
 * exposed as its own binding. The constructor links both to this parent with setContainedBinding.
 * The static inflate and bind overloads follow the usual path and fill in the default component
 * when none is given.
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

public abstract class DialogDeviceConfigurationBinding extends ViewDataBinding {
    @NonNull
    public final HeaderToolbarBinding headerToolbar;
    @NonNull
    public final FContentDialogDeviceConfigurationBinding mainLayout;

    protected DialogDeviceConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderToolbarBinding headerToolbar, FContentDialogDeviceConfigurationBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerToolbar = headerToolbar;
        // Links the include to this binding as its parent, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.headerToolbar);
        this.mainLayout = mainLayout;
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static DialogDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeviceConfigurationBinding>inflateInternal(inflater, R.layout.dialog_device_configuration, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root is detached and uses no parent layout params.
        return ViewDataBinding.<DialogDeviceConfigurationBinding>inflateInternal(inflater, R.layout.dialog_device_configuration, null, false, component);
    }

    public static DialogDeviceConfigurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeviceConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, and the result is
        // cast to this type.
        return (DialogDeviceConfigurationBinding)bind(component, view, R.layout.dialog_device_configuration);
    }
}
