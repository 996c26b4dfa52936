/*
 * Gives typed access to the four views of the dimmer settings dialog, exposed as final fields that
 * the constructor fills once. The static inflate and bind overloads all reach the data binding
 * library with R.layout.fragment_dimmer_device_setting_dialog, so the library can build the
 * concrete binding. No values or listeners are attached by this class.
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

import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.wx.wheelview.widget.WheelView;

import life.mux.app.R;

/**
 * Binding for fragment_dimmer_device_setting_dialog: power and brightness of a dimmer in a scene or automation.
 */
public abstract class FragmentDimmerDeviceSettingDialogBinding extends ViewDataBinding {
    /**
     * The seek bar of type ArcSeekBar, found by ID in the layout; this class binds no value to it.
     */
    @NonNull
    public final ArcSeekBar brightnessSeekBar;
    /**
     * Its items and selection are not set here; callers configure the wheel through the view
     * itself.
     */
    @NonNull
    public final WheelView dimmerWheelView;
    /**
     * Set once, like the other fields; no click handling is attached by this class.
     */
    @NonNull
    public final ImageView icPower;
    @NonNull
    public final Button save;

    /**
     * Receives the views already looked up by the subclass; _localFieldCount is handed straight to
     * the base class.
     */
    protected FragmentDimmerDeviceSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ArcSeekBar brightnessSeekBar, WheelView dimmerWheelView, ImageView icPower, Button save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessSeekBar = brightnessSeekBar;
        this.dimmerWheelView = dimmerWheelView;
        this.icPower = icPower;
        this.save = save;
    }

    @NonNull
    public static FragmentDimmerDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDimmerDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the layout ID to the concrete binding through the library, so the cast to the
        // declared type holds.
        return ViewDataBinding.<FragmentDimmerDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_dimmer_device_setting_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDimmerDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDimmerDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDimmerDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_dimmer_device_setting_dialog, null, false, component);
    }

    /**
     * Use this when the view tree already exists and only typed access is needed.
     */
    public static FragmentDimmerDeviceSettingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDimmerDeviceSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_dimmer_device_setting_dialog.
        return (FragmentDimmerDeviceSettingDialogBinding) bind(component, view, R.layout.fragment_dimmer_device_setting_dialog);
    }
}
