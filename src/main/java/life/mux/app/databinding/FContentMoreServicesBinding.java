/*
 * Exposes the RecyclerView of the more-services layout and the static methods that inflate or bind
 * that layout. The overloads without a component argument fill in the app-wide default from
 * DataBindingUtil and delegate to the deprecated ones. Those call inflateInternal or the library
 * bind with the more-services layout id. The single view field is final and set once by the
 * constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

public abstract class FContentMoreServicesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView thirdPartyServicesRv;

    /**
     * The RecyclerView must come from the concrete subclass's view mapping; this class never looks
     * views up itself.
     */
    protected FContentMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView thirdPartyServicesRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdPartyServicesRv = thirdPartyServicesRv;
    }

    @NonNull
    public static FContentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FContentMoreServicesBinding>inflateInternal(inflater, R.layout.f_content_more_services, root, attachToRoot, component);
    }

    @NonNull
    public static FContentMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<FContentMoreServicesBinding>inflateInternal(inflater, R.layout.f_content_more_services, null, false, component);
    }

    public static FContentMoreServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentMoreServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library result to this type using the more-services layout id.
        return (FContentMoreServicesBinding)bind(component, view, R.layout.f_content_more_services);
    }
}
