/*
 * Declares the public face of the fragment_add_remote_timer binding, which holds only the binding
 * of its included timer content as mainLayout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, and the shorter ones fill in
 * DataBindingUtil's default component. bind returns the binding the view already has or gets, cast
 * to this type.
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
 * Binding for fragment_add_remote_timer, which wraps the AC remote timer content.
 */
public abstract class FragmentAddRemoteTimerBinding extends ViewDataBinding {
    @NonNull
    public final FContentAddRemoteTimerBinding mainLayout;

    protected FragmentAddRemoteTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentAddRemoteTimerBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Marks the included binding as contained here, so any rebind it requests goes through
        // this outer binding.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentAddRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; the overloads without it pass
        // DataBindingUtil.getDefaultComponent() instead.
        return ViewDataBinding.<FragmentAddRemoteTimerBinding>inflateInternal(inflater, R.layout.fragment_add_remote_timer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddRemoteTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view and supplies its
        // layout params.
        return ViewDataBinding.<FragmentAddRemoteTimerBinding>inflateInternal(inflater, R.layout.fragment_add_remote_timer, null, false, component);
    }

    /**
     * Reuses the binding already on the view when there is one, otherwise creates one with the
     * default component.
     */
    public static FragmentAddRemoteTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddRemoteTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_add_remote_timer.
        return (FragmentAddRemoteTimerBinding) bind(component, view, R.layout.fragment_add_remote_timer);
    }
}
