/*
 * Exposes four views of the fragment_group layout as public final fields, filled once by the
 * constructor, so callers reach them without looking them up by id. Instances come from the
 * inflate overloads, which build the view tree, or from bind, which wraps an existing tree.
 * Overloads without a component argument pass the default binding component to their counterparts.
 * Unlike the wrapper bindings beside it, this layout has no included layout, so nothing is
 * registered as contained.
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

/**
 * Binding for fragment_group: device counts and the list of groups.
 */
public abstract class FragmentGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerviewGroups;
    @NonNull
    public final TextView tvGroups;
    @NonNull
    public final TextView tvNonWifiDevices;
    @NonNull
    public final TextView tvWifiDevices;

    /**
     * The views arrive already located, and the constructor only stores them. The order of the
     * parameters, not the view ids, decides which field gets which view.
     */
    protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerviewGroups, TextView tvGroups, TextView tvNonWifiDevices, TextView tvWifiDevices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewGroups = recyclerviewGroups;
        this.tvGroups = tvGroups;
        this.tvNonWifiDevices = tvNonWifiDevices;
        this.tvWifiDevices = tvWifiDevices;
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root, when given, is used for layout parameters and is attached to only if
        // attachToRoot is true.
        return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
    }

    public static FragmentGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_group.
        return (FragmentGroupBinding) bind(component, view, R.layout.fragment_group);
    }
}
