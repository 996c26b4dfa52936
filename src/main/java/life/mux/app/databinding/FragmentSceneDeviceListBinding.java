/*
 * Gives typed access to the fragment_scene_device_list layout, whose only bound member is the
 * binding of its included content layout. The inflate overloads all reach inflateInternal with
 * that layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The bind overloads wrap an existing view in the same way. The constructor keeps the child
 * binding and declares it contained, so changes and rebinds flow between parent and child.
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
 * Binding for the fragment layout of the list of devices to pick for a scene: a FrameLayout whose only child is the
 * included f_content_scene_devices_list layout, reached as mainLayout.
 */
public abstract class FragmentSceneDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final FContentSceneDevicesListBinding mainLayout;

  protected FragmentSceneDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentSceneDevicesListBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Without this link, a rebind that the included binding requests would not pass through this
    // binding.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentSceneDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentSceneDeviceListBinding>inflateInternal(inflater, R.layout.fragment_scene_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSceneDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view comes back detached with no parent layout params.
    return ViewDataBinding.<FragmentSceneDeviceListBinding>inflateInternal(inflater, R.layout.fragment_scene_device_list, null, false, component);
  }

  public static FragmentSceneDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSceneDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup match this layout, and the cast holds only for views inflated
    // from fragment_scene_device_list.
    return (FragmentSceneDeviceListBinding)bind(component, view, R.layout.fragment_scene_device_list);
  }
}
