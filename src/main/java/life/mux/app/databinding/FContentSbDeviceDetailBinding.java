/*
 * Holds the views of the f_content_sb_device_detail layout: three switch images, the info and
 * favourite rows, the favourite icon and the timer area. It also gives the static entry points to
 * get a binding. The inflate overloads supply the default binding component when none is given and
 * pass this layout id to ViewDataBinding.inflateInternal. The bind overloads attach a binding to
 * an already inflated view. A concrete subclass resolves the views and passes them to the
 * protected constructor, and callers then read them from the public fields.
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

public abstract class FContentSbDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout favoriteLayout;
    @NonNull
    public final ImageView icFavourite;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout layoutTimer;
    @NonNull
    public final ImageView switch1;
    @NonNull
    public final ImageView switch2;
    @NonNull
    public final ImageView switch3;

    /**
     * The subclass passes views that it has already found in the layout. Every field is final, so
     * the view references never change after construction.
     */
    protected FContentSbDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout favoriteLayout, ImageView icFavourite, LinearLayout infoLayout,
        RelativeLayout layoutTimer, ImageView switch1, ImageView switch2, ImageView switch3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteLayout = favoriteLayout;
        this.icFavourite = icFavourite;
        this.infoLayout = infoLayout;
        this.layoutTimer = layoutTimer;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
    }

    @NonNull
    public static FContentSbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and otherwise behaves like the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentSbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FContentSbDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_sb_device_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FContentSbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller places the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentSbDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FContentSbDeviceDetailBinding>inflateInternal(inflater, R.layout.f_content_sb_device_detail, null, false, component);
    }

    public static FContentSbDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentSbDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from f_content_sb_device_detail. A view from
        // another layout does not produce this type.
        return (FContentSbDeviceDetailBinding)bind(component, view, R.layout.f_content_sb_device_detail);
    }
}
