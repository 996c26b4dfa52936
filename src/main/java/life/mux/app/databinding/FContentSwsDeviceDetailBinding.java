/*
 * Declares typed, final references to eleven views of the f_content_sws_device_detail layout,
 * together with static methods that inflate the layout or wrap a view already inflated from it.
 * Callers reach each view through these fields instead of looking it up by id. The overloads
 * without a component take DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to the base class. Every path therefore ends in the same
 * inflateInternal or bind call.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FContentSwsDeviceDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView deviceImage;
    @NonNull
    public final android.widget.ImageView deviceImageIcon;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    @NonNull
    public final android.widget.LinearLayout favoriteLayout;
    @NonNull
    public final android.widget.ImageView icFavourite;
    @NonNull
    public final android.widget.ImageView icTimer;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    /**
     * layoutTimer is a RelativeLayout while timerLayout is a LinearLayout; they are two different
     * views, so mixing up the names changes both the target view and its type.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutTimer;
    @NonNull
    public final android.widget.LinearLayout swsLayout;
    @NonNull
    public final android.widget.ImageView timerIv;
    @NonNull
    public final android.widget.LinearLayout timerLayout;

    /**
     * Parameters run in alphabetical order of field name, not layout order. Five are ImageViews
     * and five are LinearLayouts, so passing two of the same type in swapped positions would still
     * compile but wire the wrong views.
     */
    protected FContentSwsDeviceDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.widget.ImageView deviceImage,
         @NonNull android.widget.ImageView deviceImageIcon,
         @NonNull android.widget.LinearLayout editLayout,
         @NonNull android.widget.LinearLayout favoriteLayout,
         @NonNull android.widget.ImageView icFavourite,
         @NonNull android.widget.ImageView icTimer,
         @NonNull android.widget.LinearLayout infoLayout,
         @NonNull android.widget.RelativeLayout layoutTimer,
         @NonNull android.widget.LinearLayout swsLayout,
         @NonNull android.widget.ImageView timerIv,
         @NonNull android.widget.LinearLayout timerLayout) {
      super(_bindingComponent, _root, _localFieldCount);
        this.deviceImage = deviceImage;
        this.deviceImageIcon = deviceImageIcon;
        this.editLayout = editLayout;
        this.favoriteLayout = favoriteLayout;
        this.icFavourite = icFavourite;
        this.icTimer = icTimer;
        this.infoLayout = infoLayout;
        this.layoutTimer = layoutTimer;
        this.swsLayout = swsLayout;
        this.timerIv = timerIv;
        this.timerLayout = timerLayout;
    }

  @NonNull
  public static FContentSwsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null until a default has been set, and the component parameter
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentSwsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies the
    // layout params for the tree's root.
    return ViewDataBinding.<FContentSwsDeviceDetailBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_sws_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FContentSwsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentSwsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FContentSwsDeviceDetailBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_sws_device_detail, null, false, component);
  }

  public static FContentSwsDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentSwsDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FContentSwsDeviceDetailBinding)bind(component, view, life.mux.app.R.layout.f_content_sws_device_detail);
  }
}
