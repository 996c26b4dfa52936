/*
 * Concrete splash binding that maps one view, the root, and accepts one variable, the splash
 * model. Pending work is tracked in a long of dirty bits guarded by synchronized(this). The
 * constructor marks everything dirty through invalidateAll and asks for a rebind. executeBindings
 * then only clears the bits and writes nothing to the view.
 */
package com.brinovio.projectcosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.BR;
import com.brinovio.projectcosmos.mvp.data.SplashModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 1 with a null id table means bindings holds only the root at index 0, which
    // becomes mainLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observed slot 0, which onFieldChange routes to
    // onChangeSplashModel.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind; onChangeSplashModel uses bit 0x1, so the two never overlap.
      // requestRebind is called after the lock is released.
      this.mDirtyFlags = 0x2L;
    }  requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1 before the constructor's
        // invalidateAll.
        if (this.mDirtyFlags != 0) {
          return  true;
        }

    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;

      // Only BR.splashModel is accepted; any other id returns false and changes nothing. A value
      // of another type for that id throws ClassCastException at the cast.
      if (BR.splashModel == variableId) {
      setSplashModel((SplashModel) variable);
      }
      else {
        variableSet = false;
      }

    return variableSet;
  }

  @Override
  public void setSplashModel(@Nullable SplashModel SplashModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mSplashModel = SplashModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSplashModel((SplashModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSplashModel(SplashModel SplashModel, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
    // property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit under the lock, so hasPendingBindings reports false until the next
      // invalidation.
      mDirtyFlags = 0;
    }
  }

}
