/*
 * Provides the inflate and bind entry points for the main home layout, whose binding exposes no
 * view fields beyond the root. All inflate overloads resolve to inflateInternal with that layout
 * id, using the app-wide default component when none is passed. The bind overloads resolve to the
 * library bind call with the same id.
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

public abstract class FContentHomeMainBinding extends ViewDataBinding {

    /**
     * Takes only the component, root and local field count; the subclass shown passes 0 for the
     * count.
     */
    protected FContentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FContentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentHomeMainBinding>inflateInternal(inflater, R.layout.f_content_home_main, root, attachToRoot, component);
    }

    @NonNull
    public static FContentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached and gets no layout
        // params from a container.
        return ViewDataBinding.<FContentHomeMainBinding>inflateInternal(inflater, R.layout.f_content_home_main, null, false, component);
    }

    public static FContentHomeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FContentHomeMainBinding)bind(component, view, R.layout.f_content_home_main);
    }
}
