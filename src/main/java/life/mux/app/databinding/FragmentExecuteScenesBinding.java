/*
 * Gives typed access to the fragment_execute_scenes layout, whose only named part is an included
 * content layout exposed as mainLayout. Callers get an instance in one of two ways: the inflate
 * overloads build the view tree, and bind attaches to a tree that already exists. Every overload
 * without a component argument passes the default binding component and delegates to the overload
 * that takes one. The constructor registers the included binding as contained, so its rebinds are
 * driven by this outer binding.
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
 * Binding for fragment_execute_scenes, which wraps the scene choice of an automation.
 */
public abstract class FragmentExecuteScenesBinding extends ViewDataBinding {
    @NonNull
    public final FContentExecuteScenesBinding mainLayout;

    protected FragmentExecuteScenesBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentExecuteScenesBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Registering the child ties it to this binding, so a change in the included layout
        // schedules this binding's rebind rather than running on its own.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentExecuteScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExecuteScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not yet added to it.
        return ViewDataBinding.<FragmentExecuteScenesBinding>inflateInternal(inflater, R.layout.fragment_execute_scenes, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExecuteScenesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExecuteScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view gets no layout parameters from a container
        // until the caller adds it somewhere.
        return ViewDataBinding.<FragmentExecuteScenesBinding>inflateInternal(inflater, R.layout.fragment_execute_scenes, null, false, component);
    }

    public static FragmentExecuteScenesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExecuteScenesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_execute_scenes.
        return (FragmentExecuteScenesBinding) bind(component, view, R.layout.fragment_execute_scenes);
    }
}
