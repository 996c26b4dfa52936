/*
 * Concrete add-card binding that locates six views by array slot: the ScrollView root and five
 * children found through an id-to-index table. It has no variables and observes no fields. Its
 * single dirty bit therefore only records whether the constructor's invalidation has yet been
 * executed.
 */
package com.brinovio.projectcosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.R;

public class FContentAddCreditCardBindingImpl extends FContentAddCreditCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 stays reserved for the root, so the five ids take slots 1 to 5 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_number, 1);
    sViewsWithIds.put(R.id.month, 2);
    sViewsWithIds.put(R.id.year, 3);
    sViewsWithIds.put(R.id.cvv, 4);
    sViewsWithIds.put(R.id.save, 5);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FContentAddCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FContentAddCreditCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing is observed. Example: R.id.cvv maps to slot 4, and
    // bindings[4] is the second argument, which lands in the cvv field.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (Button) bindings[5]
        , (EditText) bindings[3]
        );
    // The root is kept privately as a ScrollView; the cast fails if the layout's root is another
    // view type.
    this.mboundView0 = (ScrollView) bindings[0];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this class uses.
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
