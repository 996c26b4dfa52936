/*
 * Gives fragment code typed access to the views of the fragment_assign_room layout through public
 * final fields, including three RecyclerViews and a CheckBox inside a CardView. The static inflate
 * methods build the views from the layout resource, and bind wraps an existing tree; both go
 * through ViewDataBinding helpers with DataBindingUtil's default component unless one is given.
 * The constructor only stores references supplied by a concrete subclass.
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

/**
 * Abstract because a subclass locates the views and provides the binding behaviour.
 */
public abstract class FragmentAssignRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddUser;

  @NonNull
  public final CardView cardviewAllRooms;

  @NonNull
  public final CheckBox chAllRooms;

  /**
   * deniedRecyclerView, grantedRecyclerView and recyclerviewRooms are three separate lists of the
   * same type; the constructor order is what keeps them apart.
   */
  @NonNull
  public final RecyclerView deniedRecyclerView;

  @NonNull
  public final RecyclerView grantedRecyclerView;

  @NonNull
  public final TextView labelUserAdded;

  @NonNull
  public final TextView labelUserAddedDescription;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView noDeniedRoomMessage;

  @NonNull
  public final TextView noGrantedRoomMessage;

  @NonNull
  public final RecyclerView recyclerviewRooms;

  /**
   * topImage and topImage1 are distinct ImageViews with separate ids.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView topImage1;

  @NonNull
  public final TextView tvAllRoomDevices;

  @NonNull
  public final TextView tvUserName;

  /**
   * Sixteen view parameters, most sharing a few types, must keep this order. A swap between two
   * TextViews or two RecyclerViews compiles cleanly but sends the wrong view to a field.
   */
  protected FragmentAssignRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddUser, CardView cardviewAllRooms, CheckBox chAllRooms,
      RecyclerView deniedRecyclerView, RecyclerView grantedRecyclerView,
      TextView labelUserAdded, TextView labelUserAddedDescription, RelativeLayout layoutTopView,
      RelativeLayout nameLayout, TextView noDeniedRoomMessage, TextView noGrantedRoomMessage,
      RecyclerView recyclerviewRooms, ImageView topImage, ImageView topImage1,
      TextView tvAllRoomDevices, TextView tvUserName) {
    // Sets up the root view, the component and the observed-field table before the fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddUser = btAddUser;
    this.cardviewAllRooms = cardviewAllRooms;
    this.chAllRooms = chAllRooms;
    this.deniedRecyclerView = deniedRecyclerView;
    this.grantedRecyclerView = grantedRecyclerView;
    this.labelUserAdded = labelUserAdded;
    this.labelUserAddedDescription = labelUserAddedDescription;
    this.layoutTopView = layoutTopView;
    this.nameLayout = nameLayout;
    this.noDeniedRoomMessage = noDeniedRoomMessage;
    this.noGrantedRoomMessage = noGrantedRoomMessage;
    this.recyclerviewRooms = recyclerviewRooms;
    this.topImage = topImage;
    this.topImage1 = topImage1;
    this.tvAllRoomDevices = tvAllRoomDevices;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentAssignRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_assign_room; attachToParent chooses between adding the root to
    // parent and using parent only for layout parameters.
    return ViewDataBinding.<FragmentAssignRoomBinding>inflateInternal(inflater, R.layout.fragment_assign_room, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAssignRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given; continues into the variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root receives no layout parameters from a container.
    return ViewDataBinding.<FragmentAssignRoomBinding>inflateInternal(inflater, R.layout.fragment_assign_room, null, false, component);
  }

  public static FragmentAssignRoomBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_assign_room.
    return (FragmentAssignRoomBinding)bind(component, view, R.layout.fragment_assign_room);
  }
}
