/*
 * Gives typed access to the room editing screen's six interactive views, held as final fields that
 * the constructor fills once. Each static inflate or bind overload ends in the data binding
 * library with R.layout.fragment_edit_room_details, which builds the concrete binding. Wiring the
 * list adapter, the select-all state and the actions is left to callers.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

/**
 * Binding for fragment_edit_room_details: room name, its devices and the add and remove actions.
 */
public abstract class FragmentEditRoomDetailsBinding extends ViewDataBinding {
    /**
     * A CardView used as the add control; this class attaches no click handler to it.
     */
    @NonNull
    public final CardView addDevice;
    @NonNull
    public final Button btnRemoveDevices;
    /**
     * Checking it does not update the list by itself; nothing in this binding links the two.
     */
    @NonNull
    public final CheckBox chAllDevices;
    /**
     * No adapter or layout manager is set here, so callers must supply both before any items
     * appear.
     */
    @NonNull
    public final RecyclerView devicesRecyclerView;
    @NonNull
    public final EditText editRoomName;
    @NonNull
    public final ImageView editRoomTick;

    /**
     * Arguments come in field-name order, which differs from the slot order used during mapping.
     */
    protected FragmentEditRoomDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView addDevice, Button btnRemoveDevices, CheckBox chAllDevices, RecyclerView devicesRecyclerView, EditText editRoomName, ImageView editRoomTick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDevice = addDevice;
        this.btnRemoveDevices = btnRemoveDevices;
        this.chAllDevices = chAllDevices;
        this.devicesRecyclerView = devicesRecyclerView;
        this.editRoomName = editRoomName;
        this.editRoomTick = editRoomTick;
    }

    @NonNull
    public static FragmentEditRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditRoomDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_room_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditRoomDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller adds the root to a container later.
        return ViewDataBinding.<FragmentEditRoomDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_room_details, null, false, component);
    }

    public static FragmentEditRoomDetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditRoomDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_edit_room_details.
        return (FragmentEditRoomDetailsBinding) bind(component, view, R.layout.fragment_edit_room_details);
    }
}
