/*
 * Holds typed references to the empty-list message and the RecyclerView of
 * fragment_selection_room, and provides static factories that produce a filled instance. Inflating
 * creates a new tree from the layout, and bind wraps one that already exists. Both routes go
 * through the ViewDataBinding base, which instantiates the concrete subclass and passes it the two
 * views. The overloads without a component parameter add DataBindingUtil's default component and
 * delegate.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

/**
 * Binding for picking a room: the rooms list and the message shown when there are none.
 */
public abstract class FragmentSelectionRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView noRoomMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the views the subclass found by id; _localFieldCount is 0 here because this layout
   * observes nothing.
   */
  protected FragmentSelectionRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noRoomMessage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRoomMessage = noRoomMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSelectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root only
    // supplies layout params for the inflated root.
    return ViewDataBinding.<FragmentSelectionRoomBinding>inflateInternal(inflater, R.layout.fragment_selection_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectionRoomBinding>inflateInternal(inflater, R.layout.fragment_selection_room, null, false, component);
  }

  public static FragmentSelectionRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectionRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from fragment_selection_room is valid, because the binding class
    // is chosen from that layout id before the cast.
    return (FragmentSelectionRoomBinding)bind(component, view, R.layout.fragment_selection_room);
  }
}
