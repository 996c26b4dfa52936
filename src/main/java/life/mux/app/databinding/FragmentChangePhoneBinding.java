/*
 * Declares the public face of the fragment_change_phone binding, exposing the included
 * change-phone form binding as mainLayout. The inflate overloads all call
 * ViewDataBinding.inflateInternal with this layout, and the overloads without a component pass
 * DataBindingUtil's default one. bind returns an existing or new binding for a view, cast to this
 * type.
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
 * Binding for fragment_change_phone, which wraps the change-phone form.
 */
public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final FContentChangePhoneBinding mainLayout;

    protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentChangePhoneBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Registers the included binding as contained, so a rebind it asks for is carried out
        // through this outer binding.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; with attachToRoot true the inflated root is added to root,
        // with false root only gives layout params.
        return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view.
        return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
    }

    /**
     * Uses the binding already attached to the view if any, otherwise creates one with the default
     * component.
     */
    public static FragmentChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_change_phone.
        return (FragmentChangePhoneBinding) bind(component, view, R.layout.fragment_change_phone);
    }
}
