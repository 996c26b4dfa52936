/*
 * Declares the binding for f_content_automations, which exposes eight views from that layout: two
 * ImageViews, four TextViews, a RelativeLayout and a RecyclerView, with no variables. A subclass
 * passes the views to the protected constructor, which stores them in final fields. The static
 * factories inflate R.layout.f_content_automations or bind an existing view, and use
 * DataBindingUtil's default component when none is given.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class FContentAutomationsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icDrawerToggle;
    @NonNull
    public final TextView labelWifi;
    @NonNull
    public final RelativeLayout rNoAutomation;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView space;
    @NonNull
    public final TextView tvAutomationDevices;
    @NonNull
    public final TextView tvNonWifiDevices;
    @NonNull
    public final TextView tvWifiDevices;

    /**
     * The four TextView parameters share a type, so passing them out of order still compiles but
     * gives fields the wrong views. Their order is labelWifi, then tvAutomationDevices,
     * tvNonWifiDevices and tvWifiDevices. The fields are final, so the references are fixed for
     * the life of the binding.
     */
    protected FContentAutomationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icDrawerToggle, TextView labelWifi, RelativeLayout rNoAutomation,
        RecyclerView recyclerView, ImageView space, TextView tvAutomationDevices,
        TextView tvNonWifiDevices, TextView tvWifiDevices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icDrawerToggle = icDrawerToggle;
        this.labelWifi = labelWifi;
        this.rNoAutomation = rNoAutomation;
        this.recyclerView = recyclerView;
        this.space = space;
        this.tvAutomationDevices = tvAutomationDevices;
        this.tvNonWifiDevices = tvNonWifiDevices;
        this.tvWifiDevices = tvWifiDevices;
    }

    @NonNull
    public static FContentAutomationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true; the default component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAutomationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentAutomationsBinding>inflateInternal(inflater, R.layout.f_content_automations, root, attachToRoot, component);
    }

    @NonNull
    public static FContentAutomationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAutomationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root is detached and its layout params are not resolved
        // against a container.
        return ViewDataBinding.<FContentAutomationsBinding>inflateInternal(inflater, R.layout.f_content_automations, null, false, component);
    }

    public static FContentAutomationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentAutomationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class uses the layout id to decide which binding to build for view; the result
        // is then cast to this type.
        return (FContentAutomationsBinding)bind(component, view, R.layout.f_content_automations);
    }
}
