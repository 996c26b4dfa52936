/*
 * Gives fragment code typed access to the views of the fragment_add_user_role layout through
 * public final fields, so no id lookups are needed after creation. The static inflate methods
 * build a new view tree from that layout, and the bind methods wrap a tree that already exists.
 * Both paths go through ViewDataBinding helpers with a binding component, which is
 * DataBindingUtil's default when the caller gives none. The constructor only stores the view
 * references a concrete subclass passes in; finding the views happens before it runs.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zcw.togglebutton.ToggleButton;

import life.mux.app.R;

/**
 * Abstract because the subclass that locates the views and runs the bindings supplies the
 * constructor arguments.
 */
public abstract class FragmentAddUserRoleBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor and marked non-null, so any that the subclass
   * leaves unmatched would break that contract.
   */
  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final ImageView action;

  @NonNull
  public final Button btSelectRooms;

  @NonNull
  public final TextInputEditText emailTF;

  @NonNull
  public final EditText emailTF1;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icEditRooms;

  @NonNull
  public final TextView labelAccessRrom;

  @NonNull
  public final TextView labelUserType;

  @NonNull
  public final RelativeLayout layoutAccessRoomm;

  @NonNull
  public final RelativeLayout layoutUserRole;

  @NonNull
  public final RecyclerView recyclerviewRooms;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final Spinner roleSpinner;

  @NonNull
  public final RelativeLayout rooms;

  @NonNull
  public final ToggleButton tgUserRole;

  @NonNull
  public final ImageView topImage;

  /**
   * Arguments must arrive in exactly this order; several share a type, such as RelativeLayout or
   * TextView, so swapping two compiles but wires the wrong view to a field. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected FragmentAddUserRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout R1, ImageView action, Button btSelectRooms, TextInputEditText emailTF,
      EditText emailTF1, TextView hint, ImageView icEditRooms, TextView labelAccessRrom,
      TextView labelUserType, RelativeLayout layoutAccessRoomm, RelativeLayout layoutUserRole,
      RecyclerView recyclerviewRooms, TextView removeBtn, Spinner roleSpinner, RelativeLayout rooms,
      ToggleButton tgUserRole, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.R1 = R1;
    this.action = action;
    this.btSelectRooms = btSelectRooms;
    this.emailTF = emailTF;
    this.emailTF1 = emailTF1;
    this.hint = hint;
    this.icEditRooms = icEditRooms;
    this.labelAccessRrom = labelAccessRrom;
    this.labelUserType = labelUserType;
    this.layoutAccessRoomm = layoutAccessRoomm;
    this.layoutUserRole = layoutUserRole;
    this.recyclerviewRooms = recyclerviewRooms;
    this.removeBtn = removeBtn;
    this.roleSpinner = roleSpinner;
    this.rooms = rooms;
    this.tgUserRole = tgUserRole;
    this.topImage = topImage;
  }

  @NonNull
  public static FragmentAddUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_user_role; with attachToParent true the root
    // is added to parent, with false parent only supplies layout parameters, and a null parent
    // gives none.
    return ViewDataBinding.<FragmentAddUserRoleBinding>inflateInternal(inflater, R.layout.fragment_add_user_role, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddUserRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, delegating to the variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddUserRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout parameters until some container
    // adds it.
    return ViewDataBinding.<FragmentAddUserRoleBinding>inflateInternal(inflater, R.layout.fragment_add_user_role, null, false, component);
  }

  public static FragmentAddUserRoleBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUserRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the view and this layout id; the cast assumes the view
    // is the root of fragment_add_user_role.
    return (FragmentAddUserRoleBinding)bind(component, view, R.layout.fragment_add_user_role);
  }
}
