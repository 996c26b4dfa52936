/*
 * Concrete binding for fragment_time_zone. It maps the tree into 2 slots, with the FrameLayout
 * root in slot 0 and the RecyclerView in slot 1, and passes the RecyclerView up to the parent. No
 * variables or expressions exist, so the dirty flag only tracks whether the first rebind has run.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FragmentTimeZoneBindingImpl extends FragmentTimeZoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the only id'd view. Together with the root in slot 0, this is why mapBindings
    // receives 2.
    sViewsWithIds.put(R.id.recyclerview_timezone, 1);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  public FragmentTimeZoneBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTimeZoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Removes the root's marker tag after mapping, then records this binding on the root so bind()
    // on that view finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 stands for the whole binding and makes hasPendingBindings true until
        // the scheduled rebind runs.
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
      // No variables are declared, so every id is accepted and ignored.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so executing only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
