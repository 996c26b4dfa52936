/*
 * Typed binding for the phone verification layout: four code fields, code0 to code3, and the
 * verify button, each a final field set once by the constructor. The static inflate and bind
 * methods all hand the layout id activity_phone_verification to ViewDataBinding, which picks the
 * concrete binding for that layout and returns it as this type.
 */
package com.brinovio.projectcosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.R;

public abstract class ActivityPhoneVerificationBinding extends ViewDataBinding {
    @NonNull
    public final EditText code0;
    @NonNull
    public final EditText code1;
    @NonNull
    public final EditText code2;
    @NonNull
    public final EditText code3;
    @NonNull
    public final Button verify;

    /**
     * The code fields arrive in index order; the subclass must pass them as code0, code1, code2,
     * code3, then verify.
     */
    protected ActivityPhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText code0, EditText code1, EditText code2, EditText code3, Button verify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code0 = code0;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.verify = verify;
    }

    @NonNull
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which is where
        // inflation happens.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Root null and attachToRoot false: the view comes back detached, for the caller to place.
        return ViewDataBinding.<ActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_verification, null, false, component);
    }

    public static ActivityPhoneVerificationBinding bind(@NonNull View view) {
        // Same default-component path as the first inflate overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_phone_verification.
        return (ActivityPhoneVerificationBinding)bind(component, view, R.layout.activity_phone_verification);
    }
}
