/*
 * Exposes the six views of the selection_delete_room layout as final fields, so screen code can
 * use them without lookups. The concrete subclass fills them from its mapped view array through
 * the protected constructor. The static overloads follow the same pattern as the other bindings.
 * The plain forms fetch the default component and defer to the deprecated forms, which pass
 * R.layout.selection_delete_room to the base helpers.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

/**
 * Binding for the room deletion mode: the rooms to pick from, delete and cancel buttons, and
 * the add-room row.
 */
public abstract class SelectionDeleteRoomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addNewRoomLayout;

  @NonNull
  public final Button addRoom;

  @NonNull
  public final Button btnDeleteRoom;

  @NonNull
  public final TextView cancelEditmode;

  @NonNull
  public final TextView noRoomMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional and several share a type, so swapping two TextViews or two Buttons
   * still compiles but wires the wrong view; the Impl constructor supplies them in exactly this
   * order from its bindings array.
   */
  protected SelectionDeleteRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addNewRoomLayout, Button addRoom, Button btnDeleteRoom,
      TextView cancelEditmode, TextView noRoomMessage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewRoomLayout = addNewRoomLayout;
    this.addRoom = addRoom;
    this.btnDeleteRoom = btnDeleteRoom;
    this.cancelEditmode = cancelEditmode;
    this.noRoomMessage = noRoomMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SelectionDeleteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionDeleteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectionDeleteRoomBinding>inflateInternal(inflater, R.layout.selection_delete_room, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false, so the returned
   * root is not added to any parent.
   */
  @NonNull
  public static SelectionDeleteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionDeleteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectionDeleteRoomBinding>inflateInternal(inflater, R.layout.selection_delete_room, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from selection_delete_room instead of inflating a new one;
   * the cast assumes that layout.
   */
  public static SelectionDeleteRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionDeleteRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectionDeleteRoomBinding)bind(component, view, R.layout.selection_delete_room);
  }
}
