/*
 * Holds the binding of the fragment_scenes layout, whose content comes from one included layout
 * that is exposed as mainLayout. The static inflate and bind overloads all resolve to the library
 * with R.layout.fragment_scenes, and they use DataBindingUtil.getDefaultComponent() when no
 * component is given. The constructor stores the child and marks it contained so the two bindings
 * refresh together.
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
 * Binding for the fragment layout of the scenes tab: a FrameLayout whose only child is the
 * included f_content_scenes layout, reached as mainLayout.
 */
public abstract class FragmentScenesBinding extends ViewDataBinding {
  @NonNull
  public final FContentScenesBinding mainLayout;

  protected FragmentScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentScenesBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Marking the child as contained is what makes its rebind requests go through this binding.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always a FragmentScenesBinding for fragment_scenes.
    return ViewDataBinding.<FragmentScenesBinding>inflateInternal(inflater, R.layout.fragment_scenes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view that has no parent layout params.
    return ViewDataBinding.<FragmentScenesBinding>inflateInternal(inflater, R.layout.fragment_scenes, null, false, component);
  }

  public static FragmentScenesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScenesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_scenes.
    return (FragmentScenesBinding)bind(component, view, R.layout.fragment_scenes);
  }
}
