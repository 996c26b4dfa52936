/*
 * Gives typed handles for the views of the fragment_defaul_state layout: three rows (on, off,
 * retain) and one tick image for each row. All inflate and bind factories end in ViewDataBinding
 * with this layout id. The protected constructor is filled by FragmentDefaulStateBindingImpl from
 * its mapped view slots, so every field is set before a factory returns. The layout binds no data,
 * so showing or hiding the ticks is left to the code that holds the binding.
 */
package life.mux.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for fragment_defaul_state: the power-on default state choices, one tick each.
 */
public abstract class FragmentDefaulStateBinding extends ViewDataBinding {
    /**
     * In layout order, ic_correct_tick1 comes right after on_state, tick2 after off_state and
     * tick3 after retain_state, as the slot numbers in the Impl show.
     */
    @NonNull
    public final ImageView icCorrectTick1;
    @NonNull
    public final ImageView icCorrectTick2;
    @NonNull
    public final ImageView icCorrectTick3;
    /**
     * None of the three rows is changed by executeBindings, so any click handling belongs to the
     * holder.
     */
    @NonNull
    public final RelativeLayout offState;
    @NonNull
    public final RelativeLayout onState;
    @NonNull
    public final RelativeLayout retainState;

    /**
     * Only subclasses call this; _localFieldCount is the number of observed fields the subclass
     * tracks, 0 for this layout.
     */
    protected FragmentDefaulStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icCorrectTick1, ImageView icCorrectTick2, ImageView icCorrectTick3, RelativeLayout offState, RelativeLayout onState, RelativeLayout retainState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCorrectTick1 = icCorrectTick1;
        this.icCorrectTick2 = icCorrectTick2;
        this.icCorrectTick3 = icCorrectTick3;
        this.offState = offState;
        this.onState = onState;
        this.retainState = retainState;
    }

    /**
     * Forwards with DataBindingUtil's default component, which is null when none was set.
     */
    @NonNull
    public static FragmentDefaulStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with a root but false, root only
     * supplies the layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentDefaulStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDefaulStateBinding>inflateInternal(inflater, R.layout.fragment_defaul_state, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentDefaulStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDefaulStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDefaulStateBinding>inflateInternal(inflater, R.layout.fragment_defaul_state, null, false, component);
    }

    /**
     * Wraps a tree that is already inflated instead of inflating a new one.
     */
    public static FragmentDefaulStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDefaulStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_defaul_state.
        return (FragmentDefaulStateBinding) bind(component, view, R.layout.fragment_defaul_state);
    }
}
