/*
 * Binds the f_content_tv_detail layout, which carries no variables, so the class only wires
 * twenty-five tagged views into its parent and tracks one dirty flag. mapBindings fills a 26-slot
 * array from the view tree using sViewsWithIds. The private constructor casts each slot to the
 * widget type the layout uses and passes them to the parent. After construction, invalidateAll
 * marks the binding dirty and requests a rebind; executeBindings later clears the flag without
 * touching any view.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

/**
 * Binding for f_content_tv_detail: the TV remote's power, channel and volume keys and the detail actions.
 */
public class FContentTvDetailBindingImpl extends FContentTvDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids in the layout. Slot 0 is reserved for the root
        // LinearLayout, so the ids fill slots 1 to 25 and no two may share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_image, 1);
        sViewsWithIds.put(R.id.plug_layout, 2);
        sViewsWithIds.put(R.id.device_image_icon, 3);
        sViewsWithIds.put(R.id.set_temp_hint, 4);
        sViewsWithIds.put(R.id.channel_volume_layout, 5);
        sViewsWithIds.put(R.id.channel_layout, 6);
        sViewsWithIds.put(R.id.ic_channel_up, 7);
        sViewsWithIds.put(R.id.prog_up, 8);
        sViewsWithIds.put(R.id.label_channels, 9);
        sViewsWithIds.put(R.id.prog_down, 10);
        sViewsWithIds.put(R.id.ic_channel_down, 11);
        sViewsWithIds.put(R.id.volume_layout, 12);
        sViewsWithIds.put(R.id.ic_volume_up, 13);
        sViewsWithIds.put(R.id.volume_up, 14);
        sViewsWithIds.put(R.id.label_volume, 15);
        sViewsWithIds.put(R.id.volume_down, 16);
        sViewsWithIds.put(R.id.ic_volume_down, 17);
        sViewsWithIds.put(R.id.layout_timer, 18);
        sViewsWithIds.put(R.id.ic_timer, 19);
        sViewsWithIds.put(R.id.info_layout, 20);
        sViewsWithIds.put(R.id.favorite_layout, 21);
        sViewsWithIds.put(R.id.ic_favourite, 22);
        sViewsWithIds.put(R.id.timer_layout, 23);
        sViewsWithIds.put(R.id.timer_iv, 24);
        sViewsWithIds.put(R.id.edit_layout, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FContentTvDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the 25 id slots plus the root. Adding an id to sViewsWithIds without
        // raising this number would give a slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FContentTvDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent constructor's parameter order, not slot order. For
        // example, channel_layout is put at slot 6, so bindings[6] is the first view argument, and
        // edit_layout at slot 25 is the fifth. A cast fails at construction if the layout's widget
        // type for an id changes, such as label_channels (slot 9) no longer being a TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that it no longer holds the layout marker once its views have
        // been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to dirty and schedules the first binding pass, which runs even though
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock guards mDirtyFlags, because invalidateAll, hasPendingBindings and
            // executeBindings may be called from different threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; the flag is set by invalidateAll
            // and cleared only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because zero local fields were passed to super, so
        // no change notice can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, resetting the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
