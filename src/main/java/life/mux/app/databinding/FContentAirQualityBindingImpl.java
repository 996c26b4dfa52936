/*
 * Implements the air-quality binding. A static table gives each of the seven ids a slot, the
 * library fills an 8-slot array from the inflated tree, and the private constructor passes the
 * cast views to the superclass. The layout binds no variables or observable fields, so the
 * remaining methods only keep a dirty flag. invalidateAll sets that flag and requests a pass, and
 * executeBindings clears it.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FContentAirQualityBindingImpl extends FContentAirQualityBinding  {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table, with slot 0 left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, top_image in slot 1 becomes topImage, the last superclass argument.
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.current_city_layout, 2);
        sViewsWithIds.put(R.id.caret, 3);
        sViewsWithIds.put(R.id.current_city, 4);
        sViewsWithIds.put(R.id.moderate, 5);
        sViewsWithIds.put(R.id.bad, 6);
        // good takes slot 7, the highest, so the array below has 8 slots.
        sViewsWithIds.put(R.id.good, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The size 8 covers the root at slot 0 plus slots 1 through 7.
     */
    public FContentAirQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FContentAirQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, bad sits in slot 6
        // but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the RelativeLayout root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup from that view.
        setRootTag(root);
        // Requests the first pass, so the binding reports pending until it runs.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending while the flags are non-zero, which includes the initial all-ones value.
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
     * There are no variables, so any id is accepted, nothing is stored and the result is true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so it returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound; only the flags are reset to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
