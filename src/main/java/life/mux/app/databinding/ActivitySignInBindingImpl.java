/*
 * Concrete sign-in binding that relays six variables from the activity into the included
 * a_content_sign_in binding. Each setter stores its value, ORs its own bit into mDirtyFlags under
 * the object lock, notifies its property id and requests a rebind. executeBindings takes a
 * snapshot of the flags and clears them. It then calls only the included setters whose bit, or the
 * 0x80 full-invalidate bit, is set, and finally executes the included binding. The model is
 * watched as local field 0 and the included binding as local field 1.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"a_content_sign_in"},
            new int[] {1},
            new int[] {R.layout.a_content_sign_in});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2: field 0 observes the LoginModel and field 1 observes the
        // included binding.
        super(bindingComponent, root, 2
            , (AContentSignInBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x80, so the first rebind calls every included setter once, even for variables that
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 matches every mask in executeBindings, so a full invalidation pushes all
                // six variables again.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included binding too, so its own views refresh on the same rebind.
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
        // Each variable id matches the id that its setter passes to notifyPropertyChanged. For
        // example, 57 reaches setLoginModel, which notifies 57.
        boolean variableSet = true;
        if (70 == variableId) {
            setSignUpBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setLoginBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setForgotPassBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setLoginModel((com.brinovio.projectcosmos.mvp.data.LoginModel) variable);
        }
        else if (56 == variableId) {
            setLoginGMAILBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setLoginFBBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id changes nothing and returns false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpBtnClickListener(@Nullable android.view.View.OnClickListener SignUpBtnClickListener) {
        // The field is written before the dirty bit, so a rebind triggered by this call reads the
        // new listener.
        this.mSignUpBtnClickListener = SignUpBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 70 changed; setVariable maps the same
        // id to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setLoginBtnClickListener(@Nullable android.view.View.OnClickListener LoginBtnClickListener) {
        this.mLoginBtnClickListener = LoginBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setForgotPassBtnClickListener(@Nullable android.view.View.OnClickListener ForgotPassBtnClickListener) {
        this.mForgotPassBtnClickListener = ForgotPassBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLoginModel(@Nullable com.brinovio.projectcosmos.mvp.data.LoginModel LoginModel) {
        // Moves the observer on local field 0 from the previous model to this one, so change
        // events now come from the new model.
        updateRegistration(0, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 0x1 is shared with onChangeLoginModel. Both a new model and a change inside the
            // current model therefore push the model to the included layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setLoginGMAILBtnClickListener(@Nullable android.view.View.OnClickListener LoginGMAILBtnClickListener) {
        this.mLoginGMAILBtnClickListener = LoginGMAILBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setLoginFBBtnClickListener(@Nullable android.view.View.OnClickListener LoginFBBtnClickListener) {
        this.mLoginFBBtnClickListener = LoginFBBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LoginModel registered in setLoginModel.
                return onChangeLoginModel((com.brinovio.projectcosmos.mvp.data.LoginModel) object, fieldId);
            case 1 :
                // Local field 1 is the included content binding.
                return onChangeMainLayout((AContentSignInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModel(com.brinovio.projectcosmos.mvp.data.LoginModel LoginModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty. Other ids return false and report no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainLayout(AContentSignInBinding MainLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called while bindings run
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each current value is read once into a local, then pushed only if its bit or 0x80 is
        // set.
        android.view.View.OnClickListener signUpBtnClickListener = mSignUpBtnClickListener;
        android.view.View.OnClickListener loginBtnClickListener = mLoginBtnClickListener;
        android.view.View.OnClickListener forgotPassBtnClickListener = mForgotPassBtnClickListener;
        com.brinovio.projectcosmos.mvp.data.LoginModel loginModel = mLoginModel;
        android.view.View.OnClickListener loginGMAILBtnClickListener = mLoginGMAILBtnClickListener;
        android.view.View.OnClickListener loginFBBtnClickListener = mLoginFBBtnClickListener;

        // The mask 0x90 is 0x10 (forgot-password listener) OR 0x80 (full invalidate). For example,
        // after setForgotPassBtnClickListener alone, dirtyFlags is 0x10, so only this block and
        // the final execute run.
        if ((dirtyFlags & 0x90L) != 0) {
            mainLayout.setForgotPassBtnClickListener(forgotPassBtnClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            mainLayout.setLoginBtnClickListener(loginBtnClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            mainLayout.setLoginFBBtnClickListener(loginFBBtnClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            mainLayout.setLoginGMAILBtnClickListener(loginGMAILBtnClickListener);
        }
        // The mask 0x81 covers both a new model from setLoginModel and a change inside the
        // observed model, because both set bit 0x1.
        if ((dirtyFlags & 0x81L) != 0) {
            mainLayout.setLoginModel(loginModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            mainLayout.setSignUpBtnClickListener(signUpBtnClickListener);
        }
        // Runs the included binding's pending bindings now, so the values set above reach its
        // views in this same pass.
        executeBindingsOn(mainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginModel
        flag 1 (0x2L): mainLayout
        flag 2 (0x4L): signUpBtnClickListener
        flag 3 (0x8L): loginBtnClickListener
        flag 4 (0x10L): forgotPassBtnClickListener
        flag 5 (0x20L): loginGMAILBtnClickListener
        flag 6 (0x40L): loginFBBtnClickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
