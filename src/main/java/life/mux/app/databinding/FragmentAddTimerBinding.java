/*
 * Binds the fragment_add_timer layout, whose only exposed child is the included
 * f_content_add_timer_detail layout, held as mainLayout. A caller gets an instance either by
 * inflating the layout through a static inflate method or by binding to a view that is already
 * inflated. The overloads without a component argument pass the default one to the deprecated
 * overloads, which delegate to ViewDataBinding with this layout's id. The concrete subclass
 * supplies the constructor arguments and the rebinding logic.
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

public abstract class FragmentAddTimerBinding extends ViewDataBinding {
    @NonNull
    public final FContentAddTimerDetailBinding mainLayout;

    protected FragmentAddTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentAddTimerDetailBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Marks this binding as the container of the include, so mainLayout must be assigned
        // before this call uses it.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentAddTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only contributes layout parameters and the root view is
        // not attached to it, as with LayoutInflater.
        return ViewDataBinding.<FragmentAddTimerBinding>inflateInternal(inflater, R.layout.fragment_add_timer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the result is a detached root view with no container layout
        // parameters.
        return ViewDataBinding.<FragmentAddTimerBinding>inflateInternal(inflater, R.layout.fragment_add_timer, null, false, component);
    }

    public static FragmentAddTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up against this layout's id and narrows it to this type.
        return (FragmentAddTimerBinding) bind(component, view, R.layout.fragment_add_timer);
    }
}
