/*
 * Gives typed access to the place editing form, whose two text inputs and save button are held as
 * final fields. All inflate and bind overloads reach the data binding library with
 * R.layout.fragment_edit_place and return the binding it builds. Reading or writing the entered
 * text is left to callers through the EditText fields.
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
 * Binding for fragment_edit_place: name and address of a site being edited.
 */
public abstract class FragmentEditPlaceBinding extends ViewDataBinding {
    /**
     * Address input; its text is not bound, so callers read it from the view.
     */
    @NonNull
    public final EditText placeAddress;
    /**
     * Name input; like the address field it has no bound value, so the view holds the only copy of
     * the text.
     */
    @NonNull
    public final EditText placeName;
    @NonNull
    public final Button saveButton;

    /**
     * Parameters follow field-name order: address, then name, then the button.
     */
    protected FragmentEditPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText placeAddress, EditText placeName, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeAddress = placeAddress;
        this.placeName = placeName;
        this.saveButton = saveButton;
    }

    @NonNull
    public static FragmentEditPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated form is added to root immediately.
        return ViewDataBinding.<FragmentEditPlaceBinding>inflateInternal(inflater, R.layout.fragment_edit_place, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditPlaceBinding>inflateInternal(inflater, R.layout.fragment_edit_place, null, false, component);
    }

    /**
     * Reuses an existing view tree instead of inflating a new one.
     */
    public static FragmentEditPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_edit_place.
        return (FragmentEditPlaceBinding) bind(component, view, R.layout.fragment_edit_place);
    }
}
