/*
 * Declares the typed view handles for the home layout and the static entry points that inflate or
 * bind it. Every inflate overload ends in inflateInternal with the home layout id, and both bind
 * overloads end in the library bind call with that same id. Callers therefore get back whichever
 * concrete binding the library builds for the layout. The twelve view fields are final and filled
 * once in the constructor; nothing here observes data or holds variables.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import life.mux.app.R;

public abstract class FContentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adDeviceFab;
    @NonNull
    public final ImageView icDrawerToggle;
    @NonNull
    public final ImageView icEdit;
    @NonNull
    public final TextView labelWifi;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final SwipeRefreshLayout refresher;
    @NonNull
    public final ImageView settings;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvNonWifiDevices;
    @NonNull
    public final TextView tvRoomDevices;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvWifiDevices;

    /**
     * Subclasses rely on this parameter order when they pass views in. Several parameters share
     * the ImageView or TextView type, so swapping two of them would still compile but attach the
     * wrong view to a field.
     */
    protected FContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adDeviceFab, ImageView icDrawerToggle, ImageView icEdit, TextView labelWifi,
        ViewPager pager, SwipeRefreshLayout refresher, ImageView settings, TabLayout tabLayout,
        TextView tvNonWifiDevices, TextView tvRoomDevices, TextView tvRoomName,
        TextView tvWifiDevices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adDeviceFab = adDeviceFab;
        this.icDrawerToggle = icDrawerToggle;
        this.icEdit = icEdit;
        this.labelWifi = labelWifi;
        this.pager = pager;
        this.refresher = refresher;
        this.settings = settings;
        this.tabLayout = tabLayout;
        this.tvNonWifiDevices = tvNonWifiDevices;
        this.tvRoomDevices = tvRoomDevices;
        this.tvRoomName = tvRoomName;
        this.tvWifiDevices = tvWifiDevices;
    }

    @NonNull
    public static FContentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component from DataBindingUtil, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentHomeBinding>inflateInternal(inflater, R.layout.f_content_home, root, attachToRoot, component);
    }

    @NonNull
    public static FContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which passes no parent and
        // attachToRoot false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FContentHomeBinding>inflateInternal(inflater, R.layout.f_content_home, null, false, component);
    }

    public static FContentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call is keyed by the home layout id; the cast narrows its general binding
        // result to this type.
        return (FContentHomeBinding)bind(component, view, R.layout.f_content_home);
    }
}
