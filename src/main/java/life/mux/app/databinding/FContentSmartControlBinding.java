/*
 * Holds typed references to the views of the f_content_smart_control layout: two clickable rows
 * named scene and automation, each with an icon, a title and a caret image, plus a smartControl
 * heading. The static inflate and bind overloads pass R.layout.f_content_smart_control to the
 * library's inflation or binding routine. The overloads without a component use DataBindingUtil's
 * default one. The views are supplied once through the protected constructor.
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

import life.mux.app.R;

public abstract class FContentSmartControlBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout automation;

  @NonNull
  public final TextView automationTitle;

  @NonNull
  public final ImageView caret1;

  @NonNull
  public final ImageView caret2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final RelativeLayout scene;

  @NonNull
  public final TextView sceneTitle;

  @NonNull
  public final TextView smartControl;

  /**
   * Arguments map by position. caret1, caret2, icon1 and icon2 are all ImageViews, so a subclass
   * that passes them out of order still compiles but swaps the images between rows.
   */
  protected FContentSmartControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout automation, TextView automationTitle, ImageView caret1, ImageView caret2,
      ImageView icon1, ImageView icon2, RelativeLayout scene, TextView sceneTitle,
      TextView smartControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automation = automation;
    this.automationTitle = automationTitle;
    this.caret1 = caret1;
    this.caret2 = caret2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.scene = scene;
    this.sceneTitle = sceneTitle;
    this.smartControl = smartControl;
  }

  @NonNull
  public static FContentSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view becomes a child of root or only uses root for
    // layout parameters.
    return ViewDataBinding.<FContentSmartControlBinding>inflateInternal(inflater, R.layout.f_content_smart_control, root, attachToRoot, component);
  }

  @NonNull
  public static FContentSmartControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller gets back a detached view that it must add itself.
    return ViewDataBinding.<FContentSmartControlBinding>inflateInternal(inflater, R.layout.f_content_smart_control, null, false, component);
  }

  @NonNull
  public static FContentSmartControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FContentSmartControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, chosen by layout id; the cast expects a binding of
    // this layout's type.
    return (FContentSmartControlBinding)bind(component, view, R.layout.f_content_smart_control);
  }
}
