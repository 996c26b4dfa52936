package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for the layout of the header toolbar: the views the host screens show, hide and label.
 */
public abstract class HeaderToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView add;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.view.View icCircleStp1;

  @NonNull
  public final android.view.View icCircleStp2;

  @NonNull
  public final android.view.View icCircleStp3;

  @NonNull
  public final android.view.View icCircleStp4;

  @NonNull
  public final android.view.View icLineStp1;

  @NonNull
  public final android.view.View icLineStp2;

  @NonNull
  public final android.view.View icLineStp3;

  @NonNull
  public final android.widget.LinearLayout layoutSteps;

  @NonNull
  public final android.widget.TextView rightBtn;

  @NonNull
  public final android.widget.TextView screenTitle;

  protected HeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView add,
      android.widget.ImageView back,
      android.view.View icCircleStp1,
      android.view.View icCircleStp2,
      android.view.View icCircleStp3,
      android.view.View icCircleStp4,
      android.view.View icLineStp1,
      android.view.View icLineStp2,
      android.view.View icLineStp3,
      android.widget.LinearLayout layoutSteps,
      android.widget.TextView rightBtn,
      android.widget.TextView screenTitle) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<HeaderToolbarBinding>inflateInternal(inflater, R.layout.header_toolbar, null, false, component);
  }

  public static HeaderToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderToolbarBinding)bind(component, view, R.layout.header_toolbar);
  }
}
