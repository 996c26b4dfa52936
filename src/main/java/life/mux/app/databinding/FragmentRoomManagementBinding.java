/*
 * Gives typed access to fragment_room_management, whose only exposed member is the binding of the
 * included room management content, of type FContentRoomManagmentBinding. The static inflate
 * overloads create a new tree, optionally under a parent, and the bind overloads wrap an existing
 * one; all hand this layout's id to ViewDataBinding, which resolves the concrete binding.
 * Overloads lacking a component argument supply DataBindingUtil's default component; the others
 * are deprecated.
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
 * Binding for fragment_room_management, which wraps the room management content.
 */
public abstract class FragmentRoomManagementBinding extends ViewDataBinding {
    /**
     * Included management content binding; once contained, its pending work runs as part of this
     * binding's pass.
     */
    @NonNull
    public final FContentRoomManagmentBinding mainLayout;

    /**
     * The field is assigned before setContainedBinding reads it; the call routes the child's
     * rebinds through this binding.
     */
    protected FragmentRoomManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentRoomManagmentBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        setContainedBinding(this.mainLayout);
    }

    /**
     * Default component is null unless registered; root, if given, gets the view only when
     * attachToRoot is true and otherwise just supplies layout parameters.
     */
    @NonNull
    public static FragmentRoomManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomManagementBinding>inflateInternal(inflater, R.layout.fragment_room_management, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the returned view is detached and its root layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomManagementBinding>inflateInternal(inflater, R.layout.fragment_room_management, null, false, component);
    }

    /**
     * Returns the binding for a tree already inflated from fragment_room_management, with the
     * default component.
     */
    public static FragmentRoomManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_room_management.
        return (FragmentRoomManagementBinding) bind(component, view, R.layout.fragment_room_management);
    }
}
