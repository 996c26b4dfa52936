/*
 * Holds typed references to the views of the multimedia detail layout,
 * R.layout.f_content_multimedia_detail, so callers can reach each control without looking it up.
 * Instances come from the static inflate and bind methods, which hand the layout id to the
 * ViewDataBinding base. FContentMultimediaDetailBindingImpl in this package locates the views and
 * supplies them to the protected constructor. Each field is final and set once there, so a
 * reference stays tied to the view tree it was built from, and inflating again yields a new
 * binding with new views.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * FContentMultimediaDetailBindingImpl in this package is the subclass that fills these fields from
 * its bindings array.
 */
public abstract class FContentMultimediaDetailBinding extends ViewDataBinding {
  /**
   * Like every field below, this is assigned once in the constructor. The subclass supplies it
   * from bindings[11], the slot that sViewsWithIds gives to R.id.backward.
   */
  @NonNull
  public final ImageView backward;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ImageView deviceImageIcon;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final RelativeLayout forwardReverseLayout;

  @NonNull
  public final ImageView icFavourite;

  @NonNull
  public final ImageView icForward;

  @NonNull
  public final ImageView icReverse;

  @NonNull
  public final ImageView icTimer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView labelForward;

  @NonNull
  public final TextView labelReverse;

  @NonNull
  public final RelativeLayout layoutTimer;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final LinearLayout plugLayout;

  @NonNull
  public final TextView setTempHint;

  @NonNull
  public final ImageView timerIv;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView volumeDown;

  @NonNull
  public final LinearLayout volumeLayout;

  @NonNull
  public final TextView volumeUp;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass views in
   * exactly this sequence. Swapping two arguments of the same type, such as two ImageViews, would
   * still compile but would bind the wrong control. The subclass passes 0 for _localFieldCount.
   */
  protected FContentMultimediaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backward, LinearLayout channelLayout,
      ImageView deviceImage, ImageView deviceImageIcon, LinearLayout editLayout,
      LinearLayout favoriteLayout, ImageView forward, RelativeLayout forwardReverseLayout,
      ImageView icFavourite, ImageView icForward, ImageView icReverse, ImageView icTimer,
      LinearLayout infoLayout, TextView labelForward, TextView labelReverse,
      RelativeLayout layoutTimer, ImageView playPause, LinearLayout plugLayout,
      TextView setTempHint, ImageView timerIv, LinearLayout timerLayout, TextView volumeDown,
      LinearLayout volumeLayout, TextView volumeUp) {
    // The base is built first and keeps the root view and component before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backward = backward;
    this.channelLayout = channelLayout;
    this.deviceImage = deviceImage;
    this.deviceImageIcon = deviceImageIcon;
    this.editLayout = editLayout;
    this.favoriteLayout = favoriteLayout;
    this.forward = forward;
    this.forwardReverseLayout = forwardReverseLayout;
    this.icFavourite = icFavourite;
    this.icForward = icForward;
    this.icReverse = icReverse;
    this.icTimer = icTimer;
    this.infoLayout = infoLayout;
    this.labelForward = labelForward;
    this.labelReverse = labelReverse;
    this.layoutTimer = layoutTimer;
    this.playPause = playPause;
    this.plugLayout = plugLayout;
    this.setTempHint = setTempHint;
    this.timerIv = timerIv;
    this.timerLayout = timerLayout;
    this.volumeDown = volumeDown;
    this.volumeLayout = volumeLayout;
    this.volumeUp = volumeUp;
  }

  @NonNull
  public static FContentMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which stays null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the tree is inflated detached, so the XML
    // root's layout params are not resolved against any container.
    return ViewDataBinding.<FContentMultimediaDetailBinding>inflateInternal(inflater, R.layout.f_content_multimedia_detail, null, false, component);
  }

  @NonNull
  public static FContentMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Takes the same path with a parent. When attachToParent is true the inflated root is added to
    // parent; otherwise parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FContentMultimediaDetailBinding>inflateInternal(inflater, R.layout.f_content_multimedia_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FContentMultimediaDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentMultimediaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id handed to the base decides which binding type is created for the view, which
    // is why the result can be cast to this class.
    return (FContentMultimediaDetailBinding)bind(component, view, R.layout.f_content_multimedia_detail);
  }
}
