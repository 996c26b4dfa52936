/*
 * Holds the RecyclerView, Button and ProgressBar of f_content_dialog_search_wifi, plus static
 * factories that create or attach a binding for that layout. Two inflate overloads take a parent
 * and an attach flag, and two take only an inflater and build a detached view. Each non-deprecated
 * overload forwards with DataBindingUtil.getDefaultComponent(). The bind overloads reuse a view
 * already inflated from the layout, and the final fields are filled once by the protected
 * constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class FContentDialogSearchWifiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView allWifiSsidRv;
    @NonNull
    public final Button scanButton;
    @NonNull
    public final ProgressBar wifiSearchLoader;

    protected FContentDialogSearchWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView allWifiSsidRv, Button scanButton, ProgressBar wifiSearchLoader) {
        // The superclass records the component, the root and the observed-field count (0 from the
        // subclass) before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.allWifiSsidRv = allWifiSsidRv;
        this.scanButton = scanButton;
        this.wifiSearchLoader = wifiSearchLoader;
    }

    @NonNull
    public static FContentDialogSearchWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDialogSearchWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentDialogSearchWifiBinding>inflateInternal(inflater, R.layout.f_content_dialog_search_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static FContentDialogSearchWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDialogSearchWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false returns an unattached view, leaving it to the caller to add it.
        return ViewDataBinding.<FContentDialogSearchWifiBinding>inflateInternal(inflater, R.layout.f_content_dialog_search_wifi, null, false, component);
    }

    public static FContentDialogSearchWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentDialogSearchWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind paths end here with the fixed layout id.
        return (FContentDialogSearchWifiBinding)bind(component, view, R.layout.f_content_dialog_search_wifi);
    }
}
