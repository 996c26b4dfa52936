/*
 * Holds typed, non-null references to the views of the add-scene layout, along with static
 * factories. The views include a tab strip, a pager, a device list and a scene-name field. Every
 * inflate overload reaches inflateInternal with R.layout.f_content_add_scene, and the bind
 * overloads cast the binding attached to or created for an existing view. A concrete subclass
 * supplies each view once through the protected constructor.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import life.mux.app.R;

public abstract class FContentAddSceneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSelectDevices;
    @NonNull
    public final CheckBox chAllDevices;
    @NonNull
    public final CardView checkAllOrUnCheaked;
    @NonNull
    public final TextView deleteScene;
    @NonNull
    public final RelativeLayout headingDevices;
    @NonNull
    public final RelativeLayout layoutSelectDevices;
    @NonNull
    public final TextView noOtherDeviceMessage;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RecyclerView recyclerViewAlldevices;
    @NonNull
    public final EditText sceneName;
    @NonNull
    public final TextView selectAll;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView topImage;

    /**
     * View parameters follow the field order, and the subclass must match it, since swapping two
     * views of the same type compiles but binds the wrong view.
     */
    protected FContentAddSceneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSelectDevices, CheckBox chAllDevices, CardView checkAllOrUnCheaked,
        TextView deleteScene, RelativeLayout headingDevices, RelativeLayout layoutSelectDevices,
        TextView noOtherDeviceMessage, ViewPager pager, RecyclerView recyclerViewAlldevices,
        EditText sceneName, TextView selectAll, TabLayout tabLayout, ImageView topImage) {
        // The subclass passes 0 as _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectDevices = btnSelectDevices;
        this.chAllDevices = chAllDevices;
        this.checkAllOrUnCheaked = checkAllOrUnCheaked;
        this.deleteScene = deleteScene;
        this.headingDevices = headingDevices;
        this.layoutSelectDevices = layoutSelectDevices;
        this.noOtherDeviceMessage = noOtherDeviceMessage;
        this.pager = pager;
        this.recyclerViewAlldevices = recyclerViewAlldevices;
        this.sceneName = sceneName;
        this.selectAll = selectAll;
        this.tabLayout = tabLayout;
        this.topImage = topImage;
    }

    @NonNull
    public static FContentAddSceneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which DataBindingUtil returns as null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAddSceneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root, when given,
        // only supplies layout parameters.
        return ViewDataBinding.<FContentAddSceneBinding>inflateInternal(inflater, R.layout.f_content_add_scene, root, attachToRoot, component);
    }

    @NonNull
    public static FContentAddSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FContentAddSceneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return a detached view whose root layout parameters are not
        // resolved against a parent.
        return ViewDataBinding.<FContentAddSceneBinding>inflateInternal(inflater, R.layout.f_content_add_scene, null, false, component);
    }

    public static FContentAddSceneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FContentAddSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from f_content_add_scene.
        return (FContentAddSceneBinding)bind(component, view, R.layout.f_content_add_scene);
    }
}
