/*
 * Binds the smart-lights device settings layout. A static table maps 22 view ids to slots 1–22 of
 * the array that mapBindings fills, and the constructor casts those slots into the typed fields of
 * the parent binding; slot 0 holds the root RelativeLayout. Binding state is one dirty-flag word
 * guarded by this object's monitor. invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. No variables or observable
 * fields are bound, so a rebind only resets the flag.
 */
package life.mux.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.dhaval2404.colorpicker.ColorPickerView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.warkiz.widget.IndicatorSeekBar;

import life.mux.app.R;

public class FragmentSmartLightsDeviceSettingsBindingImpl extends FragmentSmartLightsDeviceSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are indices into the bindings array. Index 0 is kept for
        // the root view, so the highest index, 22, makes the array size passed to mapBindings 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.set_state, 4);
        sViewsWithIds.put(R.id.ssll, 5);
        sViewsWithIds.put(R.id.color_picker_layout, 6);
        sViewsWithIds.put(R.id.color_picker1, 7);
        sViewsWithIds.put(R.id.device_image_icon, 8);
        sViewsWithIds.put(R.id.loader, 9);
        sViewsWithIds.put(R.id.brightness_seek_bar1, 10);
        sViewsWithIds.put(R.id.set_temp_hint, 11);
        sViewsWithIds.put(R.id.save1, 12);
        sViewsWithIds.put(R.id.colorPickerView, 13);
        sViewsWithIds.put(R.id.brightness_seek_bar, 14);
        sViewsWithIds.put(R.id.ic_power1, 15);
        sViewsWithIds.put(R.id.color_seek_bar, 16);
        sViewsWithIds.put(R.id.loader0, 17);
        sViewsWithIds.put(R.id.saturation_seekbar, 18);
        sViewsWithIds.put(R.id.power_layout, 19);
        sViewsWithIds.put(R.id.ic_power, 20);
        sViewsWithIds.put(R.id.layout_create_state_button, 21);
        sViewsWithIds.put(R.id.save, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSmartLightsDeviceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root plus 22 ids. mapBindings walks the view tree under root
        // and stores each view whose id appears in sViewsWithIds at its mapped index. The null
        // sIncludes means no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSmartLightsDeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Arguments follow the parent
        // constructor's parameter order, not slot order. For example, bindings[14]
        // (brightness_seek_bar) comes first, as the ArcSeekBar.
        super(bindingComponent, root, 0
            , (ArcSeekBar) bindings[14]
            , (IndicatorSeekBar) bindings[10]
            , (Button) bindings[2]
            , (ColorPicker) bindings[7]
            , (FrameLayout) bindings[6]
            , (ColorPickerView) bindings[13]
            , (ColorSeekBar) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[19]
            , (SeekBar) bindings[18]
            , (Button) bindings[22]
            , (Button) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag was read during mapBindings. It is cleared here before setRootTag
        // marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. The field's starting value, -1, already
                // reads as dirty before this line runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial -1 and 0x1 return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, so the id and value are ignored and true
            // is returned for any id.
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       // With zero observable fields registered, there is nothing to react to, so every
       // notification returns false.
       return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag.
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
