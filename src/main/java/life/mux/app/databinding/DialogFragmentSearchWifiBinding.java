/*
 * Declares the binding for dialog_fragment_search_wifi, which is made of two included layouts: a
 * header toolbar and an f_content_dialog_search_wifi body, each exposed as its own binding field.
 * The constructor registers both as contained bindings of this one. The static factories inflate
 * or bind R.layout.dialog_fragment_search_wifi, and supply DataBindingUtil's default component
 * when the caller gives none.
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

public abstract class DialogFragmentSearchWifiBinding extends ViewDataBinding {
    @NonNull
    public final HeaderToolbarBinding headerToolbar;
    @NonNull
    public final FContentDialogSearchWifiBinding mainLayout;

    protected DialogFragmentSearchWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderToolbarBinding headerToolbar, FContentDialogSearchWifiBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerToolbar = headerToolbar;
        // Marks headerToolbar as held by this binding, so its rebind requests go through this one;
        // the same is done for mainLayout below.
        setContainedBinding(this.headerToolbar);
        this.mainLayout = mainLayout;
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static DialogFragmentSearchWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSearchWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentSearchWifiBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentSearchWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSearchWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent container, the root comes back detached and takes no layout params from a
        // parent.
        return ViewDataBinding.<DialogFragmentSearchWifiBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_wifi, null, false, component);
    }

    public static DialogFragmentSearchWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentSearchWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, and the result is
        // cast to this type.
        return (DialogFragmentSearchWifiBinding)bind(component, view, R.layout.dialog_fragment_search_wifi);
    }
}
