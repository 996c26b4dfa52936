/*
 * Holds the nested binding of the included tv detail content layout and provides static factories
 * that create this binding from fragment_select_tvdetail. The factories either inflate the layout
 * or wrap a root that was already inflated. All paths go through the ViewDataBinding base, which
 * builds the concrete subclass and passes the included binding to the protected constructor. The
 * content's widgets are reached through mainLayout, not through fields on this class.
 */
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
 * Binding for the fragment layout of choosing the make and model of a TV remote: a FrameLayout whose only child is the
 * included f_content_select_tv_detail layout, reached as mainLayout.
 */
public abstract class FragmentSelectTvdetailBinding extends ViewDataBinding {
  @NonNull
  public final FContentSelectTvDetailBinding mainLayout;

  protected FragmentSelectTvdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentSelectTvDetailBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Makes this binding the container of mainLayout, so rebind requests from the included binding
    // are routed here and run inside this binding's pass.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentSelectTvdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTvdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTvdetailBinding>inflateInternal(inflater, R.layout.fragment_select_tvdetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTvdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTvdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached, and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentSelectTvdetailBinding>inflateInternal(inflater, R.layout.fragment_select_tvdetail, null, false, component);
  }

  public static FragmentSelectTvdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTvdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_select_tvdetail tree; the base chooses the binding
    // class from that layout id, and the result is then cast.
    return (FragmentSelectTvdetailBinding)bind(component, view, R.layout.fragment_select_tvdetail);
  }
}
