/*
 * Gives Java code typed access to seven views of the fragment_binds_device_setting_dialog_blue
 * layout: two buttons, two text views, an image view, a switch and a linear layout. The concrete
 * subclass finds the views in the inflated tree, casts them and passes them to the constructor,
 * which stores each in a final field once. Instances come from the inflate overloads, which build
 * the tree from the layout resource, or from bind, which wraps a tree inflated from it before. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FragmentBindsDeviceSettingDialogBlueBinding extends ViewDataBinding {

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final Button save;

    @NonNull
    public final TextView setState;

    @NonNull
    public final LinearLayout ssll;

    @NonNull
    public final Switch stateSwitch;

    @NonNull
    public final TextView title;

    /**
     * Parameter order is fixed by the subclass call and differs from slot order; save, for
     * example, comes third here but sits in slot 7.
     */
    protected FragmentBindsDeviceSettingDialogBlueBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeBtn
    , ImageView headerImage, Button save, TextView setState, LinearLayout ssll
    , Switch stateSwitch, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.headerImage = headerImage;
        this.save = save;
        this.setState = setState;
        this.ssll = ssll;
        this.stateSwitch = stateSwitch;
        this.title = title;
    }

    @NonNull
    public static FragmentBindsDeviceSettingDialogBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentBindsDeviceSettingDialogBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unlike the two-argument pair, this keeps the caller's parent. With attachToRoot false
        // the parent only supplies layout parameters, while true also adds the root view to it.
        return ViewDataBinding.<FragmentBindsDeviceSettingDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_binds_device_setting_dialog_blue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBindsDeviceSettingDialogBlueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentBindsDeviceSettingDialogBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBindsDeviceSettingDialogBlueBinding>inflateInternal(inflater, R.layout.fragment_binds_device_setting_dialog_blue, null, false, bindingComponent);
    }

    public static FragmentBindsDeviceSettingDialogBlueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentBindsDeviceSettingDialogBlueBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from fragment_binds_device_setting_dialog_blue,
        // since that layout id selects the binding class.
        return (FragmentBindsDeviceSettingDialogBlueBinding)bind(bindingComponent, view, R.layout.fragment_binds_device_setting_dialog_blue);
    }
}
