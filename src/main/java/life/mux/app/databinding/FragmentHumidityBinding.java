/*
 * Typed binding for fragment_humidity whose only public member, mainLayout, is the binding of the
 * included content layout. Instances are obtained by inflating the layout, attached to a parent or
 * not, or by binding a view already inflated from it. Component-free overloads use the default
 * binding component. The constructor makes this binding the container of mainLayout, so updates in
 * the included layout are scheduled through it.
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

/**
 * Binding for fragment_humidity, which wraps the humidity condition content.
 */
public abstract class FragmentHumidityBinding extends ViewDataBinding {
    @NonNull
    public final FContentHumidityBinding mainLayout;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass watches; the
     * subclass passes 1, for mainLayout.
     */
    protected FragmentHumidityBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentHumidityBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Registration makes a rebind requested by the child go through this outer binding.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflation as the three-argument overload, but with an explicit component in place
        // of the default one.
        return ViewDataBinding.<FragmentHumidityBinding>inflateInternal(inflater, R.layout.fragment_humidity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHumidityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHumidityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the returned root has no parent and must be placed by the caller.
        return ViewDataBinding.<FragmentHumidityBinding>inflateInternal(inflater, R.layout.fragment_humidity, null, false, component);
    }

    public static FragmentHumidityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHumidityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_humidity.
        return (FragmentHumidityBinding) bind(component, view, R.layout.fragment_humidity);
    }
}
