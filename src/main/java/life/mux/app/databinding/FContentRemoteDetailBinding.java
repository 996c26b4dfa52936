/*
 * Holds typed references to the eight views of layout f_content_remote_detail, among them a
 * SwipeRefreshLayout and a RecyclerView, and offers static factories that inflate that layout or
 * wrap a root view already inflated. Each plain factory fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which calls the ViewDataBinding helper with the
 * fixed layout id. FContentRemoteDetailBindingImpl fills every field through the protected
 * constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import life.mux.app.R;

public abstract class FContentRemoteDetailBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 of the Impl's bindings array. The other fields map as addirDevice 5,
   * editProfile 2, headerBg 1, noItemLabel 8, plusIcon 4, recyclerView 7 and refresher 6.
   */
  @NonNull
  public final RelativeLayout addNewIRdeviceLayout;

  @NonNull
  public final Button addirDevice;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView noItemLabel;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * The Impl's super call passes views in this exact parameter order, and passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected FContentRemoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addNewIRdeviceLayout, Button addirDevice, TextView editProfile,
      ImageView headerBg, TextView noItemLabel, ImageView plusIcon, RecyclerView recyclerView,
      SwipeRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewIRdeviceLayout = addNewIRdeviceLayout;
    this.addirDevice = addirDevice;
    this.editProfile = editProfile;
    this.headerBg = headerBg;
    this.noItemLabel = noItemLabel;
    this.plusIcon = plusIcon;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FContentRemoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentRemoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal for layout
    // f_content_remote_detail.
    return ViewDataBinding.<FContentRemoteDetailBinding>inflateInternal(inflater, R.layout.f_content_remote_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FContentRemoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentRemoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentRemoteDetailBinding>inflateInternal(inflater, R.layout.f_content_remote_detail, null, false, component);
  }

  /**
   * view must be the root of an already inflated f_content_remote_detail tree.
   */
  public static FContentRemoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentRemoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library makes for this layout id is this type.
    return (FContentRemoteDetailBinding)bind(component, view, R.layout.f_content_remote_detail);
  }
}
