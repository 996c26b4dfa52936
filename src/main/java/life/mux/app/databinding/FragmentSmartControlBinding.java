/*
 * Declares the typed handle for the smart control fragment layout, whose only exposed member is
 * the binding of an included content layout. Callers either inflate the layout through the static
 * inflate overloads or wrap an existing root with bind. Both paths end in library calls keyed by
 * R.layout.fragment_smart_control, which create the concrete subclass that fills mainLayout.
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

public abstract class FragmentSmartControlBinding extends ViewDataBinding {
  @NonNull
  public final FContentSmartControlBinding mainLayout;

  protected FragmentSmartControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FContentSmartControlBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Registers the included binding as contained, so its pending bindings run as part of this
    // binding's rebind rather than on their own.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static FragmentSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component DataBindingUtil holds as default, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartControlBinding>inflateInternal(inflater, R.layout.fragment_smart_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout root's layout_ attributes are not turned into
    // layout parameters, so the caller sets them when adding the view.
    return ViewDataBinding.<FragmentSmartControlBinding>inflateInternal(inflater, R.layout.fragment_smart_control, null, false, component);
  }

  public static FragmentSmartControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmartControlBinding)bind(component, view, R.layout.fragment_smart_control);
  }
}
