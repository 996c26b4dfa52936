/*
 * Connects the blinds device detail layout to its abstract binding and keeps a dirty flag, though
 * no bound values exist. The static table numbers twelve view ids 1 to 12. mapBindings fills a
 * thirteen-slot array from the root, and the private constructor casts each slot to the type its
 * superclass parameter expects. Construction then clears the root's tag, registers the binding on
 * the root and marks one pending rebind. executeBindings later only resets the flag.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class FContentBllindsDeviceDetailBindingImpl extends FContentBllindsDeviceDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A view's slot picks its array entry. For example, up_layout goes to slot 2, which the
        // private constructor passes last, as upLayout.
        sViewsWithIds.put(R.id.device_image_icon, 1);
        sViewsWithIds.put(R.id.up_layout, 2);
        sViewsWithIds.put(R.id.pause_layout, 3);
        sViewsWithIds.put(R.id.pause_image, 4);
        sViewsWithIds.put(R.id.down_layout, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.favorite_layout, 7);
        sViewsWithIds.put(R.id.ic_favourite, 8);
        sViewsWithIds.put(R.id.timer_layout, 9);
        sViewsWithIds.put(R.id.timer_iv, 10);
        sViewsWithIds.put(R.id.edit_layout, 11);
        sViewsWithIds.put(R.id.layout_timer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FContentBllindsDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the root plus slots 1 through 12 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FContentBllindsDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 5
        // (down_layout) comes second, and slot 12 (layout_timer), the only RelativeLayout, comes
        // seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout put on the root, so the root carries no leftover
        // marker once it is bound.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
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
        // No layout variables are kept. Every id is accepted, the value is dropped, and the result
        // is always true.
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
            // There are no expressions to evaluate, so a rebind pass only clears the pending bit,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
