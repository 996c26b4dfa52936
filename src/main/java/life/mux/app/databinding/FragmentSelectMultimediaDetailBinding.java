/*
 * Exposes the fragment_select_multimedia_detail layout as a typed binding whose only view
 * reference is the included content binding mainLayout. The static inflate and bind methods
 * resolve that layout resource and return the concrete subclass. The constructor registers the
 * included binding as a child so that the two refresh as one unit.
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

public abstract class FragmentSelectMultimediaDetailBinding extends ViewDataBinding {
  @NonNull
  public final FContentSelectMultimediaDetailBinding mainLayout;

  /**
   * Runs after the base constructor. setContainedBinding makes this binding the container of
   * mainLayout, so the child's rebind requests are routed here.
   */
  protected FragmentSelectMultimediaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FContentSelectMultimediaDetailBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    setContainedBinding(this.mainLayout);
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true, the inflated
   * hierarchy is added to root.
   */
  @NonNull
  public static FragmentSelectMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_select_multimedia_detail and returns the binding created for
   * it, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMultimediaDetailBinding>inflateInternal(inflater, R.layout.fragment_select_multimedia_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMultimediaDetailBinding>inflateInternal(inflater, R.layout.fragment_select_multimedia_detail, null, false, component);
  }

  public static FragmentSelectMultimediaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a hierarchy inflated from fragment_select_multimedia_detail;
   * the cast relies on that.
   */
  @Deprecated
  public static FragmentSelectMultimediaDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectMultimediaDetailBinding)bind(component, view, R.layout.fragment_select_multimedia_detail);
  }
}
