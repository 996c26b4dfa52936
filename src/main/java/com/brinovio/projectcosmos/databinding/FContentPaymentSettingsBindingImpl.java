/*
 * Concrete payment settings binding that maps eleven slots, the ScrollView root and ten children,
 * through an id-to-index table. It then passes the children to the base constructor in field
 * order. There are no variables and no observed fields. One dirty bit is set at construction and
 * is cleared by executeBindings without any views being changed.
 */
package com.brinovio.projectcosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.projectcosmos.R;

public class FContentPaymentSettingsBindingImpl extends FContentPaymentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow layout order: the list takes 1, then each row is followed by its icon and
    // chevron. For example, netbanking takes 5, icon2 takes 6 and chevron2 takes 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.debit_cards, 2);
    sViewsWithIds.put(R.id.icon1, 3);
    sViewsWithIds.put(R.id.chevron1, 4);
    sViewsWithIds.put(R.id.netbanking, 5);
    sViewsWithIds.put(R.id.icon2, 6);
    sViewsWithIds.put(R.id.chevron2, 7);
    sViewsWithIds.put(R.id.paypal, 8);
    sViewsWithIds.put(R.id.icon3, 9);
    sViewsWithIds.put(R.id.chevron3, 10);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FContentPaymentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FContentPaymentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so chevron1 comes
    // from slot 4 and recyclerView from slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[8]
        , (RecyclerView) bindings[1]
        );
    // The cast requires the layout root to be a ScrollView.
    this.mboundView0 = (ScrollView) bindings[0];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; any non-zero value reads as pending.
      this.mDirtyFlags = 0x1L;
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
    // Accepts any id without storing a value.
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so nothing can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag under the same lock that invalidateAll and hasPendingBindings use.
      mDirtyFlags = 0;
    }
  }

}
