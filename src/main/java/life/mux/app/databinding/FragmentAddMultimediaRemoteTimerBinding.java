/*
 * Declares the public face of the fragment_add_multimedia_remote_timer binding. Its only field is
 * the binding of the included timer content layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the shorter overloads pass
 * DataBindingUtil's default component. bind returns the binding for an already inflated view, cast
 * to this type. A subclass supplies the included binding through the protected constructor.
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
 * Binding for fragment_add_multimedia_remote_timer, which wraps the multimedia timer content.
 */
public abstract class FragmentAddMultimediaRemoteTimerBinding extends ViewDataBinding {
    @NonNull
    public final FContentAddMultimediaRemoteTimerBinding mainLayout;

    protected FragmentAddMultimediaRemoteTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentAddMultimediaRemoteTimerBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Marks the included binding as contained by this one, so a rebind that the content layout
        // asks for is routed through this outer binding.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentAddMultimediaRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned view itself; with true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMultimediaRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddMultimediaRemoteTimerBinding>inflateInternal(inflater, R.layout.fragment_add_multimedia_remote_timer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddMultimediaRemoteTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMultimediaRemoteTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // params and the caller must place it.
        return ViewDataBinding.<FragmentAddMultimediaRemoteTimerBinding>inflateInternal(inflater, R.layout.fragment_add_multimedia_remote_timer, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if there is one, otherwise builds a new one
     * through the default component.
     */
    public static FragmentAddMultimediaRemoteTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddMultimediaRemoteTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_add_multimedia_remote_timer.
        return (FragmentAddMultimediaRemoteTimerBinding) bind(component, view, R.layout.fragment_add_multimedia_remote_timer);
    }
}
