/*
 * Gives typed access to the fragment_add_automation layout. The static inflate and bind methods
 * resolve that layout id through ViewDataBinding, which returns the concrete subclass. The binding
 * exposes the included content binding as mainLayout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones, so every path
 * ends in the same library call.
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

public abstract class FragmentAddAutomationBinding extends ViewDataBinding {
  @NonNull
  public final FContentAddAutomationBinding mainLayout;

  /**
   * The subclass passes the binding it found at mapping slot 1. Registering it with
   * setContainedBinding makes this binding the container of the included layout's binding.
   */
  protected FragmentAddAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentAddAutomationBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentAddAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAutomationBinding>inflateInternal(inflater, R.layout.fragment_add_automation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the delegate inflates with a null root and attachToRoot false, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentAddAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAutomationBinding>inflateInternal(inflater, R.layout.fragment_add_automation, null, false, component);
  }

  public static FragmentAddAutomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view passed in must be the root of
   * fragment_add_automation.
   */
  @Deprecated
  public static FragmentAddAutomationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAutomationBinding)bind(component, view, R.layout.fragment_add_automation);
  }
}
