/*
 * Declares the fragment_acdevice_setting_dialog binding, whose only field is the binding of an
 * included f_content_ac_device_setting layout. Its static inflate and bind overloads all pass
 * R.layout.fragment_acdevice_setting_dialog to ViewDataBinding, which builds the generated
 * subclass. The constructor links the child binding to this one, so that rebinding and
 * pending-work checks on the dialog also reach the included content.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for fragment_acdevice_setting_dialog, which wraps the AC setting content.
 */
public abstract class FragmentAcdeviceSettingDialogBinding extends ViewDataBinding {
    /**
     * Holds a binding object rather than a view: the included layout's views are reached through
     * it, as mainLayout's own fields.
     */
    @NonNull
    public final FContentAcDeviceSettingBinding mainLayout;

    /**
     * Calling setContainedBinding links the child to this parent, so a rebind requested by the
     * child goes through this binding.
     */
    protected FragmentAcdeviceSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FContentAcDeviceSettingBinding mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        setContainedBinding(this.mainLayout);
    }

    @NonNull
    public static FragmentAcdeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on, which the included child binding then shares.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcdeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated frame is added to root; otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<FragmentAcdeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_acdevice_setting_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAcdeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcdeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and left detached.
        return ViewDataBinding.<FragmentAcdeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_acdevice_setting_dialog, null, false, component);
    }

    public static FragmentAcdeviceSettingDialogBinding bind(@NonNull View view) {
        // Binds an already inflated view and builds the child binding from the views of its
        // include.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAcdeviceSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_acdevice_setting_dialog.
        return (FragmentAcdeviceSettingDialogBinding) bind(component, view, R.layout.fragment_acdevice_setting_dialog);
    }
}
