/*
 * Declares the binding for fragment_add_action, which exposes only the binding of the included
 * f_content_select_action layout. The inflate and bind overloads pass R.layout.fragment_add_action
 * to ViewDataBinding. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor links the child binding, so that work on
 * the parent also reaches the included content.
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
 * Binding for fragment_add_action, which wraps the action selection content.
 */
public abstract class FragmentAddActionBinding extends ViewDataBinding {
    /**
     * Views of the included layout are reached as fields of this child binding, not as fields of
     * this class.
     */
    @NonNull
    public final FContentSelectActionBinding mainLayout;

    protected FragmentAddActionBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentSelectActionBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Makes this binding the container of the child, so that rebinds the child requests are
        // routed through this one.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentAddActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form takes it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentAddActionBinding>inflateInternal(inflater, R.layout.fragment_add_action, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentAddActionBinding>inflateInternal(inflater, R.layout.fragment_add_action, null, false, component);
    }

    public static FragmentAddActionBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_add_action view, and the included child binding is
        // built along with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_add_action.
        return (FragmentAddActionBinding) bind(component, view, R.layout.fragment_add_action);
    }
}
