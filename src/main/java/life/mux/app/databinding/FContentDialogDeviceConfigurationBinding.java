/*
 * Gives typed access to an EditText, a LinearLayout and a Button of
 * f_content_dialog_device_configuration, and provides static factories for that layout. The
 * inflate overloads differ only in whether a parent is given and whether a component is passed;
 * all reach inflateInternal with this layout id. The bind overloads wrap a view already inflated
 * from this layout. Deprecated overloads take the component as a plain Object, while the others
 * fill in DataBindingUtil.getDefaultComponent().
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FContentDialogDeviceConfigurationBinding extends ViewDataBinding {
    @NonNull
    public final EditText deviceNameEt;
    @NonNull
    public final LinearLayout deviceTypeLl;
    @NonNull
    public final Button saveButton;

    protected FContentDialogDeviceConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText deviceNameEt, LinearLayout deviceTypeLl, Button saveButton) {
        // Base setup must come before the field assignments; the fields are final and never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceNameEt = deviceNameEt;
        this.deviceTypeLl = deviceTypeLl;
        this.saveButton = saveButton;
    }

    @NonNull
    public static FContentDialogDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDialogDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentDialogDeviceConfigurationBinding>inflateInternal(inflater, R.layout.f_content_dialog_device_configuration, root, attachToRoot, component);
    }

    @NonNull
    public static FContentDialogDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentDialogDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FContentDialogDeviceConfigurationBinding>inflateInternal(inflater, R.layout.f_content_dialog_device_configuration, null, false, component);
    }

    public static FContentDialogDeviceConfigurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentDialogDeviceConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of this layout, inflated earlier.
        return (FContentDialogDeviceConfigurationBinding)bind(component, view, R.layout.f_content_dialog_device_configuration);
    }
}
