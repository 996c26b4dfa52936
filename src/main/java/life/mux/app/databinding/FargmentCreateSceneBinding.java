/*
 * Declares the nine view fields of the fargment_create_scene binding and the static entry points
 * that inflate or bind that layout. The inflate and bind calls all pass
 * R.layout.fargment_create_scene to ViewDataBinding, which constructs the generated subclass; that
 * subclass fills the fields through the protected constructor. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take a component explicitly.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for fargment_create_scene: the scene name field, preset names and the create button.
 */
public abstract class FargmentCreateSceneBinding extends ViewDataBinding {
    /**
     * Seven of the fields share the TextView type, so the constructor's parameter order alone
     * decides which view ends up in which field.
     */
    @NonNull
    public final TextView bedTime;
    @NonNull
    public final Button createScene;
    @NonNull
    public final TextView darkMode;
    @NonNull
    public final TextView goodMorning;
    @NonNull
    public final TextView meeting;
    @NonNull
    public final TextView movieTime;
    @NonNull
    public final TextView partyMode;
    @NonNull
    public final TextView presentation;
    /**
     * The field keeps the name sceneEditext as it is spelled in the layout's id scene_editext;
     * renaming either one changes the other.
     */
    @NonNull
    public final EditText sceneEditext;

    /**
     * Parameters are in alphabetical order of field name (bedTime, createScene, darkMode, and so
     * on), not in the order of the views in the layout. A subclass must pass the views in this
     * same order, since the compiler cannot detect two TextViews that are swapped.
     */
    protected FargmentCreateSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bedTime, Button createScene, TextView darkMode, TextView goodMorning, TextView meeting, TextView movieTime, TextView partyMode, TextView presentation, EditText sceneEditext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bedTime = bedTime;
        this.createScene = createScene;
        this.darkMode = darkMode;
        this.goodMorning = goodMorning;
        this.meeting = meeting;
        this.movieTime = movieTime;
        this.partyMode = partyMode;
        this.presentation = presentation;
        this.sceneEditext = sceneEditext;
    }

    @NonNull
    public static FargmentCreateSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a caller that has no DataBindingComponent of
        // its own uses this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FargmentCreateSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent is used only to build layout parameters, and the
        // caller must add the returned root view itself.
        return ViewDataBinding.<FargmentCreateSceneBinding>inflateInternal(inflater, R.layout.fargment_create_scene, root, attachToRoot, component);
    }

    @NonNull
    public static FargmentCreateSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is available here, so the inflated root gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FargmentCreateSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with a null parent and is never attached; the binding's root is
        // returned without a parent.
        return ViewDataBinding.<FargmentCreateSceneBinding>inflateInternal(inflater, R.layout.fargment_create_scene, null, false, component);
    }

    public static FargmentCreateSceneBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the default component is passed on to the
        // deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FargmentCreateSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fargment_create_scene.
        return (FargmentCreateSceneBinding) bind(component, view, R.layout.fargment_create_scene);
    }
}
