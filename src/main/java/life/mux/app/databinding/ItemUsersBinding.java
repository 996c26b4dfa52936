/*
 * Gives callers two ways to get a binding for the item_users layout: inflate a new view tree, or
 * wrap a view that was already inflated. Every public overload without a component argument
 * fetches the default binding component and forwards to its deprecated twin. That twin calls the
 * ViewDataBinding helpers with R.layout.item_users.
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
 * Binding for the layout of a user row. The code inflates this layout without binding and finds
 * its views by id, so the binding holds no view fields.
 */
public abstract class ItemUsersBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding; the concrete subclass passes zero as the local field
   * count, so nothing is observed.
   */
  protected ItemUsersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsersBinding>inflateInternal(inflater, R.layout.item_users, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument overload with a null root and attachToRoot false, so the new view
   * is returned unattached.
   */
  @NonNull
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsersBinding>inflateInternal(inflater, R.layout.item_users, null, false, component);
  }

  public static ItemUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an item_users tree.
   */
  @Deprecated
  public static ItemUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsersBinding)bind(component, view, R.layout.item_users);
  }
}
