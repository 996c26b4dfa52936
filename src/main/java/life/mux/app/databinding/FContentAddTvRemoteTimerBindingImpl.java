/*
 * Implements the TV remote timer binding. A static id-to-slot table lets the library fill a
 * 33-slot array from the inflated tree, and the private constructor hands the cast views to the
 * superclass. The layout has no variables or observable fields, so the binding only keeps a dirty
 * flag. invalidateAll sets that flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FContentAddTvRemoteTimerBindingImpl extends FContentAddTvRemoteTimerBinding  {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table: each id's value is its index in the bindings array, and index 0 is kept for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, top_image takes slot 1, which becomes the topImage field, the last
        // superclass argument.
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.device_states_ll, 2);
        sViewsWithIds.put(R.id.device_state_switch, 3);
        sViewsWithIds.put(R.id.timer_input_view, 4);
        sViewsWithIds.put(R.id.set_timer_hint, 5);
        sViewsWithIds.put(R.id.timerTextViews, 6);
        sViewsWithIds.put(R.id.hours_textView, 7);
        sViewsWithIds.put(R.id.minutes_textView, 8);
        sViewsWithIds.put(R.id.timer_input_layout, 9);
        sViewsWithIds.put(R.id.hours_wheel_view, 10);
        sViewsWithIds.put(R.id.minutes_wheel_view, 11);
        sViewsWithIds.put(R.id.seconds_wheel_view, 12);
        sViewsWithIds.put(R.id.timer_tags, 13);
        sViewsWithIds.put(R.id.timer_tags_textviews, 14);
        sViewsWithIds.put(R.id.pickTimer_layout, 15);
        sViewsWithIds.put(R.id.bt_pick_timer, 16);
        sViewsWithIds.put(R.id.action_btns_layout1, 17);
        sViewsWithIds.put(R.id.reset1, 18);
        sViewsWithIds.put(R.id.start1, 19);
        sViewsWithIds.put(R.id.loader, 20);
        sViewsWithIds.put(R.id.response_search_loader, 21);
        sViewsWithIds.put(R.id.label_select_timer, 22);
        sViewsWithIds.put(R.id.countdown_layout, 23);
        sViewsWithIds.put(R.id.countdown_timer, 24);
        sViewsWithIds.put(R.id.stop_timer_btn, 25);
        sViewsWithIds.put(R.id.action_btns_layout, 26);
        sViewsWithIds.put(R.id.layout_timer_play, 27);
        sViewsWithIds.put(R.id.ic_timer, 28);
        sViewsWithIds.put(R.id.layout_timer_pause, 29);
        sViewsWithIds.put(R.id.ic_pause, 30);
        sViewsWithIds.put(R.id.reset, 31);
        // Slot 32 is the highest, so the array is sized 33 below.
        sViewsWithIds.put(R.id.start, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings needs room for slots 0 through 32, which is why it is given the size 33.
     */
    public FContentAddTvRemoteTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FContentAddTvRemoteTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // action_btns_layout in slot 26 is passed first, so a slot change here has to be matched
        // in this list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (cn.iwgang.countdownview.CountdownView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.wx.wheelview.widget.WheelView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.wx.wheelview.widget.WheelView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (com.agrawalsuneet.loaderspack.loaders.CurvesLoader) bindings[21]
            , (com.wx.wheelview.widget.WheelView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the RelativeLayout root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns it.
        setRootTag(root);
        // Schedules the first pass; the instance reports pending until it runs.
        invalidateAll();
    }

    /**
     * Replaces any flag value with the single dirty bit under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag value, including the initial all-ones, counts as pending.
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
     * No variables are declared, so every id is accepted, nothing is stored and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so it always returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound; resetting the flags to 0 is the whole pass.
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
