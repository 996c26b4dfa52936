/*
 * Gives Java code typed access to the fragment_bulb_device_detail layout through a single field
 * holding the binding of an included content layout. Instances come from the inflate overloads,
 * which build the tree from the layout resource, or from bind, which wraps a tree already inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that name the layout id.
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

public abstract class FragmentBulbDeviceDetailBinding extends ViewDataBinding {

    @NonNull
    public final FContentBulbDeviceDetailBinding mainLayout;

    protected FragmentBulbDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentBulbDeviceDetailBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Without this registration the child would schedule its own rebinds instead of having
        // them run through this parent's pass.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentBulbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentBulbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters, and the new view is not
        // added to it.
        return ViewDataBinding.<FragmentBulbDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_bulb_device_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBulbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentBulbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBulbDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_bulb_device_detail, null, false, bindingComponent);
    }

    public static FragmentBulbDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentBulbDeviceDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must come from fragment_bulb_device_detail, since the layout id chooses the binding
        // class that the cast expects.
        return (FragmentBulbDeviceDetailBinding)bind(bindingComponent, view, R.layout.fragment_bulb_device_detail);
    }
}
