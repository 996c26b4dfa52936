/*
 * Gives typed access to fragment_remote_tv_detail, which exposes a single member: the binding of
 * the included TV detail content. The static inflate overloads build a new view tree, optionally
 * under a parent, and the bind overloads wrap a tree that already exists; all of them pass this
 * layout's id to ViewDataBinding, which resolves the concrete binding. The overloads without a
 * component argument supply DataBindingUtil's default component, and the ones with one are
 * deprecated.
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
 * Binding for fragment_remote_tv_detail, which wraps the TV remote detail content.
 */
public abstract class FragmentRemoteTvDetailBinding extends ViewDataBinding {
    /**
     * Binding of the included TV detail layout; being contained, its pending work is executed as
     * part of this binding's pass.
     */
    @NonNull
    public final FContentTvDetailBinding mainLayout;

    /**
     * The field must be set before setContainedBinding reads it; the call makes the child route
     * its rebinds through this binding.
     */
    protected FragmentRemoteTvDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentTvDetailBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        setContainedBinding(this.mainLayout);
    }

    /**
     * Passes the default DataBindingComponent, null unless one was registered; with a non-null
     * root and attachToRoot false the root only supplies layout parameters.
     */
    @NonNull
    public static FragmentRemoteTvDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRemoteTvDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRemoteTvDetailBinding>inflateInternal(inflater, R.layout.fragment_remote_tv_detail, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the returned view is detached and its root layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentRemoteTvDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRemoteTvDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRemoteTvDetailBinding>inflateInternal(inflater, R.layout.fragment_remote_tv_detail, null, false, component);
    }

    /**
     * Binds a view tree previously inflated from this layout, using the default component.
     */
    public static FragmentRemoteTvDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRemoteTvDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_remote_tv_detail.
        return (FragmentRemoteTvDetailBinding) bind(component, view, R.layout.fragment_remote_tv_detail);
    }
}
