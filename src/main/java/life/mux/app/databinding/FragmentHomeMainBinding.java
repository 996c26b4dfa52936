/*
 * Provides the typed binding for fragment_home_main, exposing its included content layout as
 * mainLayout and nothing else. Two inflate paths create the view tree, with or without a parent,
 * and bind attaches to a tree created elsewhere. The variants without a component argument fill in
 * the default binding component. Because the constructor registers mainLayout as a contained
 * binding, rebinds requested by the included layout run through this outer binding.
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
 * Binding for fragment_home_main, which wraps the main home content.
 */
public abstract class FragmentHomeMainBinding extends ViewDataBinding {
    @NonNull
    public final FContentHomeMainBinding mainLayout;

    /**
     * The included binding comes already created by the mapping step of the concrete subclass;
     * this constructor only stores and registers it.
     */
    protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentHomeMainBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root at once; false only borrows root's
        // layout parameters.
        return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller places the returned root view itself.
        return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
    }

    public static FragmentHomeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_home_main.
        return (FragmentHomeMainBinding) bind(component, view, R.layout.fragment_home_main);
    }
}
