/*
 * Gives typed access to the views of the add-current-place layout: each public final field holds
 * one view from that layout, and the static inflate and bind methods create an instance either by
 * inflating the layout or by wrapping a view that was already inflated from it. Every entry point
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_add_current_place, which return a concrete subclass that fills the fields. The
 * header toolbar is a nested binding of its own. The constructor registers it so that rebinds and
 * lifecycle changes on this binding also reach the toolbar.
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
public abstract class ActivityAddCurrentPlaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addBtn;

  @NonNull
  public final androidx.cardview.widget.CardView cardsearchLayout;

  @NonNull
  public final android.widget.TextView descriptionSiteaddress;

  /**
   * Holds the binding of the included toolbar layout, not a View; the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final HeaderToolbarBinding headerToolbar;

  @NonNull
  public final android.widget.TextView headingAddplace;

  @NonNull
  public final android.widget.TextView headingSiteaddress;

  @NonNull
  public final android.widget.RelativeLayout layoutsearchaddress;

  @NonNull
  public final android.widget.ImageView locationIcon;

  @NonNull
  public final android.widget.EditText placeAddress;

  @NonNull
  public final android.widget.AutoCompleteTextView placeName;

  @NonNull
  public final android.widget.AutoCompleteTextView searchAddress;

  @NonNull
  public final android.widget.ImageView searchBtn;

  @NonNull
  public final android.widget.RelativeLayout siteaddressfromMap;

  @NonNull
  public final android.widget.RelativeLayout textinputAddSite;

  /**
   * The subclass looks up the views and passes them in, so this constructor only stores them;
   * _localFieldCount tells the base class how many observable slots to reserve, and the argument
   * order must match the order in which the subclass casts its slots.
   */
  protected ActivityAddCurrentPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addBtn, androidx.cardview.widget.CardView cardsearchLayout,
      android.widget.TextView descriptionSiteaddress, HeaderToolbarBinding headerToolbar,
      android.widget.TextView headingAddplace, android.widget.TextView headingSiteaddress,
      android.widget.RelativeLayout layoutsearchaddress, android.widget.ImageView locationIcon,
      android.widget.EditText placeAddress, android.widget.AutoCompleteTextView placeName,
      android.widget.AutoCompleteTextView searchAddress, android.widget.ImageView searchBtn,
      android.widget.RelativeLayout siteaddressfromMap, android.widget.RelativeLayout textinputAddSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.cardsearchLayout = cardsearchLayout;
    this.descriptionSiteaddress = descriptionSiteaddress;
    this.headerToolbar = headerToolbar;
    // Registers the toolbar binding as a child of this one, so that executing pending bindings
    // here also runs the child's; it comes after the assignment because it reads the field.
    setContainedBinding(this.headerToolbar);
    this.headingAddplace = headingAddplace;
    this.headingSiteaddress = headingSiteaddress;
    this.layoutsearchaddress = layoutsearchaddress;
    this.locationIcon = locationIcon;
    this.placeAddress = placeAddress;
    this.placeName = placeName;
    this.searchAddress = searchAddress;
    this.searchBtn = searchBtn;
    this.siteaddressfromMap = siteaddressfromMap;
    this.textinputAddSite = textinputAddSite;
  }

  @NonNull
  public static ActivityAddCurrentPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which the deprecated overload below
    // then receives as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_current_place, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCurrentPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for the inflated root view.
    return ViewDataBinding.<ActivityAddCurrentPlaceBinding>inflateInternal(inflater, R.layout.activity_add_current_place, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCurrentPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, as the two-argument overload below shows, so the caller
    // must add the returned root view to the hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_current_place, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCurrentPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCurrentPlaceBinding>inflateInternal(inflater, R.layout.activity_add_current_place, null, false, component);
  }

  public static ActivityAddCurrentPlaceBinding bind(@NonNull View view) {
    // Used when the view already exists, for example after an activity has set this layout as its
    // content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddCurrentPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from R.layout.activity_add_current_place, since the
    // layout id given here selects which binding class is returned.
    return (ActivityAddCurrentPlaceBinding)bind(component, view, R.layout.activity_add_current_place);
  }
}
