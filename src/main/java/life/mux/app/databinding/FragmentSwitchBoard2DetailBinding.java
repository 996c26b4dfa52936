/*
 * Typed binding for fragment_switch_board2_detail whose only field, mainLayout, is the binding of
 * its included layout. The inflate and bind overloads lacking a component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which hand
 * R.layout.fragment_switch_board2_detail to ViewDataBinding.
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

public abstract class FragmentSwitchBoard2DetailBinding extends ViewDataBinding {
    @NonNull
    public final FContentSb2DeviceDetailBinding mainLayout;

    protected FragmentSwitchBoard2DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FContentSb2DeviceDetailBinding mainLayout
    ) {
        // _localFieldCount sizes the observer slots; the subclass in this package passes 1, for
        // mainLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Links mainLayout to this binding as its container, so requests from the child reach this
        // one.
        setContainedBinding(this.mainLayout);
    }
    @NonNull
    public static FragmentSwitchBoard2DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchBoard2DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached.
        return ViewDataBinding.<FragmentSwitchBoard2DetailBinding>inflateInternal(inflater, R.layout.fragment_switch_board2_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSwitchBoard2DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchBoard2DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root, attachToRoot true adds the inflated view to it; false only uses
        // root for layout params.
        return ViewDataBinding.<FragmentSwitchBoard2DetailBinding>inflateInternal(inflater, R.layout.fragment_switch_board2_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSwitchBoard2DetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchBoard2DetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, relying on it having come from fragment_switch_board2_detail for
        // the cast.
        return (FragmentSwitchBoard2DetailBinding)bind(bindingComponent, view, R.layout.fragment_switch_board2_detail);
    }
}
