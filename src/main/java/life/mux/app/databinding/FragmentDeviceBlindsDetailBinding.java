/*
 * Declares the fragment_device_blinds_detail binding, whose only handle is the binding of the
 * included f_content_bllinds_device_detail layout. The factories inflate or bind this layout
 * through ViewDataBinding. The constructor registers the included binding as contained, so that
 * FragmentDeviceBlindsDetailBindingImpl drives its rebinds.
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
 * Binding for fragment_device_blinds_detail, which wraps the blinds detail content.
 */
public abstract class FragmentDeviceBlindsDetailBinding extends ViewDataBinding {
    /**
     * Blinds controls are reached through mainLayout's own fields, not through this class.
     */
    @NonNull
    public final FContentBllindsDeviceDetailBinding mainLayout;

    protected FragmentDeviceBlindsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentBllindsDeviceDetailBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Must run after the field is set; it makes the child's rebind requests go through this
        // binding.
        setContainedBinding(this.mainLayout);
    }

    /**
     * Forwards with DataBindingUtil's default component, which is null when none was set.
     */
    @NonNull
    public static FragmentDeviceBlindsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies the layout
     * params.
     */
    @NonNull
    @Deprecated
    public static FragmentDeviceBlindsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceBlindsDetailBinding>inflateInternal(inflater, R.layout.fragment_device_blinds_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentDeviceBlindsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceBlindsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceBlindsDetailBinding>inflateInternal(inflater, R.layout.fragment_device_blinds_detail, null, false, component);
    }

    /**
     * Binds a tree already inflated from this layout; the included content is bound with it.
     */
    public static FragmentDeviceBlindsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceBlindsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_device_blinds_detail.
        return (FragmentDeviceBlindsDetailBinding) bind(component, view, R.layout.fragment_device_blinds_detail);
    }
}
