/*
 * Holds typed references to the seventeen views of fragment_ota_update and supplies the inflate
 * and bind entry points for that layout. These views cover three step rows with check images, a
 * percentage text, an error row and several buttons. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, taking DataBindingUtil's default component
 * unless one is given. The bind overloads wrap a view already inflated from the layout. The
 * protected constructor stores each view once in a final field.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for fragment_ota_update: the firmware update steps, progress and result.
 */
public abstract class FragmentOtaUpdateBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final Button closeBtn;
    @NonNull
    public final LinearLayout errorLl;
    @NonNull
    public final Button errorOkBtn;
    @NonNull
    public final ImageView icDeviceImage;
    @NonNull
    public final TextView labelInitiating;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final TextView percentageTv;
    @NonNull
    public final ImageView step1Check;
    @NonNull
    public final LinearLayout step1Ll;
    @NonNull
    public final ImageView step2Check;
    @NonNull
    public final LinearLayout step2Ll;
    @NonNull
    public final ImageView step3Check;
    @NonNull
    public final LinearLayout step3Ll;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button updateBtn;

    /**
     * The seventeen views come in name order, from cancelBtn through updateBtn, and a subclass
     * must match this order exactly. Arguments of the same type, such as the five Buttons, would
     * compile even if swapped and would silently land in the wrong field.
     */
    protected FragmentOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelBtn, Button closeBtn, LinearLayout errorLl, Button errorOkBtn, ImageView icDeviceImage, TextView labelInitiating, Button okBtn, TextView percentageTv, ImageView step1Check, LinearLayout step1Ll, ImageView step2Check, LinearLayout step2Ll, ImageView step3Check, LinearLayout step3Ll, TextView subTitle, TextView title, Button updateBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.closeBtn = closeBtn;
        this.errorLl = errorLl;
        this.errorOkBtn = errorOkBtn;
        this.icDeviceImage = icDeviceImage;
        this.labelInitiating = labelInitiating;
        this.okBtn = okBtn;
        this.percentageTv = percentageTv;
        this.step1Check = step1Check;
        this.step1Ll = step1Ll;
        this.step2Check = step2Check;
        this.step2Ll = step2Ll;
        this.step3Check = step3Check;
        this.step3Ll = step3Ll;
        this.subTitle = subTitle;
        this.title = title;
        this.updateBtn = updateBtn;
    }

    @NonNull
    public static FragmentOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so a binding made here uses whatever DataBindingUtil
        // currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // the view is also added to root.
        return ViewDataBinding.<FragmentOtaUpdateBinding>inflateInternal(inflater, R.layout.fragment_ota_update, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the view is left unattached.
        return ViewDataBinding.<FragmentOtaUpdateBinding>inflateInternal(inflater, R.layout.fragment_ota_update, null, false, component);
    }

    public static FragmentOtaUpdateBinding bind(@NonNull View view) {
        // Delegates with the default component; view should be the root of an inflated
        // fragment_ota_update.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_ota_update.
        return (FragmentOtaUpdateBinding) bind(component, view, R.layout.fragment_ota_update);
    }
}
