/*
 * Gives typed access to fragment_room_detail, whose single exposed member is an included binding
 * of the same FContentRoomBinding type that FragmentRoomBinding wraps. The static inflate
 * overloads build a new tree, optionally under a parent, and the bind overloads wrap an existing
 * one; all pass this layout's id to ViewDataBinding to resolve the concrete binding, and the ones
 * without a component use DataBindingUtil's default.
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
 * Binding for fragment_room_detail, which wraps the room content.
 */
public abstract class FragmentRoomDetailBinding extends ViewDataBinding {
    /**
     * Included room content binding; as a contained binding, its work is executed from this
     * binding's pass.
     */
    @NonNull
    public final FContentRoomBinding mainLayout;

    /**
     * setContainedBinding reads the field, so the field is set first; the call ties the child's
     * rebinds to this binding.
     */
    protected FragmentRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentRoomBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        setContainedBinding(this.mainLayout);
    }

    /**
     * Supplies the default component, which is null unless one was registered; with attachToRoot
     * false, root only provides layout parameters.
     */
    @NonNull
    public static FragmentRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomDetailBinding>inflateInternal(inflater, R.layout.fragment_room_detail, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the result is detached and must be added by the caller.
     */
    @NonNull
    public static FragmentRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomDetailBinding>inflateInternal(inflater, R.layout.fragment_room_detail, null, false, component);
    }

    /**
     * Binds a tree that was inflated from fragment_room_detail earlier, with the default
     * component.
     */
    public static FragmentRoomDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_room_detail.
        return (FragmentRoomDetailBinding) bind(component, view, R.layout.fragment_room_detail);
    }
}
