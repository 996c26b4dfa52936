/*
 * Declares the typed binding for the activity_login_with_amazon layout, holding its single
 * included child binding in mainLayout, and provides the factory methods that create it. Every
 * inflate and bind overload ends in inflateInternal or the base bind with that layout's id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class ActivityLoginWithAmazonBinding extends ViewDataBinding {
    @NonNull
    public final AContentLoginWithAmazonBinding mainLayout;

    protected ActivityLoginWithAmazonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AContentLoginWithAmazonBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Registers the included binding as a child of this one, so it is rebound together with
        // this binding.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static ActivityLoginWithAmazonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginWithAmazonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginWithAmazonBinding>inflateInternal(inflater, R.layout.activity_login_with_amazon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginWithAmazonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginWithAmazonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned view stays detached
        // until the caller adds it somewhere.
        return ViewDataBinding.<ActivityLoginWithAmazonBinding>inflateInternal(inflater, R.layout.activity_login_with_amazon, null, false, component);
    }

    public static ActivityLoginWithAmazonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginWithAmazonBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from activity_login_with_amazon; the base result is
        // cast to this binding type.
        return (ActivityLoginWithAmazonBinding)bind(component, view, R.layout.activity_login_with_amazon);
    }
}
