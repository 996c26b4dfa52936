/*
 * Declares the binding for the change password layout. It exposes final handles to three
 * RelativeLayouts, two TextViews, three EditTexts, a Button and an ImageView. Instances come from
 * inflate on f_content_change_password or from bind on an existing tree. The deprecated overloads
 * carry an explicit component, and the others fill in DataBindingUtil's default before delegating
 * to them. The fields are set once, by the subclass constructor.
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

import life.mux.app.R;

public abstract class FContentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout R1;
    @NonNull
    public final RelativeLayout R2;
    @NonNull
    public final RelativeLayout R3;
    @NonNull
    public final TextView changePassDescription;
    @NonNull
    public final TextView changePasswordLabel;
    /**
     * The three EditText handles are plain views. Reading their text or comparing the entries is
     * up to whoever holds the binding.
     */
    @NonNull
    public final EditText confPass;
    @NonNull
    public final EditText newPass;
    @NonNull
    public final EditText oldPass;
    @NonNull
    public final Button submit;
    @NonNull
    public final ImageView topImage;

    /**
     * The parameters follow the field names in sorted order, uppercase first. A subclass must
     * match that order, because the three EditTexts are indistinguishable by type.
     */
    protected FContentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout R1, RelativeLayout R2, RelativeLayout R3, TextView changePassDescription,
        TextView changePasswordLabel, EditText confPass, EditText newPass, EditText oldPass,
        Button submit, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.R1 = R1;
        this.R2 = R2;
        this.R3 = R3;
        this.changePassDescription = changePassDescription;
        this.changePasswordLabel = changePasswordLabel;
        this.confPass = confPass;
        this.newPass = newPass;
        this.oldPass = oldPass;
        this.submit = submit;
        this.topImage = topImage;
    }

    @NonNull
    public static FContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload does the actual inflation. attachToRoot decides whether the new tree is
        // added to root or only takes its layout parameters.
        return ViewDataBinding.<FContentChangePasswordBinding>inflateInternal(inflater, R.layout.f_content_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static FContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with false gives a detached tree, which the caller must add to a parent.
        return ViewDataBinding.<FContentChangePasswordBinding>inflateInternal(inflater, R.layout.f_content_change_password, null, false, component);
    }

    public static FContentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view inflated from this layout id and casts it to this type.
        return (FContentChangePasswordBinding)bind(component, view, R.layout.f_content_change_password);
    }
}
