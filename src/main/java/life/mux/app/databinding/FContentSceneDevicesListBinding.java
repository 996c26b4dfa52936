/*
 * Holds typed, non-null references to the two views of the f_content_scene_devices_list layout, a
 * CheckBox and a RecyclerView, and offers static ways to create it. Overloads without a component
 * fill in DataBindingUtil's default one and forward. The others hand this layout's id to
 * ViewDataBinding, which builds the concrete binding and passes the already-found views to the
 * protected constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FContentSceneDevicesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox selectAllCheck;

  /**
   * The local field count sizes ViewDataBinding's observed-field tracking; the concrete subclass
   * passes 0, and both views arrive already cast.
   */
  protected FContentSceneDevicesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CheckBox selectAllCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectAllCheck = selectAllCheck;
  }

  @NonNull
  public static FContentSceneDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentSceneDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, so its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<FContentSceneDevicesListBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_scene_devices_list, null, false, component);
  }

  @NonNull
  public static FContentSceneDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentSceneDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentSceneDevicesListBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_scene_devices_list, root, attachToRoot, component);
  }

  public static FContentSceneDevicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentSceneDevicesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated f_content_scene_devices_list layout; the binding
    // ViewDataBinding returns is cast to this type.
    return (FContentSceneDevicesListBinding)bind(component, view, life.mux.app.R.layout.f_content_scene_devices_list);
  }
}
