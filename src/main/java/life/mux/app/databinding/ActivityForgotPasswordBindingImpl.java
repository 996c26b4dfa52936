/*
 * Carries out the forgot-password binding. It keeps three variables and observes mainLayout as
 * local field 0 and the model as local field 1, recording changes in mDirtyFlags: 0x1 mainLayout,
 * 0x2 model, 0x4 submit listener, 0x8 done listener, 0x10 full invalidate. executeBindings takes a
 * snapshot of the flags and clears them, then copies each variable into mainLayout only when that
 * variable's bit or 0x10 is set, and then runs mainLayout's own pending bindings. Setters can be
 * called directly or through setVariable, using the integer ids matched there.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import life.mux.app.R;

@SuppressWarnings("unchecked")
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: the root LinearLayout in slot 0 and the included a_content_forgot_pass in slot 1;
    // there are no id views, so sViewsWithIds is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
      new String[] {"a_content_forgot_pass"},
      new int[] {1},
      new int[] {R.layout.a_content_forgot_pass});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: one for mainLayout and one for the model.
    super(bindingComponent, root, 2
        , (life.mux.app.databinding.AContentForgotPassBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x10 makes every masked test in executeBindings pass; for example 0x10 & 0x14 is
        // nonzero, so all three variables are pushed on the first pass.
        mDirtyFlags = 0x10L;
    }
    mainLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mainLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
    // returns false, and a value of the wrong type fails at the cast.
    if (75 == variableId) {
      setSubmitBtnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (26 == variableId) {
      setDoneBtnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (37 == variableId) {
      setForgotPasswordModel((com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubmitBtnClickListener(@Nullable android.view.View.OnClickListener SubmitBtnClickListener) {
    this.mSubmitBtnClickListener = SubmitBtnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners on this binding itself, then schedules executeBindings to push the new
    // value.
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  @Override
  public void setDoneBtnClickListener(@Nullable android.view.View.OnClickListener DoneBtnClickListener) {
    this.mDoneBtnClickListener = DoneBtnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setForgotPasswordModel(@Nullable com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel ForgotPasswordModel) {
    // Stops observing any previous model and observes the new one under local field 1, so its
    // changes arrive in onFieldChange; a null model only removes the old registration.
    updateRegistration(1, ForgotPasswordModel);
    this.mForgotPasswordModel = ForgotPasswordModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mainLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMainLayout((life.mux.app.databinding.AContentForgotPassBinding) object, fieldId);
      case 1 :
        return onChangeForgotPasswordModel((com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainLayout(life.mux.app.databinding.AContentForgotPassBinding MainLayout, int fieldId) {
    // fieldId 0 means the child changed as a whole; other ids return false, so no rebind is
    // requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeForgotPasswordModel(com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel ForgotPasswordModel, int fieldId) {
    // Sets the same 0x2 bit as the setter, so the model is handed to mainLayout again even though
    // the object itself is unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a setter running meanwhile on another
    // thread sets bits for the next pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener submitBtnClickListener = mSubmitBtnClickListener;
    android.view.View.OnClickListener doneBtnClickListener = mDoneBtnClickListener;
    com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel forgotPasswordModel = mForgotPasswordModel;
    // Example: after only setSubmitBtnClickListener, dirtyFlags is 0x4, so 0x4 & 0x14 is nonzero
    // while 0x4 & 0x18 and 0x4 & 0x12 are zero, and only the submit listener is pushed.
    if ((dirtyFlags & 0x14L) != 0) {
      this.mainLayout.setSubmitBtnClickListener(submitBtnClickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.mainLayout.setDoneBtnClickListener(doneBtnClickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.mainLayout.setForgotPasswordModel(forgotPasswordModel);
    }
    // Runs the child's bindings right away, so its views show the values just pushed in the same
    // pass.
    executeBindingsOn(mainLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainLayout
      flag 1 (0x2L): forgotPasswordModel
      flag 2 (0x4L): submitBtnClickListener
      flag 3 (0x8L): doneBtnClickListener
      flag 4 (0x10L): null
    flag mapping end*/
}
