/*
 * Inflates or attaches the item_room_checkbox layout and returns it as a typed binding. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_room_checkbox. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, so callers need not supply
 * one.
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
 * Binding for the layout of a selectable room row. The code inflates this layout without binding and finds
 * its views by id, so the binding holds no view fields.
 */
public abstract class ItemRoomCheckboxBinding extends ViewDataBinding {
  protected ItemRoomCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A null root makes attachToRoot ineffective, since there
    // is no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row takes root's layout parameters but is
    // not added to root.
    return ViewDataBinding.<ItemRoomCheckboxBinding>inflateInternal(inflater, R.layout.item_room_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and must be added
    // and sized by the caller.
    return ViewDataBinding.<ItemRoomCheckboxBinding>inflateInternal(inflater, R.layout.item_room_checkbox, null, false, component);
  }

  public static ItemRoomCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view tree already inflated from item_room_checkbox into its binding. bind(View) above
    // reaches here with the default component.
    return (ItemRoomCheckboxBinding)bind(component, view, R.layout.item_room_checkbox);
  }
}
