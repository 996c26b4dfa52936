/*
 * Gives typed access to the fragment_add_condition layout and exposes its included
 * f_content_select_conditions binding as mainLayout. The static inflate and bind methods resolve
 * that layout id through ViewDataBinding, which returns the concrete subclass. The overloads that
 * omit a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, so
 * both paths reach the same library call.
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

public abstract class FragmentAddConditionBinding extends ViewDataBinding {
  @NonNull
  public final FContentSelectConditionsBinding mainLayout;

  /**
   * The binding from mapping slot 1 is registered with setContainedBinding, which makes this
   * binding the container of the included layout's binding.
   */
  protected FragmentAddConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentSelectConditionsBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentAddConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddConditionBinding>inflateInternal(inflater, R.layout.fragment_add_condition, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the delegate inflates with a null root and attachToRoot false, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentAddConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddConditionBinding>inflateInternal(inflater, R.layout.fragment_add_condition, null, false, component);
  }

  public static FragmentAddConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast means the view passed in must be the root of fragment_add_condition.
   */
  @Deprecated
  public static FragmentAddConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddConditionBinding)bind(component, view, R.layout.fragment_add_condition);
  }
}
