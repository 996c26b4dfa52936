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
 * Binding for activity_generic_webview; its only field is the binding of the included content
 * layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityGenericWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AContentGenericWebviewBinding mainLayout;

  protected ActivityGenericWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AContentGenericWebviewBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    // Contained so the included layout shares rebinds and lifecycle owner.
    setContainedBinding(this.mainLayout);
  }

  @NonNull
  public static ActivityGenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_generic_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id must match this class or the cast fails.
    return ViewDataBinding.<ActivityGenericWebviewBinding>inflateInternal(inflater, R.layout.activity_generic_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenericWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_generic_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericWebviewBinding>inflateInternal(inflater, R.layout.activity_generic_webview, null, false, component);
  }

  /**
   * The view must be the bound root of an activity_generic_webview layout.
   */
  public static ActivityGenericWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGenericWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tag was made for this layout.
    return (ActivityGenericWebviewBinding)bind(component, view, R.layout.activity_generic_webview);
  }
}
