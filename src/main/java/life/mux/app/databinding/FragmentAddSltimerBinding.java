/*
 * Binds the fragment_add_sltimer layout, whose only exposed child is the included
 * f_content_add_sl_timer layout, held as mainLayout. Callers either inflate the layout with a
 * static inflate method or attach to a view that is already inflated with bind. The overloads that
 * take no component supply the default one and call the deprecated overloads, which delegate to
 * ViewDataBinding with this layout's resource id. The concrete subclass provides the constructor
 * arguments and the rebinding behaviour.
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

public abstract class FragmentAddSltimerBinding extends ViewDataBinding {
    @NonNull
    public final FContentAddSlTimerBinding mainLayout;

    protected FragmentAddSltimerBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentAddSlTimerBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Makes this binding the container of the include, so mainLayout must already be set when
        // this call reads it.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentAddSltimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers need not provide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddSltimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used only for layout parameters and the result is not
        // added to it, as with LayoutInflater.
        return ViewDataBinding.<FragmentAddSltimerBinding>inflateInternal(inflater, R.layout.fragment_add_sltimer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddSltimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddSltimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is returned detached and without container
        // layout parameters.
        return ViewDataBinding.<FragmentAddSltimerBinding>inflateInternal(inflater, R.layout.fragment_add_sltimer, null, false, component);
    }

    public static FragmentAddSltimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddSltimerBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view using this layout's id and casts the result to this type.
        return (FragmentAddSltimerBinding) bind(component, view, R.layout.fragment_add_sltimer);
    }
}
