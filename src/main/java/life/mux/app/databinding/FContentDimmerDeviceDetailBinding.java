/*
 * Exposes eight views of f_content_dimmer_device_detail as final fields, among them an ArcSeekBar
 * from the arcseekbar library, image views and the layouts around them. The protected constructor
 * receives every view from the subclass after the base ViewDataBinding is set up. The static
 * inflate overloads either attach to a given parent or return a detached view. The bind overloads
 * wrap a view already inflated from this layout. Both routes use this layout id and, when no
 * component is given, DataBindingUtil.getDefaultComponent().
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

import com.marcinmoskala.arcseekbar.ArcSeekBar;

import life.mux.app.R;

public abstract class FContentDimmerDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deviceImageIcon;
    /**
     * Typed as ArcSeekBar, so the layout element with this id must be that class or a subclass, or
     * the cast in the subclass constructor fails.
     */
    @NonNull
    public final ArcSeekBar dimmerIndicator;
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
    public final ImageView timerIv;

    protected FContentDimmerDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deviceImageIcon, ArcSeekBar dimmerIndicator, LinearLayout editLayout,
        LinearLayout favoriteLayout, ImageView icFavourite, LinearLayout infoLayout,
        RelativeLayout layoutTimer, ImageView timerIv) {
        // The parameter order is the contract with the subclass, which passes slot 2 first, then
        // slot 1, then slots 8, 4, 5, 3, 6 and 7.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceImageIcon = deviceImageIcon;
        this.dimmerIndicator = dimmerIndicator;
        this.editLayout = editLayout;
        this.favoriteLayout = favoriteLayout;
        this.icFavourite = icFavourite;
        this.infoLayout = infoLayout;
        this.layoutTimer = layoutTimer;
        this.timerIv = timerIv;
    }

    @NonNull
    public static FContentDimmerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDimmerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot takes effect only when root is non-null.
        return ViewDataBinding.<FContentDimmerDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_dimmer_device_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FContentDimmerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDimmerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FContentDimmerDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_dimmer_device_detail, null, false, component);
    }

    public static FContentDimmerDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentDimmerDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FContentDimmerDeviceDetailBinding)bind(component, view, R.layout.f_content_dimmer_device_detail);
    }
}
