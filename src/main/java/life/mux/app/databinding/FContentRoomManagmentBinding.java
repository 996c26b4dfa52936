/*
 * Holds typed references to the ten views of layout f_content_room_managment, among them a
 * RecyclerView, two Buttons and two RelativeLayouts, and offers static factories that inflate that
 * layout or wrap a root already inflated. Each plain factory fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which calls the ViewDataBinding helper with the
 * fixed layout id. A subclass supplies every field through the protected constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class FContentRoomManagmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addNewRoomLayout;

  /**
   * addRoom and btnDeleteRoom are both Buttons, so only constructor argument order keeps them
   * apart.
   */
  @NonNull
  public final Button addRoom;

  @NonNull
  public final Button btnDeleteRoom;

  /**
   * editRooms and plusIcon share the ImageView type, so the same ordering rule applies to them.
   */
  @NonNull
  public final ImageView editRooms;

  @NonNull
  public final RelativeLayout headingRooms;

  @NonNull
  public final RelativeLayout layoutDeleteRoom;

  @NonNull
  public final TextView noRoomMessage;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass views in this exact parameter order. Each field is assigned once here and
   * stays final.
   */
  protected FContentRoomManagmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addNewRoomLayout, Button addRoom, Button btnDeleteRoom, ImageView editRooms,
      RelativeLayout headingRooms, RelativeLayout layoutDeleteRoom, TextView noRoomMessage,
      ImageView plusIcon, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewRoomLayout = addNewRoomLayout;
    this.addRoom = addRoom;
    this.btnDeleteRoom = btnDeleteRoom;
    this.editRooms = editRooms;
    this.headingRooms = headingRooms;
    this.layoutDeleteRoom = layoutDeleteRoom;
    this.noRoomMessage = noRoomMessage;
    this.plusIcon = plusIcon;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FContentRoomManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentRoomManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal for layout
    // f_content_room_managment.
    return ViewDataBinding.<FContentRoomManagmentBinding>inflateInternal(inflater, R.layout.f_content_room_managment, root, attachToRoot, component);
  }

  @NonNull
  public static FContentRoomManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentRoomManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentRoomManagmentBinding>inflateInternal(inflater, R.layout.f_content_room_managment, null, false, component);
  }

  /**
   * view must be the root of an already inflated f_content_room_managment tree.
   */
  public static FContentRoomManagmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentRoomManagmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library makes for this layout id is this type.
    return (FContentRoomManagmentBinding)bind(component, view, R.layout.f_content_room_managment);
  }
}
