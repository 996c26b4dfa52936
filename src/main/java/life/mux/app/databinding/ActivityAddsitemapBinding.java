/*
 * Gives typed access to the five views of the add-site-map layout through public final fields. It
 * also offers static inflate and bind entry points, all keyed to R.layout.activity_addsitemap.
 * There are no nested bindings and no bindable variables, so an instance only exposes its views.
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

@SuppressWarnings("unchecked")
public abstract class ActivityAddsitemapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addSiteAddress;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.RelativeLayout headingsite;

  @NonNull
  public final android.widget.EditText searchAddress;

  @NonNull
  public final android.widget.ImageView searchBtn;

  /**
   * Stores views that the subclass has already found; the parameter order must match the order of
   * the subclass's casts.
   */
  protected ActivityAddsitemapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addSiteAddress, android.widget.ImageView back,
      android.widget.RelativeLayout headingsite, android.widget.EditText searchAddress,
      android.widget.ImageView searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSiteAddress = addSiteAddress;
    this.back = back;
    this.headingsite = headingsite;
    this.searchAddress = searchAddress;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static ActivityAddsitemapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes it on as an Object to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_addsitemap, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddsitemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_addsitemap under root, attaching it only if attachToRoot is true,
    // and returns the binding for the new root.
    return ViewDataBinding.<ActivityAddsitemapBinding>inflateInternal(inflater, R.layout.activity_addsitemap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddsitemapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_addsitemap, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddsitemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddsitemapBinding>inflateInternal(inflater, R.layout.activity_addsitemap, null, false, component);
  }

  public static ActivityAddsitemapBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddsitemapBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type on the assumption that the view's layout is
    // R.layout.activity_addsitemap.
    return (ActivityAddsitemapBinding)bind(component, view, R.layout.activity_addsitemap);
  }
}
