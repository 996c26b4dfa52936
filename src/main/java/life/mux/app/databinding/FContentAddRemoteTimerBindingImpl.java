/*
 * Turns an inflated remote-timer layout into the typed view fields declared by its superclass. A
 * static table gives each view id a slot number. The public constructor has the data binding
 * library walk the view tree into an array of slots, and the private constructor casts each slot
 * and passes it up. The layout declares no variables or expressions, so the one dirty flag shared
 * by invalidateAll, hasPendingBindings and executeBindings is only ever set and cleared.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class FContentAddRemoteTimerBindingImpl extends FContentAddRemoteTimerBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 through 34 are used with no gaps, and slot 0 is left for the root view, which
        // has no entry; adding a view means a new index here, a larger slot count in the public
        // constructor and a cast in the private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.device_state_switch, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.response_search_loader, 4);
        sViewsWithIds.put(R.id.set_temp_hint, 5);
        sViewsWithIds.put(R.id.layout_temperature, 6);
        sViewsWithIds.put(R.id.ic_temp_minus, 7);
        sViewsWithIds.put(R.id.tv_temp, 8);
        sViewsWithIds.put(R.id.tv_temp_symbol, 9);
        sViewsWithIds.put(R.id.ic_temp_plus, 10);
        sViewsWithIds.put(R.id.ac_temperature_layout, 11);
        sViewsWithIds.put(R.id.ac_temp_wheel, 12);
        sViewsWithIds.put(R.id.set_timer_hint, 13);
        sViewsWithIds.put(R.id.timerTextViews, 14);
        sViewsWithIds.put(R.id.hours_textView, 15);
        sViewsWithIds.put(R.id.minutes_textView, 16);
        sViewsWithIds.put(R.id.timer_input_view, 17);
        sViewsWithIds.put(R.id.timer_input_layout, 18);
        sViewsWithIds.put(R.id.hours_wheel_view, 19);
        sViewsWithIds.put(R.id.minutes_wheel_view, 20);
        sViewsWithIds.put(R.id.seconds_wheel_view, 21);
        sViewsWithIds.put(R.id.timer_tags, 22);
        sViewsWithIds.put(R.id.timer_tags_textviews, 23);
        sViewsWithIds.put(R.id.pickTimer_layout, 24);
        sViewsWithIds.put(R.id.bt_pick_timer, 25);
        sViewsWithIds.put(R.id.countdown_layout, 26);
        sViewsWithIds.put(R.id.countdown_timer, 27);
        sViewsWithIds.put(R.id.action_btns_layout, 28);
        sViewsWithIds.put(R.id.reset, 29);
        sViewsWithIds.put(R.id.layout_timer_play, 30);
        sViewsWithIds.put(R.id.start, 31);
        sViewsWithIds.put(R.id.layout_timer_pause, 32);
        sViewsWithIds.put(R.id.ic_pause, 33);
        sViewsWithIds.put(R.id.stop_timer_btn, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FContentAddRemoteTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be at least the largest index plus one: 34 + 1 = 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FContentAddRemoteTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first view
        // passed is slot 12, the ac_temp_wheel WheelView. The leading 0 means no observable fields
        // are tracked. Each cast must match the view's real class in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.wx.wheelview.widget.WheelView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (cn.iwgang.countdownview.CountdownView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.wx.wheelview.widget.WheelView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.wx.wheelview.widget.WheelView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (com.agrawalsuneet.loaderspack.loaders.CurvesLoader) bindings[4]
            , (com.wx.wheelview.widget.WheelView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root RelativeLayout; clearing its tag removes the marker the mapping used
        // to find it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it
        // instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag, and hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag fields
    private long mDirtyFlags = -1L;

}
