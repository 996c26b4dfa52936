/*
 * Exposes the four views of fragment_multimedia_device_setting_dialog as typed fields and provides
 * the ways to obtain an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads produce the binding for a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default. Subclasses supply
 * the views through the protected constructor, which stores each one once.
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

import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

/**
 * Binding for fragment_multimedia_device_setting_dialog: play or pause and the value wheel of a multimedia remote in a scene or automation.
 */
public abstract class FragmentMultimediaDeviceSettingDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icPlayPause;
    @NonNull
    public final Button save;
    @NonNull
    public final Button setBtn;
    @NonNull
    public final WheelView valueWheel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the Impl
     * passes 0 because it observes nothing.
     */
    protected FragmentMultimediaDeviceSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icPlayPause, Button save, Button setBtn, WheelView valueWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPlayPause = icPlayPause;
        this.save = save;
        this.setBtn = setBtn;
        this.valueWheel = valueWheel;
    }

    @NonNull
    public static FragmentMultimediaDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultimediaDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // that view is also added to root.
        return ViewDataBinding.<FragmentMultimediaDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_multimedia_device_setting_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMultimediaDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultimediaDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout_ attributes on the layout's root element have no
        // parent to resolve against, and the view is left unattached.
        return ViewDataBinding.<FragmentMultimediaDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_multimedia_device_setting_dialog, null, false, component);
    }

    public static FragmentMultimediaDeviceSettingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMultimediaDeviceSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_multimedia_device_setting_dialog.
        return (FragmentMultimediaDeviceSettingDialogBinding) bind(component, view, R.layout.fragment_multimedia_device_setting_dialog);
    }
}
