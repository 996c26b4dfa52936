/*
 * Declares the typed binding for activity_main: a final, non-null field for each view given an id
 * in that layout, plus the included header toolbar binding. The protected constructor receives
 * every view already resolved by the concrete subclass, stores it, and registers the toolbar as a
 * contained binding. Callers get an instance through the inflate overloads, which create the view
 * tree, or through the bind overloads, which wrap a tree that already exists. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and are the ones not marked
 * deprecated.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import life.mux.app.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * The fields are public and final: each is assigned once in the constructor and read directly
     * by callers. Their values arrive through positional constructor parameters, so a subclass
     * must pass views in exactly that order.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final LinearLayout bottomSheetParent;
    @NonNull
    public final LinearLayout btNavAutomation;
    @NonNull
    public final LinearLayout btNavDevices;
    @NonNull
    public final LinearLayout btNavGroup;
    @NonNull
    public final LinearLayout btNavScenes;
    @NonNull
    public final CardView cardDevices;
    @NonNull
    public final CardView cardScenes;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final ImageView ftAddIcon;
    /**
     * Holds a whole binding rather than a view; the toolbar's own views are reached through that
     * binding's fields.
     */
    @NonNull
    public final HeaderToolbarBinding headerToolbar;
    @NonNull
    public final ImageView icAutomation;
    @NonNull
    public final ImageView icDevice;
    @NonNull
    public final ImageView icScenes;
    @NonNull
    public final ImageView imageAutomation;
    @NonNull
    public final ImageView imageDevices;
    @NonNull
    public final ImageView imageGroups;
    @NonNull
    public final ImageView imageScenes;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final CoordinatorLayout parentLayout;
    @NonNull
    public final TextView textAutomation;
    @NonNull
    public final TextView textDevices;
    @NonNull
    public final TextView textGroups;
    @NonNull
    public final TextView textScenes;

    /**
     * _localFieldCount is the number of observed fields the base class tracks. Each parameter
     * after it is assigned to the field of the same name.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNavigation, LinearLayout bottomSheetParent,
        LinearLayout btNavAutomation, LinearLayout btNavDevices, LinearLayout btNavGroup,
        LinearLayout btNavScenes, CardView cardDevices, CardView cardScenes, FrameLayout container,
        DrawerLayout drawer, ImageView ftAddIcon, HeaderToolbarBinding headerToolbar,
        ImageView icAutomation, ImageView icDevice, ImageView icScenes, ImageView imageAutomation,
        ImageView imageDevices, ImageView imageGroups, ImageView imageScenes, NavigationView navView,
        CoordinatorLayout parentLayout, TextView textAutomation, TextView textDevices,
        TextView textGroups, TextView textScenes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.bottomSheetParent = bottomSheetParent;
        this.btNavAutomation = btNavAutomation;
        this.btNavDevices = btNavDevices;
        this.btNavGroup = btNavGroup;
        this.btNavScenes = btNavScenes;
        this.cardDevices = cardDevices;
        this.cardScenes = cardScenes;
        this.container = container;
        this.drawer = drawer;
        this.ftAddIcon = ftAddIcon;
        this.headerToolbar = headerToolbar;
        // Registers the toolbar binding as a child of this one, so it is rebound along with this
        // binding.
        setContainedBinding(this.headerToolbar);
        this.icAutomation = icAutomation;
        this.icDevice = icDevice;
        this.icScenes = icScenes;
        this.imageAutomation = imageAutomation;
        this.imageDevices = imageDevices;
        this.imageGroups = imageGroups;
        this.imageScenes = imageScenes;
        this.navView = navView;
        this.parentLayout = parentLayout;
        this.textAutomation = textAutomation;
        this.textDevices = textDevices;
        this.textGroups = textGroups;
        this.textScenes = textScenes;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not provide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Root null and attachToRoot false: the inflated tree has no parent, and its root layout
        // parameters are not resolved against any container.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to have been inflated from activity_main, the layout id passed
        // here; the base result is cast to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
