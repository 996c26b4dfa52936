/*
 * Holds the views of the f_content_select_action layout: a create-automation button, an execute
 * label, a notification switch, device and scene labels with their underline images, a TabLayout
 * and a ViewPager. It also provides the static ways to obtain a binding. The inflate overloads add
 * the default binding component and call ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads wrap a view tree that has already been inflated. A concrete subclass finds the
 * views and passes them to the protected constructor, and callers use the public fields
 * afterwards.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import life.mux.app.R;

public abstract class FContentSelectActionBinding extends ViewDataBinding {
    @NonNull
    public final Button btCreateAutomation;
    @NonNull
    public final TextView execute;
    @NonNull
    public final ImageView lineDevices;
    @NonNull
    public final ImageView lineScenes;
    @NonNull
    public final Switch notificationSwitch;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvDevices;
    @NonNull
    public final TextView tvScenes;

    /**
     * Receives the nine views from the subclass in field order. The fields are final, so each
     * binding keeps the same view objects for its lifetime.
     */
    protected FContentSelectActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btCreateAutomation, TextView execute, ImageView lineDevices, ImageView lineScenes,
        Switch notificationSwitch, ViewPager pager, TabLayout tabLayout, TextView tvDevices,
        TextView tvScenes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCreateAutomation = btCreateAutomation;
        this.execute = execute;
        this.lineDevices = lineDevices;
        this.lineScenes = lineScenes;
        this.notificationSwitch = notificationSwitch;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tvDevices = tvDevices;
        this.tvScenes = tvScenes;
    }

    @NonNull
    public static FContentSelectActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and otherwise matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentSelectActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new root is added to root. With false, root only provides
        // layout parameters and may be null.
        return ViewDataBinding.<FContentSelectActionBinding>inflateInternal(inflater, R.layout.f_content_select_action, root, attachToRoot, component);
    }

    @NonNull
    public static FContentSelectActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must insert the returned root
        // view into a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentSelectActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FContentSelectActionBinding>inflateInternal(inflater, R.layout.f_content_select_action, null, false, component);
    }

    public static FContentSelectActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentSelectActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from f_content_select_action. Another layout
        // yields a different binding type.
        return (FContentSelectActionBinding)bind(component, view, R.layout.f_content_select_action);
    }
}
