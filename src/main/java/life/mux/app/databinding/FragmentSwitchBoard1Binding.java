/*
 * Typed binding for the fragment_switch_board1 layout, exposing the included layout's binding as
 * mainLayout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins, which pass
 * R.layout.fragment_switch_board1 to ViewDataBinding to build the concrete binding.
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

public abstract class FragmentSwitchBoard1Binding extends ViewDataBinding {
    @NonNull
    public final FContentSb1DeviceDetailBinding mainLayout;

    protected FragmentSwitchBoard1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FContentSb1DeviceDetailBinding mainLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Registers mainLayout as contained by this binding, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.mainLayout);
    }
    @NonNull
    public static FragmentSwitchBoard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchBoard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the inflated root comes back detached.
        return ViewDataBinding.<FragmentSwitchBoard1Binding>inflateInternal(inflater, R.layout.fragment_switch_board1, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSwitchBoard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchBoard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params for the inflated view; attachToRoot decides
        // whether it is also added to root.
        return ViewDataBinding.<FragmentSwitchBoard1Binding>inflateInternal(inflater, R.layout.fragment_switch_board1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSwitchBoard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwitchBoard1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from fragment_switch_board1.
        return (FragmentSwitchBoard1Binding)bind(bindingComponent, view, R.layout.fragment_switch_board1);
    }
}
