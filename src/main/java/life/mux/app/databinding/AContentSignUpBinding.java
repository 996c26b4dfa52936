/*
 * Declares the typed view holder for the sign-up screen layout. It holds one final reference per
 * view that has an id, plus three bindable variables: a sign-up model and two click listeners. The
 * variables' setters are abstract, so a concrete subclass can record each change and schedule a
 * rebind. Static inflate and bind factories turn a LayoutInflater or an existing view into an
 * instance by handing the layout resource to the data binding runtime, which creates the concrete
 * binding. Getters only return the stored fields, so they reflect the last value passed to a
 * setter, not what the views currently show.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.mvp.data.SignUpModel;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import life.mux.app.R;

/**
 * Extends ViewDataBinding so the runtime owns dirty tracking and rebind scheduling, while
 * subclasses supply the variable setters and the view updates.
 */
public abstract class AContentSignUpBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once by the constructor from the views the subclass finds in the
     * inflated layout, so callers reach views directly instead of looking them up.
     */
    @NonNull
    public final AutoCompleteTextView confrimPassword;

    @NonNull
    public final CountryCodePicker countryCode;

    @NonNull
    public final AutoCompleteTextView email;

    @NonNull
    public final ImageView emailTick;

    @NonNull
    public final ImageView fullNameTick;

    @NonNull
    public final LinearLayout loginFb;

    @NonNull
    public final AutoCompleteTextView name;

    @NonNull
    public final AutoCompleteTextView password;

    @NonNull
    public final AutoCompleteTextView phoneNumber;

    @NonNull
    public final ImageView phoneNumberTick;

    @NonNull
    public final TextView signIn;

    @NonNull
    public final Button signUp;

    @NonNull
    public final RelativeLayout textinputConfrimPassword;

    @NonNull
    public final RelativeLayout textinputEmail;

    @NonNull
    public final RelativeLayout textinputFullname;

    @NonNull
    public final RelativeLayout textinputPassword;

    @NonNull
    public final RelativeLayout textinputPhoneNumber;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final com.twitter.sdk.android.core.identity.TwitterLoginButton twitterLoginButton;

    /**
     * Protected so the concrete subclass can write these variables in its setters; the matching
     * getters below read them back unchanged, including null.
     */
    @Bindable
    protected View.OnClickListener mSignUpFBBtnClickListener;

    @Bindable
    protected SignUpModel mSignUpModel;

    @Bindable
    protected View.OnClickListener mSignUpBtnClickListener;

    /**
     * _localFieldCount is the number of observable slots the runtime reserves for change
     * listeners. The subclass passes the views in the fixed order of these parameters, so adding
     * or removing a view means changing both sides together.
     */
    protected AContentSignUpBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, AutoCompleteTextView confrimPassword,
                                    CountryCodePicker countryCode, AutoCompleteTextView email,
                                    ImageView emailTick, ImageView fullNameTick,
                                    LinearLayout loginFb, AutoCompleteTextView name,
                                    AutoCompleteTextView password,
                                    AutoCompleteTextView phoneNumber, ImageView phoneNumberTick,
                                    TextView signIn, Button signUp,
                                    RelativeLayout textinputConfrimPassword,
                                    RelativeLayout textinputEmail,
                                    RelativeLayout textinputFullname,
                                    RelativeLayout textinputPassword,
                                    RelativeLayout textinputPhoneNumber, ImageView topImage,
                                    com.twitter.sdk.android.core.identity.TwitterLoginButton twitterLoginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confrimPassword = confrimPassword;
        this.countryCode = countryCode;
        this.email = email;
        this.emailTick = emailTick;
        this.fullNameTick = fullNameTick;
        this.loginFb = loginFb;
        this.name = name;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.phoneNumberTick = phoneNumberTick;
        this.signIn = signIn;
        this.signUp = signUp;
        this.textinputConfrimPassword = textinputConfrimPassword;
        this.textinputEmail = textinputEmail;
        this.textinputFullname = textinputFullname;
        this.textinputPassword = textinputPassword;
        this.textinputPhoneNumber = textinputPhoneNumber;
        this.topImage = topImage;
        this.twitterLoginButton = twitterLoginButton;
    }

    /**
     * Abstract so the concrete class can both store the listener and flag which views need
     * updating; null is accepted.
     */
    public abstract void setSignUpFBBtnClickListener(@Nullable View.OnClickListener signUpFBBtnClickListener);

    @Nullable
    public View.OnClickListener getSignUpFBBtnClickListener() {
        return mSignUpFBBtnClickListener;
    }

    public abstract void setSignUpModel(@Nullable SignUpModel signUpModel);

    @Nullable
    public SignUpModel getSignUpModel() {
        return mSignUpModel;
    }

    public abstract void setSignUpBtnClickListener(@Nullable View.OnClickListener signUpBtnClickListener);

    @Nullable
    public View.OnClickListener getSignUpBtnClickListener() {
        return mSignUpBtnClickListener;
    }

    /**
     * Uses the default binding component. A non-null root with attachToRoot false lets layout
     * params resolve against the parent without adding the view to it.
     */
    @NonNull
    public static AContentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AContentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime inflates the layout resource and returns the binding created for it, which
        // is the concrete subclass.
        return ViewDataBinding.<AContentSignUpBinding>inflateInternal(inflater, R.layout.a_content_sign_up, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the layout's root params are not resolved against any container.
     */
    @NonNull
    public static AContentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AContentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AContentSignUpBinding>inflateInternal(inflater, R.layout.a_content_sign_up, null, false, component);
    }
    /**
     * Expects a view that was inflated from this same layout resource; the two-argument overload
     * casts the runtime's result to this type.
     */
    @NonNull
    public static AContentSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AContentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (AContentSignUpBinding)bind(component, view, R.layout.a_content_sign_up);
    }
}
