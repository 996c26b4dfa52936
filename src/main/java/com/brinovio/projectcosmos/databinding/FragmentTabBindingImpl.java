/*
 * Concrete tab binding that maps a RelativeLayout root, a TabLayout and a ViewPager, and accepts
 * one variable, the tab model. The local field count is 0 and onFieldChange always returns false,
 * so changes inside the model are not tracked. The constructor marks the binding dirty.
 * executeBindings clears that mark without touching any view.
 */
package com.brinovio.projectcosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinovio.projectcosmos.BR;
import com.brinovio.projectcosmos.R;
import com.brinovio.projectcosmos.mvp.data.TabMainModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentTabBindingImpl extends FragmentTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root keeps index 0, so tab_layout takes slot 1 and pager takes slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.pager, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots in total: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The pager comes from slot 2 and the tabLayout from slot 1, matching the base constructor's
    // order.
    super(bindingComponent, root, 0
        , (ViewPager) bindings[2]
        , (TabLayout) bindings[1]
        );
    // The cast requires the layout root to be a RelativeLayout.
    this.mboundView0 = (RelativeLayout) bindings[0];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2; any non-zero value makes hasPendingBindings report true until
      // executeBindings runs.
      this.mDirtyFlags = 0x2L;
    }  requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
          return  true;
        }

    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;

      // Only BR.tabFragmentModel is accepted; other ids return false. A value that is not a
      // TabMainModel throws ClassCastException.
      if (BR.tabFragmentModel == variableId) {
      setTabFragmentModel((TabMainModel) variable);
      }
      else {
        variableSet = false;
      }

    return variableSet;
  }

  @Override
  public void setTabFragmentModel(@Nullable TabMainModel TabFragmentModel) {
    // Stores the reference only, with no dirty bit and no rebind request.
    this.mTabFragmentModel = TabFragmentModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, including the model.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag under the lock.
      mDirtyFlags = 0;
    }
  }

}
