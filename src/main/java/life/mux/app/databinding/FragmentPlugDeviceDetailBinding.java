/*
 * Declares the fragment_plug_device_detail binding and the entry points that inflate or bind that
 * layout. Its only exposed member is the binding of the included plug detail layout. The
 * constructor stores mainLayout and registers it as a contained binding, so rebinds of the
 * included layout run through this one. The inflate and bind overloads follow the other fragment
 * bindings and default to DataBindingUtil's component.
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
 * Binding for fragment_plug_device_detail, which wraps the plug detail content.
 */
public abstract class FragmentPlugDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final FContentPlugDeviceDetailBinding mainLayout;

    protected FragmentPlugDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentPlugDeviceDetailBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Must follow the assignment: it links the included binding to this one, so the included
        // binding's rebind requests and pending executions are forwarded here instead of being
        // scheduled on their own.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentPlugDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlugDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlugDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_plug_device_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlugDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlugDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root is not attached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentPlugDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_plug_device_detail, null, false, component);
    }

    public static FragmentPlugDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlugDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_plug_device_detail.
        return (FragmentPlugDeviceDetailBinding) bind(component, view, R.layout.fragment_plug_device_detail);
    }
}
