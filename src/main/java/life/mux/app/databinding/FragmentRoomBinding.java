/*
 * Gives typed access to fragment_room, whose only exposed member is the binding of the included
 * room content, and supplies the static inflate and bind entry points. Each of them passes this
 * layout's id to ViewDataBinding, which resolves the concrete binding, and the overloads without a
 * component argument fill in DataBindingUtil's default component.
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
 * Binding for fragment_room, which wraps the room content.
 */
public abstract class FragmentRoomBinding extends ViewDataBinding {
    /**
     * Included room content binding; because it is contained, its updates are executed from this
     * outer binding's pass.
     */
    @NonNull
    public final FContentRoomBinding mainLayout;

    /**
     * The assignment has to come before setContainedBinding, which reads the field and links the
     * child to this binding.
     */
    protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentRoomBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        setContainedBinding(this.mainLayout);
    }

    /**
     * Default component is null unless one was registered; root, if given, supplies layout
     * parameters and receives the view only when attachToRoot is true.
     */
    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the view comes back detached.
     */
    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, component);
    }

    /**
     * Returns the binding for a tree already inflated from fragment_room.
     */
    public static FragmentRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_room.
        return (FragmentRoomBinding) bind(component, view, R.layout.fragment_room);
    }
}
