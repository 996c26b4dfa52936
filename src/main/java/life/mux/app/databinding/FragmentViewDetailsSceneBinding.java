/*
 * Holds typed references to the scene run button and the device list of
 * fragment_view_details_scene, and provides static factories that produce a filled instance. The
 * inflate overloads create the tree from the layout, while bind wraps an existing one. Each path
 * goes through the ViewDataBinding base, which builds the concrete subclass and passes it the two
 * views. The overloads without a component parameter supply DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

/**
 * Binding for a scene's details: the run button and the list of the scene's devices.
 */
public abstract class FragmentViewDetailsSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnExecuteScene;

  @NonNull
  public final RecyclerView recyclerViewAlldevices;

  /**
   * Called by the subclass with the views it mapped by id; _localFieldCount is 0 because this
   * layout has no observed fields.
   */
  protected FragmentViewDetailsSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExecuteScene, RecyclerView recyclerViewAlldevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExecuteScene = btnExecuteScene;
    this.recyclerViewAlldevices = recyclerViewAlldevices;
  }

  @NonNull
  public static FragmentViewDetailsSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewDetailsSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewDetailsSceneBinding>inflateInternal(inflater, R.layout.fragment_view_details_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewDetailsSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewDetailsSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree stays detached and the root's layout params are left unresolved
    // until the caller attaches it.
    return ViewDataBinding.<FragmentViewDetailsSceneBinding>inflateInternal(inflater, R.layout.fragment_view_details_scene, null, false, component);
  }

  public static FragmentViewDetailsSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewDetailsSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_view_details_scene tree, because the base picks the binding
    // class from that layout id before the cast.
    return (FragmentViewDetailsSceneBinding)bind(component, view, R.layout.fragment_view_details_scene);
  }
}
