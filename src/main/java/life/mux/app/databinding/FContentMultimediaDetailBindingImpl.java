/*
 * Concrete binding for the multimedia detail layout that finds the layout's views once, hands them
 * to the abstract parent and runs the rebind cycle. The static table sViewsWithIds gives each view
 * id a slot. mapBindings walks the root and fills a 25-element array, with slot 0 holding the root
 * LinearLayout. The private constructor then casts the slots into the parent's constructor order.
 * Because the layout declares no variables or observed fields, the rebind cycle only sets and
 * clears mDirtyFlags under this object's lock.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FContentMultimediaDetailBindingImpl extends FContentMultimediaDetailBinding  {

    /**
     * There are no included layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its index in the bindings array, using slots 1 to 24 and
        // leaving slot 0 for the root. For example, R.id.play_pause maps to 12, so bindings[12]
        // becomes the playPause field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_image, 1);
        sViewsWithIds.put(R.id.plug_layout, 2);
        sViewsWithIds.put(R.id.device_image_icon, 3);
        sViewsWithIds.put(R.id.forward_reverse_layout, 4);
        sViewsWithIds.put(R.id.ic_reverse, 5);
        sViewsWithIds.put(R.id.label_reverse, 6);
        sViewsWithIds.put(R.id.ic_forward, 7);
        sViewsWithIds.put(R.id.label_forward, 8);
        sViewsWithIds.put(R.id.set_temp_hint, 9);
        sViewsWithIds.put(R.id.channel_layout, 10);
        sViewsWithIds.put(R.id.backward, 11);
        sViewsWithIds.put(R.id.play_pause, 12);
        sViewsWithIds.put(R.id.forward, 13);
        sViewsWithIds.put(R.id.volume_layout, 14);
        sViewsWithIds.put(R.id.volume_up, 15);
        sViewsWithIds.put(R.id.volume_down, 16);
        sViewsWithIds.put(R.id.info_layout, 17);
        sViewsWithIds.put(R.id.favorite_layout, 18);
        sViewsWithIds.put(R.id.ic_favourite, 19);
        sViewsWithIds.put(R.id.timer_layout, 20);
        sViewsWithIds.put(R.id.timer_iv, 21);
        sViewsWithIds.put(R.id.edit_layout, 22);
        sViewsWithIds.put(R.id.layout_timer, 23);
        sViewsWithIds.put(R.id.ic_timer, 24);
    }
    /**
     * The root LinearLayout from slot 0 has no field in the parent, so it is kept privately here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FContentMultimediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 25: the root at index 0 plus the 24 ids in sViewsWithIds. This count
        // must exceed every index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FContentMultimediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parameter. For example, the first parameter,
        // backward, takes bindings[11] because R.id.backward maps to 11 above. Reordering this
        // list or the table without changing the other would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Assigned after super because Java requires the parent constructor to run first.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag. setRootTag then records this binding on the root so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value. Any nonzero value marks pending work,
                // and 0x1 is the only flag because nothing else is bound.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The base decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them, so the check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and the result is true for
        // any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 as the local field count, so there is no observed field whose
        // change could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting to 0 is the whole rebind.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
