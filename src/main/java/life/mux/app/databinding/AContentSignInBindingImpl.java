/*
 * Keeps the sign-in views and a LoginModel in step in both directions, driven by a bit mask that
 * records which values are stale. Setters and model change notifications OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears that mask under a lock, then pushes
 * onto the views only the values whose bits are set. Four inverse listeners work the other way,
 * copying checkbox and text changes from the widgets back into the model. Bit 0x1000 marks a full
 * rebind, and it is the only case that attaches those listeners and the validation helpers.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class AContentSignInBindingImpl extends AContentSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Because sIncludes is null, mapBindings treats no child as an included layout with its
        // own binding.
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and stored at the slot
        // given here, 12 to 20, after the bound views at slots 0 to 11. The private constructor
        // then casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_login_item, 12);
        sViewsWithIds.put(R.id.login_fb1, 13);
        sViewsWithIds.put(R.id.email_icon, 14);
        sViewsWithIds.put(R.id.ic_correct_tick, 15);
        sViewsWithIds.put(R.id.password_icon, 16);
        sViewsWithIds.put(R.id.label_new_user, 17);
        sViewsWithIds.put(R.id.privacy_policy_tv, 18);
        sViewsWithIds.put(R.id.terms_and_conditions_tv, 19);
        sViewsWithIds.put(R.id.top_image, 20);
    }
    /**
     * The root and three other views take bound values but have no public field, so they are held
     * privately. mboundView3 is bound to rememberMe, and mboundView8 and mboundView10 receive
     * click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener agreementCbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when agreementCb's checked state changes, through the listener that
        // executeBindings attaches. If no model is set, the toggle changes only the widget and is
        // recorded nowhere.
        @Override
        public void onChange() {
            // Inverse of loginModel.agreeToTOSCB
            //         is loginModel.setAgreeToTOSCB((boolean) callbackArg_0)
            boolean callbackArg_0 = agreementCb.isChecked();
            // localize variables for thread safety
            // loginModel
            com.brinovio.projectcosmos.mvp.data.LoginModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelAgreeToTOSCBJavaLangObjectNull = false;
            loginModelAgreeToTOSCBJavaLangObjectNull = (loginModel) != (null);
            if (loginModelAgreeToTOSCBJavaLangObjectNull) {
                loginModel.setAgreeToTOSCB(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView3, although the listener's name says rememberMeCb. Its checked
     * state is copied into setRememberMe.
     */
    private androidx.databinding.InverseBindingListener rememberMeCbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.rememberMe
            //         is loginModel.setRememberMe((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // loginModel
            com.brinovio.projectcosmos.mvp.data.LoginModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelRememberMeJavaLangObjectNull = false;
            loginModelRememberMeJavaLangObjectNull = (loginModel) != (null);
            if (loginModelRememberMeJavaLangObjectNull) {
                loginModel.setRememberMe(callbackArg_0);
            }
        }
    };
    /**
     * getTextString converts the EditText's current text to a String before setPassword receives
     * it. Like the other inverse listeners, it does nothing while mLoginModel is null.
     */
    private androidx.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.password
            //         is loginModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            // loginModel
            com.brinovio.projectcosmos.mvp.data.LoginModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;

            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {

                loginModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs on each text change reported through the watcher that setTextWatcher attaches to
     * userIdEt, so the model's username follows the field as the user types.
     */
    private androidx.databinding.InverseBindingListener userIdEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.username
            //         is loginModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userIdEt);
            // localize variables for thread safety
            // loginModel
            com.brinovio.projectcosmos.mvp.data.LoginModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;

            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {

                loginModel.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1000
     * before any pass runs. The bits are: 0x1 model replaced, 0x2 to 0x20 the five listeners, 0x40
     * to 0x800 single model properties, and 0x1000 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AContentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of slots, one for each view index from 0 to 20 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AContentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the LoginModel is observed, in registration slot
        // 0, which both setLoginModel and onFieldChange use.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[1]
            );
        // Clears the tags on every bound view once the views have been mapped, leaving the tags
        // null.
        this.agreementCb.setTag(null);
        this.forgotPass.setTag(null);
        this.loginFb.setTag(null);
        this.loginGmail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.passwordEt.setTag(null);
        this.signIn.setTag(null);
        this.signUp.setTag(null);
        this.userIdEt.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding call
        // on that view returns this instance instead of building a new one.
        setRootTag(root);
        // Schedules the first pass with only 0x1000 set, and every mask in executeBindings
        // includes that bit.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing into it, because 0x1000 on its own already selects
     * every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is still set, which is the time between a setter or
            // model change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * These ids match the ones each setter passes to notifyPropertyChanged. An unknown id changes
     * nothing and returns false, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setLoginBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setForgotPassBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setLoginFBBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setLoginModel((com.brinovio.projectcosmos.mvp.data.LoginModel) variable);
        }
        else if (70 == variableId) {
            setSignUpBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setLoginGMAILBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each listener setter follows the same steps: store the field, set its own bit under the
     * lock, then notify observers and request a rebind. The setter's own bit keeps executeBindings
     * from touching views that do not use this listener.
     */
    public void setLoginBtnClickListener(@Nullable android.view.View.OnClickListener LoginBtnClickListener) {
        this.mLoginBtnClickListener = LoginBtnClickListener;
        synchronized(this) {
            // 0x2 matches only the 0x1002 mask, so the next pass just calls
            // signIn.setOnClickListener.
            mDirtyFlags |= 0x2L;
        }
        // loginBtnClickListener
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setForgotPassBtnClickListener(@Nullable android.view.View.OnClickListener ForgotPassBtnClickListener) {
        this.mForgotPassBtnClickListener = ForgotPassBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // forgotPassBtnClickListener
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setLoginFBBtnClickListener(@Nullable android.view.View.OnClickListener LoginFBBtnClickListener) {
        this.mLoginFBBtnClickListener = LoginFBBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // loginFBBtnClickListener
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setLoginModel(@Nullable com.brinovio.projectcosmos.mvp.data.LoginModel LoginModel) {
        // Must run before the field is stored. It stops observing any previous model in slot 0 and
        // starts observing this one, so later property changes reach onFieldChange. Passing null
        // only drops the old observer.
        updateRegistration(0, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Every model mask contains 0x1, so this bit makes executeBindings reread all six
            // model values. It leaves the click listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        // loginModel
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setSignUpBtnClickListener(@Nullable android.view.View.OnClickListener SignUpBtnClickListener) {
        this.mSignUpBtnClickListener = SignUpBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // signUpBtnClickListener
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setLoginGMAILBtnClickListener(@Nullable android.view.View.OnClickListener LoginGMAILBtnClickListener) {
        this.mLoginGMAILBtnClickListener = LoginGMAILBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // loginGMAILBtnClickListener
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so any other slot reports no change and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModel((com.brinovio.projectcosmos.mvp.data.LoginModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit, and returning true asks the base class to rebind;
     * an unrecognised property id is ignored. Field id 0 means the whole model changed, so it sets
     * 0x1, just as replacing the model does.
     */
    private boolean onChangeLoginModel(com.brinovio.projectcosmos.mvp.data.LoginModel LoginModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // username
        else if (fieldId == 86) {
            synchronized(this) {
                    // Example: a username change with id 86 sets 0x40. In the next pass, 0x40
                    // passes the 0x1fc1 test but matches only the 0x1041 branch, so only username
                    // is read and only userIdEt's text is set.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // usernameTextWatcher
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // password
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // passwordTextWatcher
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // rememberMe
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // agreeToTOSCB
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the base class processes a requested rebind. Each branch is independent and
     * guarded by the bits of the values it uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during the pass sets
        // fresh bits that the next pass picks up, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginBtnClickListener
        android.view.View.OnClickListener loginBtnClickListener = mLoginBtnClickListener;
        // forgotPassBtnClickListener
        android.view.View.OnClickListener forgotPassBtnClickListener = mForgotPassBtnClickListener;
        // loginFBBtnClickListener
        android.view.View.OnClickListener loginFBBtnClickListener = mLoginFBBtnClickListener;
        // usernameTextWatcher
        android.text.TextWatcher usernameTextWatcher = null;
        // loginModel
        com.brinovio.projectcosmos.mvp.data.LoginModel loginModel = mLoginModel;
        // passwordTextWatcher
        android.text.TextWatcher passwordTextWatcher = null;
        // signUpBtnClickListener
        android.view.View.OnClickListener signUpBtnClickListener = mSignUpBtnClickListener;
        // username
        java.lang.String username = null;
        // agreeToTOSCB
        boolean agreeToTOSCB = false;
        // loginGMAILBtnClickListener
        android.view.View.OnClickListener loginGMAILBtnClickListener = mLoginGMAILBtnClickListener;
        // rememberMe
        boolean rememberMe = false;
        // password
        java.lang.String password = null;

        // 0x1fc1 combines 0x1, 0x40 to 0x800 and 0x1000, which are the only bits that need a model
        // read. A change that touches only a listener skips this block.
        if ((dirtyFlags & 0x1fc1L) != 0) {

                // Each read needs its own property bit, the model bit or the full-rebind bit. With
                // a null model the locals stay null or false, so the text fields are cleared and
                // the checkboxes unchecked.
                if ((dirtyFlags & 0x1081L) != 0 && loginModel != null) {
                    // read loginModel.usernameTextWatcher
                    usernameTextWatcher = loginModel.getUsernameTextWatcher();
                }
                if ((dirtyFlags & 0x1201L) != 0 && loginModel != null) {
                    // read loginModel.passwordTextWatcher
                    passwordTextWatcher = loginModel.getPasswordTextWatcher();
                }
                if ((dirtyFlags & 0x1801L) != 0 && loginModel != null) {
                    // read loginModel.agreeToTOSCB
                    agreeToTOSCB = loginModel.getAgreeToTOSCB();
                }
                if ((dirtyFlags & 0x1401L) != 0 && loginModel != null) {
                    // read loginModel.rememberMe
                    rememberMe = loginModel.getRememberMe();
                }
                if ((dirtyFlags & 0x1101L) != 0 && loginModel != null) {
                    // read loginModel.password
                    password = loginModel.getPassword();
                }
                if ((dirtyFlags & 0x1041L) != 0 && loginModel != null) {
                    // read loginModel.username
                    username = loginModel.getUsername();
                }
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // setChecked leaves the box alone when its state already matches, so the value that
            // the inverse listener wrote back does not loop into another change event.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCb, agreeToTOSCB);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Attached only on a full pass, because the inverse listeners are fixed fields that
            // never change. The null argument means no separate OnCheckedChangeListener is
            // attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementCbandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, rememberMeCbandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            // The validation helpers get only constant arguments, such as 6 for bindingMinLength.
            // They are therefore applied once per full pass and never depend on the model.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.passwordEt , true, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMinLength(this.passwordEt , 6, (java.lang.String) null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userIdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userIdEtandroidTextAttrChanged);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.userIdEt , true, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.userIdEt , "email", (java.lang.String) null, false);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.forgotPass.setOnClickListener(forgotPassBtnClickListener);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            this.loginFb.setOnClickListener(loginFBBtnClickListener);
            // mboundView8 gets the same listener as loginFb, so a tap on either view runs the same
            // handler.
            this.mboundView8.setOnClickListener(loginFBBtnClickListener);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.loginGmail.setOnClickListener(loginGMAILBtnClickListener);
            this.mboundView10.setOnClickListener(loginGMAILBtnClickListener);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, rememberMe);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // TextViewBindingAdapter.setText skips a field whose text already matches, which keeps
            // the cursor in place as the user types and stops the write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, password);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // The model's passwordTextWatcher goes to the app's own
            // DataBindingUtil.bindTextWatcher, not the androidx class. When there is no model, it
            // receives null.
            com.brinovio.projectcosmos.utils.DataBindingUtil.bindTextWatcher(this.passwordEt, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            this.signIn.setOnClickListener(loginBtnClickListener);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.signUp.setOnClickListener(signUpBtnClickListener);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // Uses the same text check as passwordEt, and runs on a model replacement, a full pass
            // or a username change (0x40).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdEt, username);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // Runs on a model replacement, a full pass or a usernameTextWatcher change (0x80),
            // which is the only bit that reaches this branch on its own.
            com.brinovio.projectcosmos.utils.DataBindingUtil.bindTextWatcher(this.userIdEt, usernameTextWatcher);
        }
    }
}
