/*
 * Holds direct references to the six views of the f_content_select_ac_detail layout (an EditText,
 * two ImageViews, a TextView, a RecyclerView and a Spinner) and provides static inflate and bind
 * factories. Overloads without a component supply DataBindingUtil's default component and forward.
 * The rest pass this layout's id to ViewDataBinding, which builds the concrete subclass that finds
 * and casts each view.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FContentSelectAcDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText deviceName;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView makeBtn;

  @NonNull
  public final RecyclerView modelListRecyclerview;

  @NonNull
  public final Spinner modelSpinner;

  /**
   * Parameters come in field-name order; the subclass supplies each one from its slot, so both
   * lists must change together.
   */
  protected FContentSelectAcDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText deviceName, ImageView headerBg, ImageView image,
      TextView makeBtn, RecyclerView modelListRecyclerview, Spinner modelSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.headerBg = headerBg;
    this.image = image;
    this.makeBtn = makeBtn;
    this.modelListRecyclerview = modelListRecyclerview;
    this.modelSpinner = modelSpinner;
  }

  @NonNull
  public static FContentSelectAcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentSelectAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned standalone with its layout parameters
    // unresolved.
    return ViewDataBinding.<FContentSelectAcDetailBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_select_ac_detail, null, false, component);
  }

  @NonNull
  public static FContentSelectAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FContentSelectAcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag go straight to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<FContentSelectAcDetailBinding>inflateInternal(inflater, life.mux.app.R.layout.f_content_select_ac_detail, root, attachToRoot, component);
  }

  public static FContentSelectAcDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FContentSelectAcDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated f_content_select_ac_detail layout; the result is
    // cast to this type.
    return (FContentSelectAcDetailBinding)bind(component, view, life.mux.app.R.layout.f_content_select_ac_detail);
  }
}
