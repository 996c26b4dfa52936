/*
 * Holds the views of the f_content_ac_detail layout as public final fields and offers static
 * factories to inflate that layout or bind a view already inflated from it. The views include
 * temperature controls, favourite and timer areas, a loader and a WheelView. The factories route
 * through ViewDataBinding.inflateInternal or bind with this layout's id, and those return the
 * concrete subclass that fills the fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

/**
 * Abstract: this class only keeps view references. Finding the views and tracking pending bindings
 * are left to a subclass.
 */
public abstract class FContentAcDetailBinding extends ViewDataBinding {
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
  public final ImageView icTempMinus;

  @NonNull
  public final ImageView icTempPlus;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout layoutTemperature;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final LinearLayout plugLayout;

  @NonNull
  public final Button setBtn;

  @NonNull
  public final TextView setTempHint;

  @NonNull
  public final ImageView timerIv;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempSymbol;

  @NonNull
  public final WheelView valueWheel;

  /**
   * The views must arrive in field order. Seven parameters are ImageViews and four are
   * LinearLayouts, so a caller that swaps two of the same type still compiles but wires, for
   * example, icTempPlus to the minus icon. _localFieldCount is forwarded untouched to
   * ViewDataBinding.
   */
  protected FContentAcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceImage, ImageView deviceImageIcon, LinearLayout editLayout,
      LinearLayout favoriteLayout, ImageView icFavourite, ImageView icTempMinus,
      ImageView icTempPlus, ImageView iconDevice, RelativeLayout infoLayout,
      LinearLayout layoutTemperature, LinearLayout loader, LinearLayout plugLayout, Button setBtn,
      TextView setTempHint, ImageView timerIv, RelativeLayout timerLayout, TextView tvTemp,
      TextView tvTempSymbol, WheelView valueWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
    this.deviceImageIcon = deviceImageIcon;
    this.editLayout = editLayout;
    this.favoriteLayout = favoriteLayout;
    this.icFavourite = icFavourite;
    this.icTempMinus = icTempMinus;
    this.icTempPlus = icTempPlus;
    this.iconDevice = iconDevice;
    this.infoLayout = infoLayout;
    this.layoutTemperature = layoutTemperature;
    this.loader = loader;
    this.plugLayout = plugLayout;
    this.setBtn = setBtn;
    this.setTempHint = setTempHint;
    this.timerIv = timerIv;
    this.timerLayout = timerLayout;
    this.tvTemp = tvTemp;
    this.tvTempSymbol = tvTempSymbol;
    this.valueWheel = valueWheel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static FContentAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FContentAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentAcDetailBinding>inflateInternal(inflater, R.layout.f_content_ac_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FContentAcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FContentAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<FContentAcDetailBinding>inflateInternal(inflater, R.layout.f_content_ac_detail, null, false, component);
  }

  public static FContentAcDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentAcDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FContentAcDetailBinding)bind(component, view, R.layout.f_content_ac_detail);
  }
}
