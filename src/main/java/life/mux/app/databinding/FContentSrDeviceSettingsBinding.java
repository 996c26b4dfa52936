/*
 * Holds typed references to the views of the f_content_sr_device_settings layout: a header image,
 * a label, a RecyclerView and the SwipeRefreshLayout named refresher. The static inflate and bind
 * overloads pass R.layout.f_content_sr_device_settings to the library's inflateInternal or bind,
 * and use DataBindingUtil's default component when the caller gives none. A subclass passes the
 * four views to the protected constructor, and the fields are final afterwards.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import life.mux.app.R;

public abstract class FContentSrDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView noItemLabel;

  /**
   * Holds the view only; callers must give it a layout manager and an adapter before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SwipeRefreshLayout, whose refresh listener and spinner state are managed by the code that
   * uses this binding.
   */
  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * The four views are assigned by position, in the same order as the fields.
   */
  protected FContentSrDeviceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerBg, TextView noItemLabel, RecyclerView recyclerView,
      SwipeRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBg = headerBg;
    this.noItemLabel = noItemLabel;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
  }

  @NonNull
  public static FContentSrDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSrDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<FContentSrDeviceSettingsBinding>inflateInternal(inflater, R.layout.f_content_sr_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FContentSrDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSrDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, with no parent to resolve its root layout_ attributes.
    return ViewDataBinding.<FContentSrDeviceSettingsBinding>inflateInternal(inflater, R.layout.f_content_sr_device_settings, null, false, component);
  }

  @NonNull
  public static FContentSrDeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSrDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for a view that is already inflated, using the layout id, and
    // the cast expects this type.
    return (FContentSrDeviceSettingsBinding)bind(component, view, R.layout.f_content_sr_device_settings);
  }
}
