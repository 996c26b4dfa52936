/*
 * Exposes the views of the fragment_user_roles layout as typed fields. These are a top image, a
 * hint text, an add-user container with its icon and button, a separator image and a RecyclerView
 * with id recyclerview_user_roles. The static inflate and bind factories route through
 * ViewDataBinding with R.layout.fragment_user_roles. The constructor stores the views that the
 * concrete binding passes in after mapping the tree.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class FragmentUserRolesBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddUser;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icAddIcon;

  @NonNull
  public final ImageView icSeperator;

  @NonNull
  public final RelativeLayout layoutAddUser;

  @NonNull
  public final RecyclerView recyclerviewUserRoles;

  @NonNull
  public final ImageView topImage;

  /**
   * _localFieldCount is zero for this layout. Each view argument is kept as a final field.
   */
  protected FragmentUserRolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddUser, TextView hint, ImageView icAddIcon, ImageView icSeperator,
      RelativeLayout layoutAddUser, RecyclerView recyclerviewUserRoles, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddUser = btAddUser;
    this.hint = hint;
    this.icAddIcon = icAddIcon;
    this.icSeperator = icSeperator;
    this.layoutAddUser = layoutAddUser;
    this.recyclerviewUserRoles = recyclerviewUserRoles;
    this.topImage = topImage;
  }

  @NonNull
  public static FragmentUserRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, the inflated view is measured
    // against root's params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to ViewDataBinding, which inflates the layout resource and creates
    // its binding.
    return ViewDataBinding.<FragmentUserRolesBinding>inflateInternal(inflater, R.layout.fragment_user_roles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout standalone, so layout params on its root element
    // are not applied.
    return ViewDataBinding.<FragmentUserRolesBinding>inflateInternal(inflater, R.layout.fragment_user_roles, null, false, component);
  }

  public static FragmentUserRolesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRolesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast holds because the
    // layout id picks the binding type.
    return (FragmentUserRolesBinding)bind(component, view, R.layout.fragment_user_roles);
  }
}
