/*
 * Gives typed, final access to eight views of f_content_edit_device, including a ToggleButton from
 * the com.zcw.togglebutton library, an EditText and several TextViews, and provides static
 * factories for that layout. Each inflate overload ends in inflateInternal with the layout id,
 * whether or not a parent and attach flag are given. Each bind overload wraps an existing view of
 * the layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * while the deprecated ones take it as an Object.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zcw.togglebutton.ToggleButton;

import life.mux.app.R;

public abstract class FContentEditDeviceBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout defaultState;
    @NonNull
    public final TextView delete;
    /**
     * This is com.zcw.togglebutton.ToggleButton, not the android.widget class of the same name.
     */
    @NonNull
    public final ToggleButton deviceNotification;
    @NonNull
    public final EditText etDeviceName;
    @NonNull
    public final ImageView icEditDevice;
    @NonNull
    public final LinearLayout layoutState;
    @NonNull
    public final TextView rename;
    @NonNull
    public final TextView tvState;

    /**
     * The subclass supplies the views in this parameter order, which differs from their slot
     * order: defaultState is slot 6 and delete is slot 8.
     */
    protected FContentEditDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout defaultState, TextView delete, ToggleButton deviceNotification,
        EditText etDeviceName, ImageView icEditDevice, LinearLayout layoutState, TextView rename,
        TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultState = defaultState;
        this.delete = delete;
        this.deviceNotification = deviceNotification;
        this.etDeviceName = etDeviceName;
        this.icEditDevice = icEditDevice;
        this.layoutState = layoutState;
        this.rename = rename;
        this.tvState = tvState;
    }

    @NonNull
    public static FContentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentEditDeviceBinding>inflateInternal(inflater, R.layout.f_content_edit_device, root, attachToRoot, component);
    }

    @NonNull
    public static FContentEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflate: no parent is used, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FContentEditDeviceBinding>inflateInternal(inflater, R.layout.f_content_edit_device, null, false, component);
    }

    public static FContentEditDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentEditDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // view should come from this layout, because the result is cast to this type.
        return (FContentEditDeviceBinding)bind(component, view, R.layout.f_content_edit_device);
    }
}
