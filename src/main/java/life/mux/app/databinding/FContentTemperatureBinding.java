/*
 * Declares typed, final references to six views of the f_content_temperature layout, two of them
 * wheel widgets, plus static methods that inflate the layout or wrap a view already inflated from
 * it. The overloads that omit a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass the layout id to inflateInternal or to the base bind. Each
 * field is assigned once in the constructor and never reassigned.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FContentTemperatureBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView caret;
    /**
     * conditionWheel and valueWheel are WheelView widgets from the com.wx.wheelview library rather
     * than platform views, so that library has to be present for this layout to inflate.
     */
    @NonNull
    public final com.wx.wheelview.widget.WheelView conditionWheel;
    @NonNull
    public final android.widget.TextView currentCity;
    @NonNull
    public final android.widget.RelativeLayout currentCityLayout;
    @NonNull
    public final android.widget.ImageView topImage;
    @NonNull
    public final com.wx.wheelview.widget.WheelView valueWheel;

    /**
     * The order here is alphabetical by field name. A subclass must pass each view in its matching
     * position, because the two WheelViews or the two ImageViews could be swapped without a
     * compile error.
     */
    protected FContentTemperatureBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull android.widget.ImageView caret,
         @NonNull com.wx.wheelview.widget.WheelView conditionWheel,
         @NonNull android.widget.TextView currentCity,
         @NonNull android.widget.RelativeLayout currentCityLayout,
         @NonNull android.widget.ImageView topImage,
         @NonNull com.wx.wheelview.widget.WheelView valueWheel) {
      super(_bindingComponent, _root, _localFieldCount);
        this.caret = caret;
        this.conditionWheel = conditionWheel;
        this.currentCity = currentCity;
        this.currentCityLayout = currentCityLayout;
        this.topImage = topImage;
        this.valueWheel = valueWheel;
    }

  @NonNull
  public static FContentTemperatureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FContentTemperatureBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static FContentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a tree that is not attached anywhere, so the caller must
    // add its root to a container.
    return ViewDataBinding.<FContentTemperatureBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_temperature, null, false, component);
  }

  public static FContentTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FContentTemperatureBinding)bind(component, view, life.mux.app.R.layout.f_content_temperature);
  }
}
