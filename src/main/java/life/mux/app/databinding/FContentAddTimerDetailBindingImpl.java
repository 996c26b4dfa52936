/*
 * Implements the binding for the add-timer detail layout. A static table gives each view id a
 * slot. The public constructor has the data-binding library walk the inflated tree into a 43-slot
 * array, and the private constructor passes those views, cast to their widget types, on to the
 * superclass fields. The layout binds no variables or observable fields, so the dirty-flag methods
 * only record whether a rebind is pending, and executeBindings just clears that state.
 * Construction always ends with invalidateAll, so a first rebind is requested for every instance.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FContentAddTimerDetailBindingImpl extends FContentAddTimerDetailBinding  {

    /**
     * Null because no included layouts are bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Index 0 holds the root view, so the
     * ids start at slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, top_image goes to slot 1, and bindings[1] is passed as the last superclass
        // argument, cast to ImageView.
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.device_blind_states_ll, 2);
        sViewsWithIds.put(R.id.device_state_arrow_on, 3);
        sViewsWithIds.put(R.id.label_open, 4);
        sViewsWithIds.put(R.id.device_state_arrow_off, 5);
        sViewsWithIds.put(R.id.label_close, 6);
        sViewsWithIds.put(R.id.device_states_ll, 7);
        sViewsWithIds.put(R.id.device_state_switch, 8);
        sViewsWithIds.put(R.id.off, 9);
        sViewsWithIds.put(R.id.device_state_switch1, 10);
        sViewsWithIds.put(R.id.on, 11);
        sViewsWithIds.put(R.id.dimmer_states_ll, 12);
        sViewsWithIds.put(R.id.device_image_icon, 13);
        sViewsWithIds.put(R.id.dimmer_indicator, 14);
        sViewsWithIds.put(R.id.dimmer_states_lll, 15);
        sViewsWithIds.put(R.id.dimmer_wheel_view, 16);
        sViewsWithIds.put(R.id.timerTextViews, 17);
        sViewsWithIds.put(R.id.hours_textView, 18);
        sViewsWithIds.put(R.id.minutes_textView, 19);
        sViewsWithIds.put(R.id.timer, 20);
        sViewsWithIds.put(R.id.hours_wheel_view, 21);
        sViewsWithIds.put(R.id.minutes_wheel_view, 22);
        sViewsWithIds.put(R.id.seconds_wheel_view, 23);
        sViewsWithIds.put(R.id.loader, 24);
        sViewsWithIds.put(R.id.response_search_loader, 25);
        sViewsWithIds.put(R.id.label_select_timer, 26);
        sViewsWithIds.put(R.id.countdown_timer, 27);
        sViewsWithIds.put(R.id.timer_tags, 28);
        sViewsWithIds.put(R.id.timer_tags_textviews, 29);
        sViewsWithIds.put(R.id.pickTimer_layout, 30);
        sViewsWithIds.put(R.id.bt_pick_timer, 31);
        sViewsWithIds.put(R.id.ac_intensity_layout, 32);
        sViewsWithIds.put(R.id.set_temp_hint, 33);
        sViewsWithIds.put(R.id.ac_intensity_wheel, 34);
        sViewsWithIds.put(R.id.layout_play_pause, 35);
        sViewsWithIds.put(R.id.layout_timer_play, 36);
        sViewsWithIds.put(R.id.ic_timer, 37);
        sViewsWithIds.put(R.id.layout_timer_pause, 38);
        sViewsWithIds.put(R.id.ic_pause, 39);
        sViewsWithIds.put(R.id.reset, 40);
        sViewsWithIds.put(R.id.start, 41);
        // The highest slot is 42, which is why the array below is sized 43.
        sViewsWithIds.put(R.id.stop_timer_btn, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills one slot for the root plus one for each entry of sViewsWithIds. The count
     * 43 has to cover every slot from 0 to 42.
     */
    public FContentAddTimerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FContentAddTimerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, then the views in the superclass parameter order
        // rather than slot order. ac_intensity_layout sits in slot 32 yet comes first, so changing
        // an id's slot here or a parameter's position there must be done together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (com.wx.wheelview.widget.WheelView) bindings[34]
            , (android.widget.Button) bindings[31]
            , (cn.iwgang.countdownview.CountdownView) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.marcinmoskala.arcseekbar.ArcSeekBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.wx.wheelview.widget.WheelView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.wx.wheelview.widget.WheelView) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.wx.wheelview.widget.WheelView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[40]
            , (com.agrawalsuneet.loaderspack.loaders.CurvesLoader) bindings[25]
            , (com.wx.wheelview.widget.WheelView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the layout root, kept as a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the framework used to find this view during mapping, so it does not stay
        // on the live view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the instance lock, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags starts as all ones and is replaced with 1 here. Both values count as dirty,
        // and only executeBindings sets it back to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which includes the initial all-ones value. It
     * becomes false only after executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so no id is checked and nothing is stored. The result is true
     * for any id and any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to push into views. Clearing the flags under the lock is the only
     * effect, and it ends the pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
