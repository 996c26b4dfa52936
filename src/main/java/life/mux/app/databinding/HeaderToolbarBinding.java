/*
 * Exposes the views of the header_toolbar layout as typed final fields: a back and an add image, a
 * right-hand text button, the screen title, and a step row of four circle views joined by three
 * line views inside a linear layout. Every static inflate and bind method ends in ViewDataBinding
 * with this layout id, which inflates or wraps the layout and returns the concrete subclass; the
 * overloads without a component only fill in the default one.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class HeaderToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;
  @NonNull
  public final ImageView back;
  @NonNull
  public final View icCircleStp1;
  @NonNull
  public final View icCircleStp2;
  @NonNull
  public final View icCircleStp3;
  @NonNull
  public final View icCircleStp4;
  @NonNull
  public final View icLineStp1;
  @NonNull
  public final View icLineStp2;
  @NonNull
  public final View icLineStp3;
  @NonNull
  public final LinearLayout layoutSteps;
  @NonNull
  public final TextView rightBtn;
  @NonNull
  public final TextView screenTitle;

  /**
   * Receives the views the subclass has already resolved; the fields are final and marked NonNull,
   * so each one is fixed and present for the life of the binding.
   */
  protected HeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView back, View icCircleStp1, View icCircleStp2, View icCircleStp3,
      View icCircleStp4, View icLineStp1, View icLineStp2, View icLineStp3, LinearLayout layoutSteps,
      TextView rightBtn, TextView screenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.icCircleStp1 = icCircleStp1;
    this.icCircleStp2 = icCircleStp2;
    this.icCircleStp3 = icCircleStp3;
    this.icCircleStp4 = icCircleStp4;
    this.icLineStp1 = icLineStp1;
    this.icLineStp2 = icLineStp2;
    this.icLineStp3 = icLineStp3;
    this.layoutSteps = layoutSteps;
    this.rightBtn = rightBtn;
    this.screenTitle = screenTitle;
  }

  @NonNull
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it also supplies layout parameters, even with attachToRoot false; with
    // attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<HeaderToolbarBinding>inflateInternal(inflater, R.layout.header_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<HeaderToolbarBinding>inflateInternal(inflater, R.layout.header_toolbar, null, false, component);
  }

  public static HeaderToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated header_toolbar layout; the layout id lets the
    // library match the view before building the binding, and the cast relies on that result being
    // this type.
    return (HeaderToolbarBinding)bind(component, view, R.layout.header_toolbar);
  }
}
