/*
 * Binds the fragment_device_remote_detail layout, whose content comes from an included layout
 * exposed as mainLayout. The inflate overloads create the view tree and the binding together, and
 * bind wraps a view tree that already exists. The overloads without a component pass the default
 * component from DataBindingUtil to the deprecated ones that take it.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDeviceRemoteDetailBinding extends ViewDataBinding {

  /**
   * Binding of the included content layout, supplied by the subclass and fixed for the life of
   * this binding.
   */
  @NonNull
  public final FContentRemoteDetailBinding mainLayout;

  protected FragmentDeviceRemoteDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FContentRemoteDetailBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Registering the included binding as contained makes this binding its container, so rebind
    // requests from mainLayout go through the parent instead of being scheduled on their own.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentDeviceRemoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceRemoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached anywhere, so
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentDeviceRemoteDetailBinding>inflateInternal(inflater, R.layout.fragment_device_remote_detail, null, false, component);
  }

  @NonNull
  public static FragmentDeviceRemoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceRemoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceRemoteDetailBinding>inflateInternal(inflater, R.layout.fragment_device_remote_detail, root, attachToRoot, component);
  }

  public static FragmentDeviceRemoteDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceRemoteDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the given view being the root of fragment_device_remote_detail.
    return (FragmentDeviceRemoteDetailBinding)bind(component, view, R.layout.fragment_device_remote_detail);
  }
}
