/*
 * Gives typed access to fragment_profile_settings, whose only exposed part is the binding of the
 * included profile settings content, and offers the ways to obtain it: inflate a new view tree,
 * with or without a parent, or bind a tree that already exists. Each overload ends in
 * ViewDataBinding with the layout id fixed, and the library resolves the concrete binding
 * registered for that id. The non-deprecated overloads differ from the deprecated ones only in
 * supplying the default DataBindingComponent.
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
 * Binding for fragment_profile_settings, which wraps the profile settings content.
 */
public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
    /**
     * Binding of the included content layout; once registered as contained, its rebinds run as
     * part of this outer binding's pass instead of being scheduled on their own.
     */
    @NonNull
    public final FContentProfileSettingsBinding mainLayout;

    /**
     * setContainedBinding reads the field, so the assignment must come first; it links the child
     * to this binding so the child's pending work is executed from here.
     */
    protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentProfileSettingsBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        setContainedBinding(this.mainLayout);
    }

    /**
     * Uses the process-wide default DataBindingComponent, which is null unless one was registered
     * through DataBindingUtil, and otherwise behaves exactly like the four-argument form.
     */
    @NonNull
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the view is never attached; the caller must add it somewhere.
     */
    @NonNull
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout, returns the binding for it, again using
     * the default component.
     */
    public static FragmentProfileSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_profile_settings.
        return (FragmentProfileSettingsBinding) bind(component, view, R.layout.fragment_profile_settings);
    }
}
