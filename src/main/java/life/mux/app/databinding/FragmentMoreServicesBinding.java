/*
 * Exposes the fragment_more_services layout through mainLayout, the binding of its single included
 * content layout. The static inflate methods create the view tree and return its binding, and the
 * bind methods wrap a view tree inflated earlier. Methods without a component argument use the
 * default binding component and delegate to the deprecated variants that take one. Registering
 * mainLayout as contained in the constructor makes the included layout's rebinds go through this
 * outer binding.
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
 * Binding for fragment_more_services, which wraps the third-party services list.
 */
public abstract class FragmentMoreServicesBinding extends ViewDataBinding {
    @NonNull
    public final FContentMoreServicesBinding mainLayout;

    protected FragmentMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentMoreServicesBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Keeps the included binding from scheduling its own rebinds separately from this one.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is always fragment_more_services; root and attachToRoot only control
        // parent attachment and layout parameters.
        return ViewDataBinding.<FragmentMoreServicesBinding>inflateInternal(inflater, R.layout.fragment_more_services, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the root view stays detached until the caller adds it to a
        // container.
        return ViewDataBinding.<FragmentMoreServicesBinding>inflateInternal(inflater, R.layout.fragment_more_services, null, false, component);
    }

    public static FragmentMoreServicesBinding bind(@NonNull View view) {
        // The lookup goes through the default component, so the result matches what the deprecated
        // overload returns for that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_more_services.
        return (FragmentMoreServicesBinding) bind(component, view, R.layout.fragment_more_services);
    }
}
