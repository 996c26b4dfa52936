/*
 * Gives typed access to the eleven views of the plug device detail layout,
 * R.layout.f_content_plug_device_detail. The static inflate and bind methods hand the layout id to
 * the ViewDataBinding base. FContentPlugDeviceDetailBindingImpl in this package locates the views
 * and passes them to the protected constructor. Every field is final and set once there, so a
 * binding stays tied to the tree it was created from.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FContentPlugDeviceDetailBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from bindings[1], the slot that sViewsWithIds gives to
   * R.id.device_image. The other fields are filled the same way.
   */
  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ImageView deviceImageIcon;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ImageView icFavourite;

  @NonNull
  public final ImageView icTimer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout layoutTimer;

  @NonNull
  public final LinearLayout plugLayout;

  @NonNull
  public final ImageView timerIv;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * Views arrive in alphabetical field order. Several share a type, so a subclass that swaps two
   * ImageView or LinearLayout arguments still compiles but binds the wrong view.
   */
  protected FContentPlugDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceImage, ImageView deviceImageIcon,
      LinearLayout editLayout, LinearLayout favoriteLayout, ImageView icFavourite,
      ImageView icTimer, LinearLayout infoLayout, RelativeLayout layoutTimer,
      LinearLayout plugLayout, ImageView timerIv, LinearLayout timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
    this.deviceImageIcon = deviceImageIcon;
    this.editLayout = editLayout;
    this.favoriteLayout = favoriteLayout;
    this.icFavourite = icFavourite;
    this.icTimer = icTimer;
    this.infoLayout = infoLayout;
    this.layoutTimer = layoutTimer;
    this.plugLayout = plugLayout;
    this.timerIv = timerIv;
    this.timerLayout = timerLayout;
  }

  @NonNull
  public static FContentPlugDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentPlugDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached tree whose root layout params are
    // not resolved against a container.
    return ViewDataBinding.<FContentPlugDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_plug_device_detail, null, false, component);
  }

  @NonNull
  public static FContentPlugDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With a parent, attachToParent decides whether the new root is added to it or only takes
    // layout params from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentPlugDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FContentPlugDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_plug_device_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FContentPlugDeviceDetailBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentPlugDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to the base selects the binding type created for the view, which is why
    // the cast to this class holds.
    return (FContentPlugDeviceDetailBinding)bind(component, view, R.layout.f_content_plug_device_detail);
  }
}
