/*
 * Declares the binding for the change phone layout. It exposes final handles to a RelativeLayout,
 * a Button, a country code picker, a description TextView, a phone EditText and three ImageViews.
 * All inflate overloads end at inflateInternal with f_content_change_phone. bind wraps an already
 * inflated tree. The fields are final and set only through the protected constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import life.mux.app.R;

public abstract class FContentChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout R1;
    @NonNull
    public final Button btChangePhone;
    /**
     * This handle is typed as the picker widget from the countrycodepicker library, so callers use
     * its API without a cast.
     */
    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final TextView changePhoneDescription;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final ImageView icCorrectTick;
    @NonNull
    public final ImageView icEditPhone;
    @NonNull
    public final ImageView topImage;

    /**
     * A subclass must pass the views in this order. The last three are all ImageViews, so a swap
     * would compile but point icCorrectTick, icEditPhone or topImage at the wrong view.
     */
    protected FContentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout R1, Button btChangePhone, CountryCodePicker ccp,
        TextView changePhoneDescription, EditText etPhoneNumber, ImageView icCorrectTick,
        ImageView icEditPhone, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.R1 = R1;
        this.btChangePhone = btChangePhone;
        this.ccp = ccp;
        this.changePhoneDescription = changePhoneDescription;
        this.etPhoneNumber = etPhoneNumber;
        this.icCorrectTick = icCorrectTick;
        this.icEditPhone = icEditPhone;
        this.topImage = topImage;
    }

    @NonNull
    public static FContentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component, which the next overload hands on to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentChangePhoneBinding>inflateInternal(inflater, R.layout.f_content_change_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FContentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so getRoot() of the result must be added to a container by the
        // caller.
        return ViewDataBinding.<FContentChangePhoneBinding>inflateInternal(inflater, R.layout.f_content_change_phone, null, false, component);
    }

    public static FContentChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view using this layout id and narrows it to this
        // class.
        return (FContentChangePhoneBinding)bind(component, view, R.layout.f_content_change_phone);
    }
}
