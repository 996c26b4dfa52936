/*
 * Declares the fragment_device_acdetail binding. Its only handle is the binding of the included
 * f_content_ac_detail layout. The factories inflate or bind this layout through ViewDataBinding.
 * The constructor registers the included binding as contained, so that its rebinds are driven by
 * FragmentDeviceAcdetailBindingImpl.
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
 * Binding for fragment_device_acdetail, which wraps the AC remote detail content.
 */
public abstract class FragmentDeviceAcdetailBinding extends ViewDataBinding {
    /**
     * Views of the AC detail content are reached through mainLayout's own fields, not through this
     * class.
     */
    @NonNull
    public final FContentAcDetailBinding mainLayout;

    protected FragmentDeviceAcdetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentAcDetailBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Makes the included binding's rebind requests go through this binding, which then
        // executes it from its own executeBindings.
        setContainedBinding(this.mainLayout);
    }

    /**
     * Forwards with DataBindingUtil's default component, which is null when none was set.
     */
    @NonNull
    public static FragmentDeviceAcdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies the layout
     * params.
     */
    @NonNull
    @Deprecated
    public static FragmentDeviceAcdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceAcdetailBinding>inflateInternal(inflater, R.layout.fragment_device_acdetail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentDeviceAcdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceAcdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceAcdetailBinding>inflateInternal(inflater, R.layout.fragment_device_acdetail, null, false, component);
    }

    /**
     * Binds a tree already inflated from this layout; the included content is bound along with it.
     */
    public static FragmentDeviceAcdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceAcdetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_device_acdetail.
        return (FragmentDeviceAcdetailBinding) bind(component, view, R.layout.fragment_device_acdetail);
    }
}
