/*
 * Concrete binding for the sign-up layout that keeps a 14-bit dirty mask of changed inputs and, on
 * each rebind pass, updates only the views whose inputs are flagged. The three setters store a
 * variable, set its bit and request a rebind. The sign-up model is also registered as observable
 * slot 0, so its property notifications arrive through onFieldChange and set finer bits, one per
 * model property. executeBindings takes and clears the mask under the lock, reads the needed model
 * getters, and then writes text, text watchers and click listeners. On a full invalidation it also
 * attaches the validation rules.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class AContentSignUpBindingImpl extends AContentSignUpBinding  {

    /**
     * There are no included layouts, so mapBindings gets null and has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 20 of the bindings array. Slots 0 to 7 are instead located
        // by binding tags in the layout, which is why those views get their tags reset in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 8);
        sViewsWithIds.put(R.id.twitter_login_button, 9);
        sViewsWithIds.put(R.id.login_fb, 10);
        sViewsWithIds.put(R.id.textinputFullname, 11);
        sViewsWithIds.put(R.id.full_name_tick, 12);
        sViewsWithIds.put(R.id.textinputPhoneNumber, 13);
        sViewsWithIds.put(R.id.phone_number_tick, 14);
        sViewsWithIds.put(R.id.country_code, 15);
        sViewsWithIds.put(R.id.textinputEmail, 16);
        sViewsWithIds.put(R.id.email_tick, 17);
        sViewsWithIds.put(R.id.textinputPassword, 18);
        sViewsWithIds.put(R.id.textinputConfrimPassword, 19);
        sViewsWithIds.put(R.id.sign_in, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array; executeBindings attaches signUpFBBtnClickListener to this
     * button.
     */
    @NonNull
    private final android.widget.Button mboundView1;

    /**
     * Asks mapBindings for an array of 21 slots (0 to 7 found by tag, 8 to 20 from sViewsWithIds),
     * then hands it to the private constructor.
     */
    public AContentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only the sign-up model is observed. Each cast
     * relies on its slot index holding a view of that type in the layout.
     */
    private AContentSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[9]
            );
        // The binding tags used by mapBindings are no longer needed once the array is built, so
        // the tagged views have them reset to null.
        this.confrimPassword.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.password.setTag(null);
        // phoneNumber is the one tagged view that gets a fixed string tag instead of null, so code
        // reading its tag gets this string.
        this.phoneNumber.setTag("+92");
        this.signUp.setTag(null);
        // Stores this binding on the root view, so the runtime's bind lookups for that view find
        // it.
        setRootTag(root);
        // Sets the invalidate-all bit and requests the first rebind, so every view is filled and
        // the validation rules are attached.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 13 (0x2000) rather than OR-ing it in. This loses nothing, because
     * every view-update mask in executeBindings includes 0x2000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Pending whenever any dirty bit is set; with no included layouts there are no child bindings
     * to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 71 and 70 are the two listeners and 72 is the model. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71: signUpFBBtnClickListener, 72: signUpModel, 70: signUpBtnClickListener
        if (71 == variableId) {
            setSignUpFBBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setSignUpModel((com.brinovio.projectcosmos.mvp.data.SignUpModel) variable);
        }
        else if (70 == variableId) {
            setSignUpBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids report false, telling the caller this layout has no such variable; the
            // value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets flag 1 (0x2), notifies observers of variable 71 and schedules a
     * rebind. Only the mboundView1 update checks this bit, and 0x3ff9 excludes it, so no model
     * getters run.
     */
    public void setSignUpFBBtnClickListener(@Nullable android.view.View.OnClickListener SignUpFBBtnClickListener) {
        this.mSignUpFBBtnClickListener = SignUpFBBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Sets flag 0 (0x1), which is part of every model-related mask. The next pass therefore
     * rereads all ten model getters and rewrites text and watchers on all five input fields.
     */
    public void setSignUpModel(@Nullable com.brinovio.projectcosmos.mvp.data.SignUpModel SignUpModel) {
        // Registers the new model in observable slot 0 before storing it, so its later property
        // notifications reach onFieldChange with localFieldId 0. The runtime drops the previous
        // model's registration.
        updateRegistration(0, SignUpModel);
        this.mSignUpModel = SignUpModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Same pattern as the other listener setter but with flag 2 (0x4), which only affects the
     * signUp button's click listener.
     */
    public void setSignUpBtnClickListener(@Nullable android.view.View.OnClickListener SignUpBtnClickListener) {
        this.mSignUpBtnClickListener = SignUpBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Called by the runtime when a registered observable changes; slot 0 is the only slot.
     * Returning true makes the runtime schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpModel((com.brinovio.projectcosmos.mvp.data.SignUpModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit. Id 0 marks the whole model (0x1), while each
     * single property sets only its own bit. For example, fieldId 38 sets 0x8, and in
     * executeBindings only the mask 0x2009 contains 0x8, so only the name text is rewritten.
     */
    private boolean onChangeSignUpModel(com.brinovio.projectcosmos.mvp.data.SignUpModel SignUpModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // fullName
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // fullNameTextWatcher
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // phoneNumber
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // phoneNumberTextWatcher
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // email
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // emailTextWatcher
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // password
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // passwordTextWatcher
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // confirmPassword
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // confirmPasswordTextWatcher
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Property ids this layout does not use return false, so no rebind is scheduled for them.
        return false;
    }

    /**
     * Runs on each rebind pass. Each view update is guarded by a mask of its own bit, the model
     * bit 0x1 and the invalidate-all bit 0x2000, so it runs when any of those is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets a fresh bit and requests another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied into locals first. Locals that stay null because the model is null are
        // still written to the views below, so a null model pushes null text and null watchers.
        android.view.View.OnClickListener signUpFBBtnClickListener = mSignUpFBBtnClickListener;
        com.brinovio.projectcosmos.mvp.data.SignUpModel signUpModel = mSignUpModel;
        java.lang.String confrimPasswordConfirmPassword = null;
        android.text.TextWatcher confrimPasswordConfirmPasswordTextWatcher = null;
        java.lang.String emailEmail = null;
        android.view.View.OnClickListener signUpBtnClickListener = mSignUpBtnClickListener;
        java.lang.String nameFullName = null;
        java.lang.String passwordPassword = null;
        java.lang.String phoneNumberPhoneNumber = null;
        android.text.TextWatcher passwordPasswordTextWatcher = null;
        android.text.TextWatcher emailEmailTextWatcher = null;
        android.text.TextWatcher phoneNumberPhoneNumberTextWatcher = null;
        android.text.TextWatcher nameSignUpModelFullNameTextWatcher = null;

        // 0x3ff9 is every bit except the two click-listener bits (0x2 and 0x4), so a pass caused
        // only by a listener change skips all model reads.
        if ((dirtyFlags & 0x3ff9L) != 0) {

            // Each getter runs only when the model is non-null and one of its mask bits is set;
            // otherwise its local stays null.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.confirmPasswordTextWatcher
                    confrimPasswordConfirmPasswordTextWatcher = signUpModel.getConfirmPasswordTextWatcher();
                }
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.passwordTextWatcher
                    passwordPasswordTextWatcher = signUpModel.getPasswordTextWatcher();
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.phoneNumber
                    phoneNumberPhoneNumber = signUpModel.getPhoneNumber();
                }
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.phoneNumberTextWatcher
                    phoneNumberPhoneNumberTextWatcher = signUpModel.getPhoneNumberTextWatcher();
                }
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.fullName
                    nameFullName = signUpModel.getFullName();
                }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.emailTextWatcher
                    emailEmailTextWatcher = signUpModel.getEmailTextWatcher();
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.confirmPassword
                    confrimPasswordConfirmPassword = signUpModel.getConfirmPassword();
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.password
                    passwordPassword = signUpModel.getPassword();
                }
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.fullNameTextWatcher
                    nameSignUpModelFullNameTextWatcher = signUpModel.getFullNameTextWatcher();
                }
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                if (signUpModel != null) {
                    // read signUpModel.email
                    emailEmail = signUpModel.getEmail();
                }
            }
        }
        // With only 0x800 set, just this mask matches among the confirm-field updates, so the text
        // is refreshed while the watcher guarded by 0x3001 is left alone.
        if ((dirtyFlags & 0x2801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confrimPassword, confrimPasswordConfirmPassword);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.brinovio.projectcosmos.utils.DataBindingUtil.bindTextWatcher(this.confrimPassword, confrimPasswordConfirmPasswordTextWatcher);
        }
        // Validation rules run only on the invalidate-all bit, so they are attached per
        // invalidateAll and never on model changes. The minimum is 6 characters for both password
        // fields and 10 for the phone number; the maximum is 70 for the name and 14 for the phone
        // number. Email also gets a type check with "email".
        if ((dirtyFlags & 0x2000L) != 0) {
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.confrimPassword, true, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMinLength(this.confrimPassword, 6, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.email, true, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.email, "email", (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.name, true, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMaxLength(this.name, 70, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.password, true, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMinLength(this.password, 6, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.phoneNumber, true, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMaxLength(this.phoneNumber, 14, (java.lang.String) null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMinLength(this.phoneNumber, 10, (java.lang.String) null, false);
        }
        // Email text follows the same rule as the other fields: 0x80, 0x1 or 0x2000 triggers a
        // rewrite.
        if ((dirtyFlags & 0x2081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailEmail);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            com.brinovio.projectcosmos.utils.DataBindingUtil.bindTextWatcher(this.email, emailEmailTextWatcher);
        }
        // Flag 0x2 or invalidate-all sends signUpFBBtnClickListener to mboundView1; a null
        // listener is passed through and clears the click handler.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.mboundView1.setOnClickListener(signUpFBBtnClickListener);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameFullName);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            com.brinovio.projectcosmos.utils.DataBindingUtil.bindTextWatcher(this.name, nameSignUpModelFullNameTextWatcher);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, passwordPassword);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            com.brinovio.projectcosmos.utils.DataBindingUtil.bindTextWatcher(this.password, passwordPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberPhoneNumber);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            com.brinovio.projectcosmos.utils.DataBindingUtil.bindTextWatcher(this.phoneNumber, phoneNumberPhoneNumberTextWatcher);
        }
        // Flag 0x4 or invalidate-all sends signUpBtnClickListener to the signUp button, which is
        // bound separately from mboundView1.
        if ((dirtyFlags & 0x2004L) != 0) {
            this.signUp.setOnClickListener(signUpBtnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpModel
        flag 1 (0x2L): signUpFBBtnClickListener
        flag 2 (0x4L): signUpBtnClickListener
        flag 3 (0x8L): signUpModel.fullName
        flag 4 (0x10L): signUpModel.fullNameTextWatcher
        flag 5 (0x20L): signUpModel.phoneNumber
        flag 6 (0x40L): signUpModel.phoneNumberTextWatcher
        flag 7 (0x80L): signUpModel.email
        flag 8 (0x100L): signUpModel.emailTextWatcher
        flag 9 (0x200L): signUpModel.password
        flag 10 (0x400L): signUpModel.passwordTextWatcher
        flag 11 (0x800L): signUpModel.confirmPassword
        flag 12 (0x1000L): signUpModel.confirmPasswordTextWatcher
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
