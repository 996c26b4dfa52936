/*
 * Holds typed, non-null references to the views of the add-room layout, along with static ways to
 * obtain them. Every inflate overload ends in inflateInternal with R.layout.f_content_add_room.
 * The bind overloads cast the binding the library finds or creates for an existing view. A
 * concrete subclass supplies the views through the protected constructor, which stores each one
 * once.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FContentAddRoomBinding extends ViewDataBinding {
    @NonNull
    public final TextView balcony;
    @NonNull
    public final TextView bedRoom;
    @NonNull
    public final Button btnSelectDevices;
    @NonNull
    public final TextView cloakRoom;
    @NonNull
    public final ImageView cross;
    @NonNull
    public final TextView deleteRoom;
    @NonNull
    public final TextView diningRoom;
    @NonNull
    public final TextView kidsRoom;
    @NonNull
    public final TextView kitchen;
    @NonNull
    public final RelativeLayout layoutSelectDevices;
    @NonNull
    public final TextView livingRoom;
    /**
     * roomName and roomNameb are two separate input views; the subclass attaches the empty and
     * length checks to roomNameb only.
     */
    @NonNull
    public final AutoCompleteTextView roomName;
    @NonNull
    public final EditText roomNameb;
    @NonNull
    public final TextView secondBedroom;
    @NonNull
    public final TextView studyRoom;
    @NonNull
    public final RelativeLayout textinputFullname;
    @NonNull
    public final ImageView tick;
    @NonNull
    public final ImageView topImage;

    /**
     * Parameters follow field-name order, and the subclass must pass views in exactly this order;
     * two views of the same type in swapped positions would still compile but bind the wrong
     * views.
     */
    protected FContentAddRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView balcony, TextView bedRoom, Button btnSelectDevices, TextView cloakRoom,
        ImageView cross, TextView deleteRoom, TextView diningRoom, TextView kidsRoom,
        TextView kitchen, RelativeLayout layoutSelectDevices, TextView livingRoom,
        AutoCompleteTextView roomName, EditText roomNameb, TextView secondBedroom,
        TextView studyRoom, RelativeLayout textinputFullname, ImageView tick,
        ImageView topImage) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.balcony = balcony;
        this.bedRoom = bedRoom;
        this.btnSelectDevices = btnSelectDevices;
        this.cloakRoom = cloakRoom;
        this.cross = cross;
        this.deleteRoom = deleteRoom;
        this.diningRoom = diningRoom;
        this.kidsRoom = kidsRoom;
        this.kitchen = kitchen;
        this.layoutSelectDevices = layoutSelectDevices;
        this.livingRoom = livingRoom;
        this.roomName = roomName;
        this.roomNameb = roomNameb;
        this.secondBedroom = secondBedroom;
        this.studyRoom = studyRoom;
        this.textinputFullname = textinputFullname;
        this.tick = tick;
        this.topImage = topImage;
    }

    @NonNull
    public static FContentAddRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAddRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root, when given, only
        // supplies layout parameters.
        return ViewDataBinding.<FContentAddRoomBinding>inflateInternal(inflater, R.layout.f_content_add_room, root, attachToRoot, component);
    }

    @NonNull
    public static FContentAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAddRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and its root layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<FContentAddRoomBinding>inflateInternal(inflater, R.layout.f_content_add_room, null, false, component);
    }

    public static FContentAddRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentAddRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from f_content_add_room.
        return (FContentAddRoomBinding)bind(component, view, R.layout.f_content_add_room);
    }
}
