/*
 * Entry points for the home tab layout, item_tab_layout_home: each static inflate or bind call
 * passes that layout id to ViewDataBinding, which creates the matching concrete binding and
 * returns it as this type. The constructor just forwards to the base class.
 */
package com.brinovio.projectcosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.R;

/**
 * Binding for the layout of a tab (icon and title). The code inflates this layout without
 * binding and finds its views by id, so the binding holds no view fields.
 */
public abstract class ItemTabLayoutHomeBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemTabLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTabLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabLayoutHomeBinding>inflateInternal(inflater, R.layout.item_tab_layout_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent params, no attach.
    return ViewDataBinding.<ItemTabLayoutHomeBinding>inflateInternal(inflater, R.layout.item_tab_layout_home, null, false, component);
  }

  public static ItemTabLayoutHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabLayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_tab_layout_home.
    return (ItemTabLayoutHomeBinding)bind(component, view, R.layout.item_tab_layout_home);
  }
}
