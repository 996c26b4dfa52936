/*
 * Declares the view handles of the one-switch board dialog and the static factories that produce
 * its binding, either by inflating the layout or by wrapping a view already inflated from it.
 * Every factory ends in the library's inflateInternal or bind with this layout's id. The overloads
 * without a component argument pass DataBindingUtil's default component. The view fields are final
 * and are set once by the subclass constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for fragment_sb1_device_settings_dialog: the power state of a one-switch board in a scene or automation.
 */
public abstract class FragmentSb1DeviceSettingsDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icPower;
    @NonNull
    public final Button save;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the dialog's
     * implementation passes 0.
     */
    protected FragmentSb1DeviceSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icPower, Button save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPower = icPower;
        this.save = save;
    }

    @NonNull
    public static FragmentSb1DeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSb1DeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSb1DeviceSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_sb1_device_settings_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSb1DeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSb1DeviceSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSb1DeviceSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_sb1_device_settings_dialog, null, false, component);
    }

    public static FragmentSb1DeviceSettingsDialogBinding bind(@NonNull View view) {
        // Expects a view inflated from this same layout; see the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSb1DeviceSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_sb1_device_settings_dialog.
        return (FragmentSb1DeviceSettingsDialogBinding) bind(component, view, R.layout.fragment_sb1_device_settings_dialog);
    }
}
