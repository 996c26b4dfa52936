/*
 * Gives typed access to the three views of fragment_rename_place, a text field for the new name
 * and a cancel and an OK button, together with the usual inflate and bind entry points. There are
 * no data variables and no included layouts, so the class only stores the view references passed
 * in by its subclass. Any text shown in the field and any response to the buttons has to be wired
 * up by whoever holds the binding.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for fragment_rename_place: the new name of a site with OK and cancel.
 */
public abstract class FragmentRenamePlaceBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button okButton;
    /**
     * Holds the typed name; the binding never writes to it, so any starting text must be set by
     * the holder.
     */
    @NonNull
    public final EditText placeName;

    /**
     * Parameters follow field-name order (cancel, OK, name) rather than their order in the layout;
     * the subclass picks each from the matching array slot.
     */
    protected FragmentRenamePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button okButton, EditText placeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.placeName = placeName;
    }

    /**
     * With a non-null root and attachToRoot true the new tree is added to root; with false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentRenamePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRenamePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRenamePlaceBinding>inflateInternal(inflater, R.layout.fragment_rename_place, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, using the default component, null unless one was
     * registered.
     */
    @NonNull
    public static FragmentRenamePlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRenamePlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRenamePlaceBinding>inflateInternal(inflater, R.layout.fragment_rename_place, null, false, component);
    }

    /**
     * Wraps a tree already inflated from fragment_rename_place, using the default component.
     */
    public static FragmentRenamePlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRenamePlaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_rename_place.
        return (FragmentRenamePlaceBinding) bind(component, view, R.layout.fragment_rename_place);
    }
}
