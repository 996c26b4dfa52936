/*
 * Exposes the fragment_select_ac_detail layout as a typed binding whose only view reference is the
 * included content binding mainLayout. Callers get an instance through inflate or bind, which
 * resolve the layout resource and return the concrete subclass. The constructor links the included
 * binding to this one so that the two refresh together.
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

public abstract class FragmentSelectAcDetailBinding extends ViewDataBinding {
  @NonNull
  public final FContentSelectAcDetailBinding mainLayout;

  /**
   * Runs after the base constructor. setContainedBinding registers mainLayout as a child, so its
   * rebind requests are routed through this binding.
   */
  protected FragmentSelectAcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentSelectAcDetailBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    setContainedBinding(this.mainLayout);
  }

  /**
   * Delegates to the four-argument overload with the default binding component. When attachToRoot
   * is true, the inflated views are added to root.
   */
  @NonNull
  public static FragmentSelectAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAcDetailBinding>inflateInternal(inflater, R.layout.fragment_select_ac_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static FragmentSelectAcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAcDetailBinding>inflateInternal(inflater, R.layout.fragment_select_ac_detail, null, false, component);
  }

  /**
   * Expects view to be the root of a hierarchy inflated from fragment_select_ac_detail; the cast
   * relies on that.
   */
  public static FragmentSelectAcDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAcDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectAcDetailBinding)bind(component, view, R.layout.fragment_select_ac_detail);
  }
}
