/*
 * Exposes a TextView and a RecyclerView of f_content_execute_scenes as final fields and provides
 * static factories for that layout. Inflate overloads either take a parent with an attach flag or
 * build a detached view. Bind overloads wrap a view already inflated from the layout. All paths
 * use the layout id, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class FContentExecuteScenesBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyMessageTV;
    @NonNull
    public final RecyclerView recyclerView;

    protected FContentExecuteScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyMessageTV, RecyclerView recyclerView) {
        // The fields are assigned once, after the base class has stored the component and root.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMessageTV = emptyMessageTV;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FContentExecuteScenesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentExecuteScenesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot is ignored and the view comes back unattached.
        return ViewDataBinding.<FContentExecuteScenesBinding>inflateInternal(inflater, R.layout.f_content_execute_scenes, root, attachToRoot, component);
    }

    @NonNull
    public static FContentExecuteScenesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentExecuteScenesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FContentExecuteScenesBinding>inflateInternal(inflater, R.layout.f_content_execute_scenes, null, false, component);
    }

    public static FContentExecuteScenesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentExecuteScenesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from f_content_execute_scenes.
        return (FContentExecuteScenesBinding)bind(component, view, R.layout.f_content_execute_scenes);
    }
}
