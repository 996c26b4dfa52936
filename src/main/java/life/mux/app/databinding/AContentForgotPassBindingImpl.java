/*
 * Applies the forgot-password binding lazily: a bitmask records which inputs changed, and
 * executeBindings applies only those. Each setter stores its variable, sets its bit, notifies the
 * property id and requests a rebind; changes reported by the observed model arrive through
 * onFieldChange and set bits too. executeBindings snapshots and clears the mask under the lock,
 * then attaches the model's TextWatcher to the email field and sets the done and submit listeners.
 * On a full invalidation it also adds empty-text and email-type validation. Bits: 0x1 model
 * replaced, 0x2 submit listener, 0x4 done listener, 0x8 model field 31, 0x10 full invalidation.
 */
package life.mux.app.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quabenix.support.validation.binding.LengthBindings;
import br.com.quabenix.support.validation.binding.TypeBindings;

import com.brinovio.projectcosmos.mvp.data.ForgotPasswordModel;
import com.brinovio.projectcosmos.utils.DataBindingUtil;

public class AContentForgotPassBindingImpl extends AContentForgotPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(life.mux.app.R.id.dummy_text, 4);
        sViewsWithIds.put(life.mux.app.R.id.dummy_et, 5);
        sViewsWithIds.put(life.mux.app.R.id.dummy_btn, 6);
        sViewsWithIds.put(life.mux.app.R.id.emailforgotpasslayout, 7);
        sViewsWithIds.put(life.mux.app.R.id.top_image, 8);
        sViewsWithIds.put(life.mux.app.R.id.label_pass_reset, 9);
        sViewsWithIds.put(life.mux.app.R.id.label_pass_description, 10);
        sViewsWithIds.put(life.mux.app.R.id.email_icon, 11);
        sViewsWithIds.put(life.mux.app.R.id.ic_correct_tick, 12);
        sViewsWithIds.put(life.mux.app.R.id.rLayout_reset_button, 13);
        sViewsWithIds.put(life.mux.app.R.id.sign_up, 14);
        sViewsWithIds.put(life.mux.app.R.id.back, 15);
        sViewsWithIds.put(life.mux.app.R.id.emailsentlayout, 16);
        sViewsWithIds.put(life.mux.app.R.id.image_done, 17);
        sViewsWithIds.put(life.mux.app.R.id.Email_sendttext, 18);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AContentForgotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AContentForgotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, id 0, which setForgotPasswordModel
        // registers the model into.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // mapBindings located these views through their tags; clearing them afterwards leaves the
        // tags free for other uses.
        this.cfpEmailEt.setTag(null);
        this.donesent.setTag(null);
        this.resetpasslayoutlayout.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Makes the first pass a full one. Every mask tested in executeBindings includes 0x10, so
        // that pass applies the watcher, the validation rules and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x10 alone is enough because each
                // check in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 75, 26 and 37 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false, so callers can tell the variable does
        // not belong to this layout.
        if (75 == variableId) {
            setSubmitBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setDoneBtnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setForgotPasswordModel((ForgotPasswordModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setDoneBtnClickListener(@Nullable android.view.View.OnClickListener DoneBtnClickListener) {
        this.mDoneBtnClickListener = DoneBtnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setForgotPasswordModel(@Nullable ForgotPasswordModel ForgotPasswordModel) {
        // Moves observation of slot 0 from the previous model to this one, so the model's later
        // changes reach onFieldChange; passing null simply stops observing.
        updateRegistration(0, ForgotPasswordModel);
        this.mForgotPasswordModel = ForgotPasswordModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other slot id falls through and returns false.
                return onChangeForgotPasswordModel((ForgotPasswordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPasswordModel(ForgotPasswordModel ForgotPasswordModel, int fieldId) {
        // fieldId 0 is the all-properties id, handled like a replaced model (0x1); field 31 sets
        // 0x8. Any other field returns false, which requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the mask under the lock means that a setter running during the
        // pass sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener submitBtnClickListener = mSubmitBtnClickListener;
        android.view.View.OnClickListener doneBtnClickListener = mDoneBtnClickListener;
        ForgotPasswordModel forgotPasswordModel = mForgotPasswordModel;
        TextWatcher emailTextWatcher = null;

        // 0x19 is 0x10 | 0x8 | 0x1. For example, if only model field 31 changes, the flags are
        // 0x8, and 0x8 & 0x19 is non-zero, so the watcher is re-read. The listener checks (0x14,
        // 0x12) are then skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                if (forgotPasswordModel != null) {
                    emailTextWatcher = forgotPasswordModel.getEmailTextWatcher();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // With a null model, emailTextWatcher stays null and null is passed on, so the email
            // field gets whatever bindTextWatcher does for null.
            DataBindingUtil.bindTextWatcher(this.cfpEmailEt, emailTextWatcher);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // validation rules are bound only once
            LengthBindings.bindingEmpty(this.cfpEmailEt, true, (java.lang.String) null, false);
            // Adds the "email" type rule on top of the empty-text rule above; both run only when
            // 0x10 is set.
            TypeBindings.bindingTypeValidation(this.cfpEmailEt, "email", (java.lang.String) null, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is the done-listener bit or a full invalidation; a null listener is passed
            // through as is.
            this.donesent.setOnClickListener(doneBtnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is the submit-listener bit or a full invalidation.
            this.submit.setOnClickListener(submitBtnClickListener);
        }
    }
}
