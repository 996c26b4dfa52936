/*
 * The inflate overloads insert the default binding component when none is given and pass the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. A concrete subclass finds the four views and passes them through the protected
 * constructor. After that they stay fixed in the public final fields for the binding's life.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for f_content_select_multimedia_detail: name entry, make button, model spinner and model picture of a new multimedia remote.
 */
public abstract class FContentSelectMultimediaDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText deviceName;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button makeBtn;
    @NonNull
    public final Spinner modelSpinner;

    /**
     * Receives the views in field order: name entry, picture, make button and model spinner.
     */
    protected FContentSelectMultimediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText deviceName, ImageView image, Button makeBtn, Spinner modelSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceName = deviceName;
        this.image = image;
        this.makeBtn = makeBtn;
        this.modelSpinner = modelSpinner;
    }

    @NonNull
    public static FContentSelectMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and otherwise matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentSelectMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to root. With false, root only provides layout
        // parameters and may be null.
        return ViewDataBinding.<FContentSelectMultimediaDetailBinding>inflateInternal(inflater, R.layout.f_content_select_multimedia_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FContentSelectMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must add the returned root to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentSelectMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent is consulted for layout parameters.
        return ViewDataBinding.<FContentSelectMultimediaDetailBinding>inflateInternal(inflater, R.layout.f_content_select_multimedia_detail, null, false, component);
    }

    public static FContentSelectMultimediaDetailBinding bind(@NonNull View view) {
        // Uses the default binding component, so this is the usual way to wrap an already inflated
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentSelectMultimediaDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from f_content_select_multimedia_detail.
        return (FContentSelectMultimediaDetailBinding) bind(component, view, R.layout.f_content_select_multimedia_detail);
    }
}
