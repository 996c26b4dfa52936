/*
 * Declares the typed view holder for the splash layout. It exposes the loader text view and logo
 * image as final fields, plus one bindable splashModel variable whose setter is left to the
 * concrete subclass. Static inflate and bind factories pass the layout resource to the data
 * binding runtime, which creates the concrete binding; the overloads without a component use the
 * default one.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.mvp.data.SplashModel;

import life.mux.app.R;

public abstract class AContentSplashBinding extends ViewDataBinding {

    @NonNull
    public final TextView loaderTv;

    @NonNull
    public final AppCompatImageView logoIv;

    /**
     * Protected so the subclass setter can store it; getSplashModel returns whatever was last
     * stored, or null before any set.
     */
    @Bindable
    protected SplashModel mSplashModel;

    /**
     * The two views arrive in parameter order from the subclass's bindings array, loader text
     * first and then the logo.
     */
    protected AContentSplashBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, TextView loaderTv, AppCompatImageView logoIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderTv = loaderTv;
        this.logoIv = logoIv;
    }

    public abstract void setSplashModel(@Nullable SplashModel splashModel);

    @Nullable
    public SplashModel getSplashModel() {
        return mSplashModel;
    }

    /**
     * Uses the default component; with attachToRoot false the parent only informs layout params.
     */
    @NonNull
    public static AContentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AContentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AContentSplashBinding>inflateInternal(inflater, R.layout.a_content_splash, root, attachToRoot, component);
    }
    @NonNull
    public static AContentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AContentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AContentSplashBinding>inflateInternal(inflater, R.layout.a_content_splash, null, false, component);
    }
    /**
     * Expects a view inflated from the splash layout resource.
     */
    @NonNull
    public static AContentSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AContentSplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (AContentSplashBinding)bind(component, view, R.layout.a_content_splash);
    }
}
