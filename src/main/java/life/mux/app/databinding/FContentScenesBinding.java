/*
 * Exposes thirteen non-null view references from the f_content_scenes layout, including a
 * RecyclerView, several TextViews and ImageViews and two RelativeLayouts, together with static
 * inflate and bind factories. Overloads without a component fill in DataBindingUtil's default one.
 * The rest pass the f_content_scenes layout id to ViewDataBinding, which constructs the concrete
 * subclass. That subclass locates and casts each view, so callers read these fields directly
 * instead of searching the view tree by id.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FContentScenesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessageTV;

  @NonNull
  public final ImageView icDrawerToggle;

  @NonNull
  public final ImageView icNoScene;

  @NonNull
  public final TextView labelWifi;

  @NonNull
  public final RelativeLayout rNoScene;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView space;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvAutomationDevices;

  @NonNull
  public final TextView tvNonWifiDevices;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvWifiDevices;

  /**
   * Parameters are in field-name order. The concrete subclass supplies each one from its own slot,
   * so adding or reordering a view means changing both argument lists, or views are swapped or
   * fail their cast.
   */
  protected FContentScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessageTV, ImageView icDrawerToggle, ImageView icNoScene, TextView labelWifi,
      RelativeLayout rNoScene, RecyclerView recyclerView, ImageView space, ImageView topImage,
      RelativeLayout topLayout, TextView tvAutomationDevices, TextView tvNonWifiDevices,
      TextView tvRoomName, TextView tvWifiDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageTV = emptyMessageTV;
    this.icDrawerToggle = icDrawerToggle;
    this.icNoScene = icNoScene;
    this.labelWifi = labelWifi;
    this.rNoScene = rNoScene;
    this.recyclerView = recyclerView;
    this.space = space;
    this.topImage = topImage;
    this.topLayout = topLayout;
    this.tvAutomationDevices = tvAutomationDevices;
    this.tvNonWifiDevices = tvNonWifiDevices;
    this.tvRoomName = tvRoomName;
    this.tvWifiDevices = tvWifiDevices;
  }

  @NonNull
  public static FContentScenesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed through unchanged to inflateInternal along with the f_content_scenes
    // layout id.
    return ViewDataBinding.<FContentScenesBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_scenes, null, false, component);
  }

  @NonNull
  public static FContentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice while filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentScenesBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_scenes, root, attachToRoot, component);
  }

  public static FContentScenesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentScenesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated f_content_scenes layout; the result is cast to this
    // type.
    return (FContentScenesBinding)bind(component, view, life.mux.app.R.layout.f_content_scenes);
  }
}
