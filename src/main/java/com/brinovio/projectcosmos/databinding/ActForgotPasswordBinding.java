/*
 * Typed binding for the forgot-password layout, act_forgot_password: every static inflate and bind
 * overload passes that layout id to ViewDataBinding, and the concrete subclass it finds for the
 * layout is returned as this type. The email field and submit button are final fields filled once
 * by the constructor, so callers reach them without findViewById.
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

public abstract class ActForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final Button submit;

    /**
     * Only the concrete subclass calls this, passing views it has already located;
     * _localFieldCount is how many observable fields the base class tracks.
     */
    protected ActForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText emailEt, Button submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEt = emailEt;
        this.submit = submit;
    }

    @NonNull
    public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent(); those
        // taking one are marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActForgotPasswordBinding>inflateInternal(inflater, R.layout.act_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActForgotPasswordBinding>inflateInternal(inflater, R.layout.act_forgot_password, null, false, component);
    }

    public static ActForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActForgotPasswordBinding)bind(component, view, R.layout.act_forgot_password);
    }
}
