/*
 * Declares the typed binding for activity_no_internet, which exposes the layout's two Button views
 * as cancel and retry and holds no included binding. The inflate and bind overloads all resolve to
 * that layout's id, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class ActivityNoInternetBinding extends ViewDataBinding {
    @NonNull
    public final Button cancel;
    @NonNull
    public final Button retry;

    /**
     * Stores the two buttons supplied by the concrete subclass; both are final and assigned only
     * here.
     */
    protected ActivityNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancel, Button retry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.retry = retry;
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated view detached for the caller to
        // add.
        return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, null, false, component);
    }

    public static ActivityNoInternetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_no_internet; the base result is cast to
        // this type.
        return (ActivityNoInternetBinding)bind(component, view, R.layout.activity_no_internet);
    }
}
