/*
 * Binds the sign-up screen: a LinearLayout root that wraps one included a_content_sign_up layout,
 * and passes a SignUpModel and two click listeners on to that include. Each setter stores its
 * value, sets its own dirty bit and asks for a rebind. executeBindings then copies into the
 * included binding only the values whose bits are set, or all of them after invalidateAll, and
 * runs it. Change notices from the model and from the include arrive through onFieldChange by
 * local field slot and also set bits. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.BR;
import life.mux.app.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root plus one include; the include fills bindings slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"a_content_sign_up"},
            new int[] {1},
            new int[] {R.layout.a_content_sign_up});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the SignUpModel, slot 1 for the include.
        super(bindingComponent, root, 2
            , (AContentSignUpBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; every mask in executeBindings includes it, so
                // one call passes on all three values.
                mDirtyFlags = 0x20L;
        }
        // The include is reset as well, so executeBindingsOn redraws it fully on the next pass.
        mainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set; the include is asked only when this binding
        // itself is clean.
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
        // Unknown ids leave variableSet false; a matching id is cast to its declared type, so a
        // value of the wrong type throws ClassCastException.
        if (BR.signUpBtnClickListener == variableId) {
            setSignUpBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.signUpModel == variableId) {
            setSignUpModel((com.brinovio.projectcosmos.mvp.data.SignUpModel) variable);
        }
        else if (BR.signUpFBBtnClickListener == variableId) {
            setSignUpFBBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.loginGMAILBtnClickListener == variableId) {
            setLoginGMAILBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpBtnClickListener(@Nullable android.view.View.OnClickListener SignUpBtnClickListener) {
        this.mSignUpBtnClickListener = SignUpBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding hear of the change first, then requestRebind schedules
        // executeBindings to push the value into the include.
        notifyPropertyChanged(BR.signUpBtnClickListener);
        super.requestRebind();
    }
    @Override
    public void setSignUpModel(@Nullable com.brinovio.projectcosmos.mvp.data.SignUpModel SignUpModel) {
        // Points local field 0 at the new model before storing it, so the model's change notices
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, SignUpModel);
        this.mSignUpModel = SignUpModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signUpModel);
        super.requestRebind();
    }
    @Override
    public void setSignUpFBBtnClickListener(@Nullable android.view.View.OnClickListener SignUpFBBtnClickListener) {
        this.mSignUpFBBtnClickListener = SignUpFBBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.signUpFBBtnClickListener);
        super.requestRebind();
    }
    @Override
    public void setLoginGMAILBtnClickListener(@Nullable android.view.View.OnClickListener LoginGMAILBtnClickListener) {
        // Kept for the variable only: the included sign-up layout has no Google button to pass
        // it to.
        this.mLoginGMAILBtnClickListener = LoginGMAILBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginGMAILBtnClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model registered by setSignUpModel and slot 1 is the include; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpModel((com.brinovio.projectcosmos.mvp.data.SignUpModel) object, fieldId);
            case 1 :
                return onChangeMainLayout((AContentSignUpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpModel(com.brinovio.projectcosmos.mvp.data.SignUpModel SignUpModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the model dirty; a notice for a single
        // property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainLayout(AContentSignUpBinding MainLayout, int fieldId) {
        // A whole-object notice from the include sets 0x2, which no mask in executeBindings tests,
        // so it only keeps the binding pending until the next pass.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so a setter that runs during the pass sets
        // a fresh bit and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every forward below uses the value seen at this
        // point.
        android.view.View.OnClickListener signUpBtnClickListener = mSignUpBtnClickListener;
        com.brinovio.projectcosmos.mvp.data.SignUpModel signUpModel = mSignUpModel;
        android.view.View.OnClickListener signUpFBBtnClickListener = mSignUpFBBtnClickListener;

        // Each mask is the value's own bit plus 0x20, the invalidate-all bit.
        if ((dirtyFlags & 0x24L) != 0) {
            mainLayout.setSignUpBtnClickListener(signUpBtnClickListener);
        }
        // Example: after only setSignUpModel, dirtyFlags is 0x1; 0x1 & 0x24 and 0x1 & 0x28 are 0
        // but 0x1 & 0x21 is 0x1, so only the model is passed on. After invalidateAll, 0x20 matches
        // all three masks.
        if ((dirtyFlags & 0x21L) != 0) {
            mainLayout.setSignUpModel(signUpModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            mainLayout.setSignUpFBBtnClickListener(signUpFBBtnClickListener);
        }
        // Runs the include's own pending work even when none of the values above changed, for
        // example when only 0x2 or 0x10 was set.
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpModel
        flag 1 (0x2L): mainLayout
        flag 2 (0x4L): signUpBtnClickListener
        flag 3 (0x8L): signUpFBBtnClickListener
        flag 4 (0x10L): loginGMAILBtnClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
