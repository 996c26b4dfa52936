/*
 * Declares the public face of the fragment_add_place binding as nine final view fields. Three text
 * views show the current place, a layout and a button handle adding a site, and a recycler view
 * holds the list. Two edit texts and a button take a new place's name and address. The protected
 * constructor only stores the views it is handed, leaving the lookup in the layout to the
 * subclass. The static inflate and bind methods target R.layout.fragment_add_place, and the
 * shorter overloads pass DataBindingUtil's default component.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import life.mux.app.R;

/**
 * Binding for fragment_add_place: the current site, the list of sites and the form for a new site.
 */
public abstract class FragmentAddPlaceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addNewSiteLayout;
    @NonNull
    public final Button addPlace;
    @NonNull
    public final Button addSite;
    @NonNull
    public final TextView currentPlace;
    @NonNull
    public final TextView currentPlaceRole;
    @NonNull
    public final TextView currentPlaceRooms;
    @NonNull
    public final EditText newPlaceAddress;
    @NonNull
    public final EditText newPlaceName;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive in alphabetical field order, and a subclass must match it. Several parameters
     * share a type (three TextViews, two Buttons, two EditTexts), so a swapped pair would still
     * compile but wire the wrong views.
     */
    protected FragmentAddPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addNewSiteLayout, Button addPlace, Button addSite, TextView currentPlace, TextView currentPlaceRole, TextView currentPlaceRooms, EditText newPlaceAddress, EditText newPlaceName, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewSiteLayout = addNewSiteLayout;
        this.addPlace = addPlace;
        this.addSite = addSite;
        this.currentPlace = currentPlace;
        this.currentPlaceRole = currentPlaceRole;
        this.currentPlaceRooms = currentPlaceRooms;
        this.newPlaceAddress = newPlaceAddress;
        this.newPlaceName = newPlaceName;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentAddPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout params;
        // with true the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddPlaceBinding>inflateInternal(inflater, R.layout.fragment_add_place, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller has to add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<FragmentAddPlaceBinding>inflateInternal(inflater, R.layout.fragment_add_place, null, false, component);
    }

    public static FragmentAddPlaceBinding bind(@NonNull View view) {
        // Returns an existing binding for the view if one is attached, otherwise builds one. A
        // view from any other layout fails the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_add_place.
        return (FragmentAddPlaceBinding) bind(component, view, R.layout.fragment_add_place);
    }
}
