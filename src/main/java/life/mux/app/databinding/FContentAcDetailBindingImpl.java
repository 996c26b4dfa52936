/*
 * Creates the AC detail binding by locating its nineteen id-bearing views plus the RelativeLayout
 * root in a single walk of the view tree. The constructor casts each array slot to its view type
 * for the parent. Nothing is observed and no variables exist, so the one dirty bit only marks that
 * a bind pass was requested. executeBindings clears it.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FContentAcDetailBindingImpl extends FContentAcDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot it fills in the bindings array. Slot 0 holds the root, so ids run
        // from 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_image, 1);
        sViewsWithIds.put(R.id.plug_layout, 2);
        sViewsWithIds.put(R.id.device_image_icon, 3);
        sViewsWithIds.put(R.id.layout_temperature, 4);
        sViewsWithIds.put(R.id.ic_temp_minus, 5);
        sViewsWithIds.put(R.id.tv_temp, 6);
        sViewsWithIds.put(R.id.tv_temp_symbol, 7);
        sViewsWithIds.put(R.id.ic_temp_plus, 8);
        sViewsWithIds.put(R.id.set_temp_hint, 9);
        sViewsWithIds.put(R.id.info_layout, 10);
        sViewsWithIds.put(R.id.icon_device, 11);
        sViewsWithIds.put(R.id.favorite_layout, 12);
        sViewsWithIds.put(R.id.ic_favourite, 13);
        sViewsWithIds.put(R.id.loader, 14);
        sViewsWithIds.put(R.id.value_wheel, 15);
        sViewsWithIds.put(R.id.set_btn, 16);
        sViewsWithIds.put(R.id.edit_layout, 17);
        sViewsWithIds.put(R.id.timer_layout, 18);
        sViewsWithIds.put(R.id.timer_iv, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FContentAcDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 20 covers the root plus the nineteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FContentAcDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's argument order, which follows field order rather
        // than slot order. For example, slot 1 (device_image) is the first argument, slot 17
        // (edit_layout) the third, and slot 15 (value_wheel) the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.wx.wheelview.widget.WheelView) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x1 and requests the first bind pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flags is all a pass does, and it lets
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
