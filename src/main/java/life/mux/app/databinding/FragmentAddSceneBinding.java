/*
 * Binds the fragment_add_scene layout, whose only exposed child is the included
 * f_content_add_scene layout, held as mainLayout. An instance comes either from inflating the
 * layout through a static inflate method or from wrapping a view that is already inflated with
 * bind. The overloads without a component argument pass the default component to the deprecated
 * overloads, and those delegate to ViewDataBinding. The concrete subclass supplies the constructor
 * arguments and handles rebinding.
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

public abstract class FragmentAddSceneBinding extends ViewDataBinding {
    @NonNull
    public final FContentAddSceneBinding mainLayout;

    protected FragmentAddSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentAddSceneBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        // Registers this binding as the container of the include, so mainLayout has to be assigned
        // before this call passes it on.
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentAddSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and is not the parent of
        // the result, as with LayoutInflater.
        return ViewDataBinding.<FragmentAddSceneBinding>inflateInternal(inflater, R.layout.fragment_add_scene, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root view comes back detached and without container layout
        // parameters.
        return ViewDataBinding.<FragmentAddSceneBinding>inflateInternal(inflater, R.layout.fragment_add_scene, null, false, component);
    }

    public static FragmentAddSceneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view against this layout's id, then casts it to this type.
        return (FragmentAddSceneBinding) bind(component, view, R.layout.fragment_add_scene);
    }
}
