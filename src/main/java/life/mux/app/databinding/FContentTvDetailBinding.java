/*
 * Declares typed, final references to twenty-five views of the f_content_tv_detail layout, plus
 * static methods that inflate the layout or wrap a view already inflated from it. Callers use
 * these fields instead of looking views up by id. The overloads without a component take
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to inflateInternal or to the base bind. Each field is set exactly once in the
 * constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FContentTvDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout channelLayout;
    @NonNull
    public final android.widget.LinearLayout channelVolumeLayout;
    @NonNull
    public final android.widget.ImageView deviceImage;
    @NonNull
    public final android.widget.ImageView deviceImageIcon;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    @NonNull
    public final android.widget.LinearLayout favoriteLayout;
    @NonNull
    public final android.widget.ImageView icChannelDown;
    @NonNull
    public final android.widget.ImageView icChannelUp;
    @NonNull
    public final android.widget.ImageView icFavourite;
    @NonNull
    public final android.widget.ImageView icTimer;
    @NonNull
    public final android.widget.ImageView icVolumeDown;
    @NonNull
    public final android.widget.ImageView icVolumeUp;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView labelChannels;
    @NonNull
    public final android.widget.TextView labelVolume;
    /**
     * layoutTimer (a RelativeLayout) and timerLayout (a LinearLayout) are different views of
     * different types.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutTimer;
    @NonNull
    public final android.widget.LinearLayout plugLayout;
    @NonNull
    public final android.widget.ImageView progDown;
    @NonNull
    public final android.widget.ImageView progUp;
    /**
     * setTempHint is a LinearLayout field, not a method, despite its verb-like name.
     */
    @NonNull
    public final android.widget.LinearLayout setTempHint;
    @NonNull
    public final android.widget.ImageView timerIv;
    @NonNull
    public final android.widget.LinearLayout timerLayout;
    /**
     * volumeDown and volumeUp are TextViews, whereas icVolumeDown and icVolumeUp are ImageViews,
     * so text calls apply to the first pair but not to the second.
     */
    @NonNull
    public final android.widget.TextView volumeDown;
    @NonNull
    public final android.widget.LinearLayout volumeLayout;
    @NonNull
    public final android.widget.TextView volumeUp;

    /**
     * The 25 view parameters run in alphabetical order of field name: 11 ImageViews, 9
     * LinearLayouts, 4 TextViews and 1 RelativeLayout. A caller that swaps two arguments of the
     * same type, such as progUp and icChannelUp, still compiles but wires the wrong views, so each
     * argument must sit in its matching position.
     */
    protected FContentTvDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.widget.LinearLayout channelLayout,
         @NonNull android.widget.LinearLayout channelVolumeLayout,
         @NonNull android.widget.ImageView deviceImage,
         @NonNull android.widget.ImageView deviceImageIcon,
         @NonNull android.widget.LinearLayout editLayout,
         @NonNull android.widget.LinearLayout favoriteLayout,
         @NonNull android.widget.ImageView icChannelDown,
         @NonNull android.widget.ImageView icChannelUp,
         @NonNull android.widget.ImageView icFavourite,
         @NonNull android.widget.ImageView icTimer,
         @NonNull android.widget.ImageView icVolumeDown,
         @NonNull android.widget.ImageView icVolumeUp,
         @NonNull android.widget.LinearLayout infoLayout,
         @NonNull android.widget.TextView labelChannels,
         @NonNull android.widget.TextView labelVolume,
         @NonNull android.widget.RelativeLayout layoutTimer,
         @NonNull android.widget.LinearLayout plugLayout,
         @NonNull android.widget.ImageView progDown,
         @NonNull android.widget.ImageView progUp,
         @NonNull android.widget.LinearLayout setTempHint,
         @NonNull android.widget.ImageView timerIv,
         @NonNull android.widget.LinearLayout timerLayout,
         @NonNull android.widget.TextView volumeDown,
         @NonNull android.widget.LinearLayout volumeLayout,
         @NonNull android.widget.TextView volumeUp) {
      super(_bindingComponent, _root, _localFieldCount);
        this.channelLayout = channelLayout;
        this.channelVolumeLayout = channelVolumeLayout;
        this.deviceImage = deviceImage;
        this.deviceImageIcon = deviceImageIcon;
        this.editLayout = editLayout;
        this.favoriteLayout = favoriteLayout;
        this.icChannelDown = icChannelDown;
        this.icChannelUp = icChannelUp;
        this.icFavourite = icFavourite;
        this.icTimer = icTimer;
        this.icVolumeDown = icVolumeDown;
        this.icVolumeUp = icVolumeUp;
        this.infoLayout = infoLayout;
        this.labelChannels = labelChannels;
        this.labelVolume = labelVolume;
        this.layoutTimer = layoutTimer;
        this.plugLayout = plugLayout;
        this.progDown = progDown;
        this.progUp = progUp;
        this.setTempHint = setTempHint;
        this.timerIv = timerIv;
        this.timerLayout = timerLayout;
        this.volumeDown = volumeDown;
        this.volumeLayout = volumeLayout;
        this.volumeUp = volumeUp;
    }

  @NonNull
  public static FContentTvDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentTvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root before the binding is returned; with
    // false, root only lends its layout params.
    return ViewDataBinding.<FContentTvDetailBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_tv_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FContentTvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentTvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<FContentTvDetailBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_tv_detail, null, false, component);
  }

  public static FContentTvDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentTvDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so this cast holds only for a view
    // inflated from f_content_tv_detail.
    return (FContentTvDetailBinding)bind(component, view, life.mux.app.R.layout.f_content_tv_detail);
  }
}
