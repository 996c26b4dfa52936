/*
 * Builds FContentSlDetailBinding from an inflated f_content_sl_detail tree. A static table assigns
 * a slot to each of the twenty-four id-bearing views. mapBindings fills an array of those slots
 * with the root LinearLayout at slot 0, and the private constructor casts each slot into the base
 * constructor's parameter order. A synchronized dirty flag tracks whether a rebind is pending.
 * With no variables and no observed fields, a rebind only clears the flag.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class FContentSlDetailBindingImpl extends FContentSlDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot, and the constructor reads the same slots. For example,
        // R.id.brightness_seek_bar goes to slot 12, and bindings[12] is the first argument, so it
        // becomes brightnessSeekBar. Renumbering here without renumbering below mis-wires views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_image, 1);
        sViewsWithIds.put(R.id.colorPickerView, 2);
        sViewsWithIds.put(R.id.dimmer_indicator, 3);
        sViewsWithIds.put(R.id.plug_layout1, 4);
        sViewsWithIds.put(R.id.color_picker, 5);
        sViewsWithIds.put(R.id.loader0, 6);
        sViewsWithIds.put(R.id.saturation_seekbar, 7);
        sViewsWithIds.put(R.id.loader01, 8);
        sViewsWithIds.put(R.id.seekbar_colo_palette, 9);
        sViewsWithIds.put(R.id.loader, 10);
        sViewsWithIds.put(R.id.color_seek_bar, 11);
        sViewsWithIds.put(R.id.brightness_seek_bar, 12);
        sViewsWithIds.put(R.id.set_temp_hint, 13);
        sViewsWithIds.put(R.id.info_layout, 14);
        sViewsWithIds.put(R.id.favorite_layout, 15);
        sViewsWithIds.put(R.id.ic_favourite, 16);
        sViewsWithIds.put(R.id.timer_layout, 17);
        sViewsWithIds.put(R.id.timer_iv, 18);
        sViewsWithIds.put(R.id.edit_layout, 19);
        sViewsWithIds.put(R.id.loader11, 20);
        sViewsWithIds.put(R.id.power_layout, 21);
        sViewsWithIds.put(R.id.device_image_icon, 22);
        sViewsWithIds.put(R.id.layout_timer, 23);
        sViewsWithIds.put(R.id.ic_timer, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FContentSlDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the array length: slot 0 for the root plus slots 1 to 24; it must stay above
        // the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FContentSlDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments follow the base parameter order, so slots
        // appear out of sequence; for example, colorPicker reads slot 5 while colorPickerView
        // reads slot 2.
        super(bindingComponent, root, 0
            , (com.warkiz.widget.IndicatorSeekBar) bindings[12]
            , (com.larswerkman.holocolorpicker.ColorPicker) bindings[5]
            , (com.github.dhaval2404.colorpicker.ColorPickerView) bindings[2]
            , (com.divyanshu.colorseekbar.ColorSeekBar) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (com.marcinmoskala.arcseekbar.ArcSeekBar) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has finished with it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so later lookups on that view find this instance
        // instead of building another.
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single flag bit; anything nonzero counts as pending work.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of calling it directly.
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
        // Holds no variables, so the method ignores its arguments and reports success for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
