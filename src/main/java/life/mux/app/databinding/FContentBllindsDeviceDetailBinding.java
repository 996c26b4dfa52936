/*
 * Declares typed, final handles to the twelve views of the blinds device detail layout, plus
 * static ways to obtain an instance. Callers either inflate f_content_bllinds_device_detail
 * through one of four inflate overloads, or attach to an already inflated tree with bind. The
 * non-deprecated overloads add DataBindingUtil's default component and delegate to the deprecated
 * ones, which do the work through ViewDataBinding. The fields are set once, in the protected
 * constructor, by a subclass that has already located each view.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FContentBllindsDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deviceImageIcon;
    @NonNull
    public final LinearLayout downLayout;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final LinearLayout favoriteLayout;
    @NonNull
    public final ImageView icFavourite;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout layoutTimer;
    @NonNull
    public final ImageView pauseImage;
    @NonNull
    public final LinearLayout pauseLayout;
    @NonNull
    public final ImageView timerIv;
    @NonNull
    public final LinearLayout timerLayout;
    @NonNull
    public final LinearLayout upLayout;

    /**
     * A subclass must pass the views in this parameter order. Eight of them share the LinearLayout
     * type, so a swap still compiles but leaves, for example, upLayout pointing at the down
     * control.
     */
    protected FContentBllindsDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deviceImageIcon, LinearLayout downLayout, LinearLayout editLayout,
        LinearLayout favoriteLayout, ImageView icFavourite, LinearLayout infoLayout,
        RelativeLayout layoutTimer, ImageView pauseImage, LinearLayout pauseLayout,
        ImageView timerIv, LinearLayout timerLayout, LinearLayout upLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceImageIcon = deviceImageIcon;
        this.downLayout = downLayout;
        this.editLayout = editLayout;
        this.favoriteLayout = favoriteLayout;
        this.icFavourite = icFavourite;
        this.infoLayout = infoLayout;
        this.layoutTimer = layoutTimer;
        this.pauseImage = pauseImage;
        this.pauseLayout = pauseLayout;
        this.timerIv = timerIv;
        this.timerLayout = timerLayout;
        this.upLayout = upLayout;
    }

    @NonNull
    public static FContentBllindsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the component is otherwise
        // handed on untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentBllindsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters and the new tree is not added to it.
        return ViewDataBinding.<FContentBllindsDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_bllinds_device_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FContentBllindsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentBllindsDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with false inflates a detached tree, so the caller must add getRoot() to a
        // parent itself.
        return ViewDataBinding.<FContentBllindsDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_bllinds_device_detail, null, false, component);
    }

    public static FContentBllindsDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentBllindsDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved from the view together with this layout id, and the cast relies
        // on that id resolving to a subclass of this class.
        return (FContentBllindsDeviceDetailBinding)bind(component, view, R.layout.f_content_bllinds_device_detail);
    }
}
