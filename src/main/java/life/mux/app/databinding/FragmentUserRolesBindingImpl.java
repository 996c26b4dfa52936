/*
 * Concrete binding for fragment_user_roles. One tree walk fills 8 slots, with the RelativeLayout
 * root in slot 0 and the seven id'd views in slots 1 to 7. The constructor reorders those views
 * into the parent's parameter order. The layout has no variables or expressions, so the dirty flag
 * only records whether the first rebind has run.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FragmentUserRolesBindingImpl extends FragmentUserRolesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow layout order, and the root takes slot 0, giving the 8 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.top_image, 1);
    sViewsWithIds.put(R.id.hint, 2);
    sViewsWithIds.put(R.id.layout_addUser, 3);
    sViewsWithIds.put(R.id.ic_add_icon, 4);
    sViewsWithIds.put(R.id.bt_add_user, 5);
    sViewsWithIds.put(R.id.ic_seperator, 6);
    sViewsWithIds.put(R.id.recyclerview_user_roles, 7);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentUserRolesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentUserRolesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order: btAddUser comes from slot 5, hint from slot 2, and
    // topImage from slot 1.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (android.widget.ImageView) bindings[1]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Drops the root's marker tag after mapping. setRootTag then records this binding so bind() on
    // the same view returns it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 marks the whole binding stale, and hasPendingBindings stays true
        // until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist, so any id reports success and nothing is stored.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing here is bound to data, so executing only resets the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
