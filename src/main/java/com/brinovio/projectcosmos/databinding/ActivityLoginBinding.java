/*
 * Typed binding for the login layout, activity_login, exposing the password field, the sign-in
 * button and the user id field, which is an AutoCompleteTextView rather than a plain EditText. All
 * static factories pass that layout id to ViewDataBinding, which creates the concrete binding; the
 * views are final and fixed for the binding's life.
 */
package com.brinovio.projectcosmos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final Button signIn;
    @NonNull
    public final AutoCompleteTextView userIdEt;

    /**
     * The parameter order here (password, sign-in, user id) is the order the subclass must follow
     * when it passes views up.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText passwordEt, Button signIn, AutoCompleteTextView userIdEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordEt = passwordEt;
        this.signIn = signIn;
        this.userIdEt = userIdEt;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the layout is added to root; with root null
        // nothing is attached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the returned root has no parent layout params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
