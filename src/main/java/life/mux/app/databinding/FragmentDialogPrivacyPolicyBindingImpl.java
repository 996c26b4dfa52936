/*
 * Concrete binding for the privacy dialog: a LinearLayout root plus six views located by id. The
 * layout observes no fields and holds no variables, so the dirty flag only records whether a first
 * pass is still due. invalidateAll sets that flag and requests a rebind, and executeBindings
 * clears it.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

// layout: fragment_dialog_privacy_policy.xml

@SuppressWarnings("ALL")
public class FragmentDialogPrivacyPolicyBindingImpl extends FragmentDialogPrivacyPolicyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the bindings array; slots 1 to 6 go to the views and slot 0
    // to the root, which is why mapBindings is given 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.desc_tv, 2);
    sViewsWithIds.put(R.id.privacy_policy_tv, 3);
    sViewsWithIds.put(R.id.terms_and_conditions_tv, 4);
    sViewsWithIds.put(R.id.disagree_btn, 5);
    sViewsWithIds.put(R.id.agree_btn, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentDialogPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDialogPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are observed; views are picked by slot, for example agreeBtn from slot 6 and
    // titleTv from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because a full refresh is the only kind of change this binding
        // tracks.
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
    // With no observed fields, any reported change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to the views, so clearing the flag is all that is needed to make
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing the value.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
