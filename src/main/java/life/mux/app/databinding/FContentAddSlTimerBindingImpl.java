/*
 * Concrete binding for f_content_add_sl_timer with no binding expressions: it only resolves views
 * and keeps a dirty-flag word that a rebind clears. Construction runs mapBindings over the
 * inflated tree, using the id-to-slot table built once in the static block. It then hands the
 * filled array to the superclass constructor, which stores each slot in a typed field. The root
 * view is tagged next, and invalidateAll schedules a first rebind, even though executeBindings has
 * nothing to apply.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FContentAddSlTimerBindingImpl extends FContentAddSlTimerBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, with index 0 held by the root,
        // which is not in this table. For example, R.id.hours_wheel_view maps to 22, so the
        // WheelView with that id lands in bindings[22].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.plug_layout, 2);
        sViewsWithIds.put(R.id.color_picker, 3);
        sViewsWithIds.put(R.id.device_image_icon1, 4);
        sViewsWithIds.put(R.id.colorPickerView, 5);
        sViewsWithIds.put(R.id.dimmer_indicator, 6);
        sViewsWithIds.put(R.id.loader0, 7);
        sViewsWithIds.put(R.id.saturation_seekbar, 8);
        sViewsWithIds.put(R.id.set_temp_hint, 9);
        sViewsWithIds.put(R.id.color_seek_bar, 10);
        sViewsWithIds.put(R.id.brightness_seek_bar, 11);
        sViewsWithIds.put(R.id.power_layout, 12);
        sViewsWithIds.put(R.id.device_image_icon, 13);
        sViewsWithIds.put(R.id.loader, 14);
        sViewsWithIds.put(R.id.response_search_loader, 15);
        sViewsWithIds.put(R.id.timer_input_view, 16);
        sViewsWithIds.put(R.id.set_timer_hint, 17);
        sViewsWithIds.put(R.id.timerTextViews, 18);
        sViewsWithIds.put(R.id.hours_textView, 19);
        sViewsWithIds.put(R.id.minutes_textView, 20);
        sViewsWithIds.put(R.id.timer_input_layout, 21);
        sViewsWithIds.put(R.id.hours_wheel_view, 22);
        sViewsWithIds.put(R.id.minutes_wheel_view, 23);
        sViewsWithIds.put(R.id.seconds_wheel_view, 24);
        sViewsWithIds.put(R.id.timer_tags, 25);
        sViewsWithIds.put(R.id.timer_tags_textviews, 26);
        sViewsWithIds.put(R.id.pickTimer_layout, 27);
        sViewsWithIds.put(R.id.bt_pick_timer, 28);
        sViewsWithIds.put(R.id.countdown_layout, 29);
        sViewsWithIds.put(R.id.countdown_timer, 30);
        sViewsWithIds.put(R.id.layout_play_pause, 31);
        sViewsWithIds.put(R.id.layout_timer_play, 32);
        sViewsWithIds.put(R.id.ic_timer, 33);
        sViewsWithIds.put(R.id.layout_timer_pause, 34);
        sViewsWithIds.put(R.id.ic_pause, 35);
        sViewsWithIds.put(R.id.reset, 36);
        sViewsWithIds.put(R.id.start, 37);
        sViewsWithIds.put(R.id.action_btns_layout, 38);
        sViewsWithIds.put(R.id.reset1, 39);
        sViewsWithIds.put(R.id.start1, 40);
        sViewsWithIds.put(R.id.stop_timer_btn, 41);
    }
    /**
     * The layout's root RelativeLayout from slot 0. It is kept here because no superclass field
     * holds it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FContentAddSlTimerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: slots 0 to 41, one for the root plus the 41 ids in sViewsWithIds.
        // Adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FContentAddSlTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. The casts follow the superclass parameter order, which
        // is alphabetical, not slot order. actionBtnsLayout comes first but reads bindings[38],
        // and hoursWheelView, the thirteenth view, reads bindings[22]. If a view's real class does
        // not match its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.Button) bindings[28]
            , (com.larswerkman.holocolorpicker.ColorPicker) bindings[3]
            , (com.github.dhaval2404.colorpicker.ColorPickerView) bindings[5]
            , (com.divyanshu.colorseekbar.ColorSeekBar) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (cn.iwgang.countdownview.CountdownView) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.marcinmoskala.arcseekbar.ArcSeekBar) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.wx.wheelview.widget.WheelView) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (com.wx.wheelview.widget.WheelView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (com.agrawalsuneet.loaderspack.loaders.CurvesLoader) bindings[15]
            , (android.widget.SeekBar) bindings[8]
            , (com.wx.wheelview.widget.WheelView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag the root carried from inflation once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // The field initialiser has already set mDirtyFlags to all ones, so this leaves it at 1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to give
                // other bits a meaning.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings on a later frame rather than inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, as there are no expressions to evaluate. It
            // takes the same lock as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
