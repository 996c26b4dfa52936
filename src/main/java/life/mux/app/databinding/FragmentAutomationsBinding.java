/*
 * Gives Java code typed access to the fragment_automations layout, whose only exposed member is
 * the binding of an included content layout. The inflate overloads build the view tree from the
 * layout resource, and the bind overloads wrap a view tree already inflated from it. In both cases
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand the layout id to ViewDataBinding. The concrete subclass supplies the
 * included binding to the constructor.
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

public abstract class FragmentAutomationsBinding extends ViewDataBinding {

    @NonNull
    public final FContentAutomationsBinding mainLayout;

    protected FragmentAutomationsBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentAutomationsBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this parent instead of being scheduled on their own.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentAutomationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentAutomationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return ViewDataBinding.<FragmentAutomationsBinding>inflateInternal(inflater, R.layout.fragment_automations, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAutomationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentAutomationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAutomationsBinding>inflateInternal(inflater, R.layout.fragment_automations, null, false, bindingComponent);
    }

    public static FragmentAutomationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentAutomationsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAutomationsBinding)bind(bindingComponent, view, R.layout.fragment_automations);
    }
}
