/*
 * Typed binding for fragment_sws_device_detail, exposing the binding of its included layout as
 * mainLayout. The convenience inflate and bind overloads pick
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions that pass
 * R.layout.fragment_sws_device_detail to ViewDataBinding.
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

public abstract class FragmentSwsDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final FContentSwsDeviceDetailBinding mainLayout;

    protected FragmentSwsDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FContentSwsDeviceDetailBinding mainLayout
    ) {
        // Sets up the base binding with its observer slot count before the child is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Makes this binding the container of mainLayout, so the child's rebinds route through it.
        setContainedBinding(this.mainLayout);
    }
    @NonNull
    public static FragmentSwsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, attachToRoot false: the root is returned unattached.
        return ViewDataBinding.<FragmentSwsDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_sws_device_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSwsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root lends layout params; attachToRoot true also adds the view to it.
        return ViewDataBinding.<FragmentSwsDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_sws_device_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSwsDeviceDetailBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwsDeviceDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an already inflated view; the cast assumes it came from
        // fragment_sws_device_detail.
        return (FragmentSwsDeviceDetailBinding)bind(bindingComponent, view, R.layout.fragment_sws_device_detail);
    }
}
