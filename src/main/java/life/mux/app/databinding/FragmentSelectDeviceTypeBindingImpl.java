/*
 * Concrete binding for the device-type screen. It maps the inflated hierarchy into a 34-slot array
 * and casts each slot into a field declared by the abstract class. Slot numbers come from the
 * static id table, and slot 0 is the root FrameLayout. The layout has no variables, expressions or
 * observed fields. The dirty flags therefore only record that a rebind was requested, and
 * executeBindings just clears them.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FragmentSelectDeviceTypeBindingImpl extends FragmentSelectDeviceTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so only the id table drives mapping.
        sIncludes = null;
        // Each view id maps to one array slot from 1 to 33. The 34 passed to mapBindings is the
        // highest slot plus one for the root. Renumbering a slot requires changing the matching
        // cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_mux_basic_Devices, 1);
        sViewsWithIds.put(R.id.ic_light_dimmer, 2);
        sViewsWithIds.put(R.id.label_light_dimmer, 3);
        sViewsWithIds.put(R.id.ic_fan_dimmer, 4);
        sViewsWithIds.put(R.id.label_fan_dimmer, 5);
        sViewsWithIds.put(R.id.ic_wall_socket, 6);
        sViewsWithIds.put(R.id.label_wall_socket, 7);
        sViewsWithIds.put(R.id.ic_switch_board_gang1, 8);
        sViewsWithIds.put(R.id.label_switch_board_gang1, 9);
        sViewsWithIds.put(R.id.ic_switch_board_gang2, 10);
        sViewsWithIds.put(R.id.label_switch_board_gang2, 11);
        sViewsWithIds.put(R.id.ic_switch_board_gang3, 12);
        sViewsWithIds.put(R.id.label_switch_board_gang3, 13);
        sViewsWithIds.put(R.id.ic_plug, 14);
        sViewsWithIds.put(R.id.label_plug, 15);
        sViewsWithIds.put(R.id.ic_ir_remote, 16);
        sViewsWithIds.put(R.id.label_ir_remote, 17);
        sViewsWithIds.put(R.id.ic_switch_board_gang4, 18);
        sViewsWithIds.put(R.id.label_switch_board_gang4, 19);
        sViewsWithIds.put(R.id.label_mux_basic_lightening, 20);
        sViewsWithIds.put(R.id.ic_led_bulb, 21);
        sViewsWithIds.put(R.id.label_led_bulb, 22);
        sViewsWithIds.put(R.id.ic_false_ceiling_led, 23);
        sViewsWithIds.put(R.id.label_false_ceiling_led, 24);
        sViewsWithIds.put(R.id.ic_led_strip, 25);
        sViewsWithIds.put(R.id.label_led_strip, 26);
        sViewsWithIds.put(R.id.label_mux_basic_windows, 27);
        sViewsWithIds.put(R.id.ic_blinds, 28);
        sViewsWithIds.put(R.id.label_blinds, 29);
        sViewsWithIds.put(R.id.ic_privacy_screen, 30);
        sViewsWithIds.put(R.id.label_privacy_screen, 31);
        sViewsWithIds.put(R.id.ic_led_strip1, 32);
        sViewsWithIds.put(R.id.label_led_strip1, 33);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSelectDeviceTypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDeviceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's field order, not slot order. For example,
        // R.id.ic_blinds is slot 28, so bindings[28] is the first ImageView argument and becomes
        // icBlinds. R.id.label_wall_socket is slot 7, the last argument. A localFieldCount of 0
        // means no field is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's marker tag is cleared after mapping, and setRootTag then stores this binding
        // on root so that lookups from the view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag. Setting it and scheduling a rebind makes executeBindings run later,
     * where it is cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings, because no field changes can
     * set a flag.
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
     * This layout declares no variables, so every id is reported as handled and the value is
     * discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observed fields the switch has no cases, so every change report returns false and no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flags. There are no expressions to evaluate, so the views keep the state set
     * by the layout.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
