/*
 * Holds typed references to the fourteen views of layout f_content_room, among them two
 * RecyclerViews, a CheckBox, a CardView and several TextViews, and offers static factories that
 * inflate that layout or wrap a root already inflated. Each plain factory fills in
 * DataBindingUtil's default component and forwards to its deprecated twin, which calls the
 * ViewDataBinding helper with the fixed layout id. FContentRoomBindingImpl fills every field
 * through the protected constructor, casting entries of its bindings array.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class FContentRoomBinding extends ViewDataBinding {
  /**
   * Comes from slot 9 of the Impl's bindings array.
   */
  @NonNull
  public final Button btnCreateRoom;

  /**
   * chAllDevices comes from slot 4 and checkAllOrUnCheaked from slot 3.
   */
  @NonNull
  public final CheckBox chAllDevices;

  @NonNull
  public final CardView checkAllOrUnCheaked;

  @NonNull
  public final TextView deleteRoom;

  @NonNull
  public final TextView headingAddDevices;

  @NonNull
  public final RelativeLayout headingDevices;

  /**
   * inRoomRecyclerView (slot 13) and notInRoomRecyclerView (slot 6) share a type. Swapping their
   * constructor arguments would still compile but would bind each field to the other list.
   */
  @NonNull
  public final RecyclerView inRoomRecyclerView;

  @NonNull
  public final RelativeLayout layoutSelectDevices;

  /**
   * noMyDeviceMessage (slot 14) and noOtherDeviceMessage (slot 7) are both TextViews, so only
   * argument order tells them apart.
   */
  @NonNull
  public final TextView noMyDeviceMessage;

  @NonNull
  public final TextView noOtherDeviceMessage;

  @NonNull
  public final RecyclerView notInRoomRecyclerView;

  /**
   * renameRoom (slot 12), deleteRoom (slot 11) and selectAll (slot 5) are TextViews as well.
   */
  @NonNull
  public final TextView renameRoom;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView topImage;

  /**
   * The Impl's super call must follow this parameter order exactly; it passes 0 for
   * _localFieldCount because no fields are observed.
   */
  protected FContentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateRoom, CheckBox chAllDevices, CardView checkAllOrUnCheaked,
      TextView deleteRoom, TextView headingAddDevices, RelativeLayout headingDevices,
      RecyclerView inRoomRecyclerView, RelativeLayout layoutSelectDevices,
      TextView noMyDeviceMessage, TextView noOtherDeviceMessage,
      RecyclerView notInRoomRecyclerView, TextView renameRoom, TextView selectAll,
      ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateRoom = btnCreateRoom;
    this.chAllDevices = chAllDevices;
    this.checkAllOrUnCheaked = checkAllOrUnCheaked;
    this.deleteRoom = deleteRoom;
    this.headingAddDevices = headingAddDevices;
    this.headingDevices = headingDevices;
    this.inRoomRecyclerView = inRoomRecyclerView;
    this.layoutSelectDevices = layoutSelectDevices;
    this.noMyDeviceMessage = noMyDeviceMessage;
    this.noOtherDeviceMessage = noOtherDeviceMessage;
    this.notInRoomRecyclerView = notInRoomRecyclerView;
    this.renameRoom = renameRoom;
    this.selectAll = selectAll;
    this.topImage = topImage;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FContentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal for layout
    // f_content_room.
    return ViewDataBinding.<FContentRoomBinding>inflateInternal(inflater, R.layout.f_content_room, root, attachToRoot, component);
  }

  @NonNull
  public static FContentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentRoomBinding>inflateInternal(inflater, R.layout.f_content_room, null, false, component);
  }

  /**
   * view must be the root of an already inflated f_content_room tree.
   */
  public static FContentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library makes for this layout id is this type.
    return (FContentRoomBinding)bind(component, view, R.layout.f_content_room);
  }
}
