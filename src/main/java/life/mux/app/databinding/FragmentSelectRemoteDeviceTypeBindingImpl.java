/*
 * Looks up every view of the remote-type selection layout by id and hands them to the base class.
 * mapBindings fills a fifteen-slot array with the root RelativeLayout at slot 0 and the fourteen
 * tagged views at slots 1 to 14. The layout has no expressions, so after construction only one
 * dirty bit is kept: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

/**
 * Maps the remote type cards, icons and radio buttons, the header and the close and next
 * buttons by id; the layout has no variables.
 */
public class FragmentSelectRemoteDeviceTypeBindingImpl extends FragmentSelectRemoteDeviceTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the array that mapBindings returns. They must stay unique and
        // must run below the size passed to it, which is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.card_AC, 5);
        sViewsWithIds.put(R.id.ic_AC, 6);
        sViewsWithIds.put(R.id.air_conditioner, 7);
        sViewsWithIds.put(R.id.card_television, 8);
        sViewsWithIds.put(R.id.ic_television, 9);
        sViewsWithIds.put(R.id.television, 10);
        sViewsWithIds.put(R.id.card_multimedia, 11);
        sViewsWithIds.put(R.id.ic_multimedia, 12);
        sViewsWithIds.put(R.id.multimedia, 13);
        sViewsWithIds.put(R.id.next_button, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSelectRemoteDeviceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers the root at slot 0 plus slots 1 to 14 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSelectRemoteDeviceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order. For
        // example, slot 7 (air_conditioner) is passed first as a RadioButton, then slot 5
        // (card_AC) as a CardView. Swapping two arguments, or changing a view's class in the
        // layout, breaks a cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is always the root view passed in. It has no id entry in the table, and its tag
        // is then cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because one bit stands for everything.
                // This also replaces the all-ones value the field starts with.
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the flag under the lock and leaves the views unchanged, since there is
            // nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
