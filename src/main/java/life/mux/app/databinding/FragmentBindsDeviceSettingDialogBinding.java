/*
 * Gives Java code typed access to ten views of the fragment_binds_device_setting_dialog layout:
 * three buttons, two image views, two text views, a switch, a linear layout and a relative layout.
 * The constructor assigns the fields once, receiving each view already cast by the concrete
 * subclass after it has located them in the inflated tree. Callers get an instance from an inflate
 * overload, which builds the tree from the layout resource, or from bind, which wraps a tree
 * inflated from that layout earlier. Overloads without a component argument pass along
 * DataBindingUtil's default component.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public abstract class FragmentBindsDeviceSettingDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView icPower;

    @NonNull
    public final RelativeLayout layoutCreateStateButton;

    @NonNull
    public final Button save;

    @NonNull
    public final Button save1;

    @NonNull
    public final TextView setState;

    @NonNull
    public final LinearLayout ssll;

    @NonNull
    public final Switch stateSwitch;

    @NonNull
    public final TextView title;

    /**
     * The subclass passes views in this parameter order, not in the order of their slot numbers,
     * so adding or reordering a parameter needs the same change in that call.
     */
    protected FragmentBindsDeviceSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeBtn
    , ImageView headerImage, ImageView icPower, RelativeLayout layoutCreateStateButton, Button save
    , Button save1, TextView setState, LinearLayout ssll, Switch stateSwitch, TextView title) {
        // This is the count of observed local fields; the subclass passes 0 because nothing in
        // this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.headerImage = headerImage;
        this.icPower = icPower;
        this.layoutCreateStateButton = layoutCreateStateButton;
        this.save = save;
        this.save1 = save1;
        this.setState = setState;
        this.ssll = ssll;
        this.stateSwitch = stateSwitch;
        this.title = title;
    }

    @NonNull
    public static FragmentBindsDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentBindsDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBindsDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_binds_device_setting_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBindsDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentBindsDeviceSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root view unattached and without parent
        // layout parameters, so the caller must add it to a container.
        return ViewDataBinding.<FragmentBindsDeviceSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_binds_device_setting_dialog, null, false, bindingComponent);
    }

    public static FragmentBindsDeviceSettingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentBindsDeviceSettingDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built, so view must be the root of a tree
        // inflated from this same layout for the cast to hold.
        return (FragmentBindsDeviceSettingDialogBinding)bind(bindingComponent, view, R.layout.fragment_binds_device_setting_dialog);
    }
}
