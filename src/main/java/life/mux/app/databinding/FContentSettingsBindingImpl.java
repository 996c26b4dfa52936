/*
 * Fills FContentSettingsBinding's view fields from an inflated f_content_settings tree and keeps
 * the bookkeeping the binding library expects. A static table gives each view with an id a slot
 * number. mapBindings walks the root once and returns an array with the root at slot 0, and the
 * private constructor casts the slots into the base constructor's parameter order. A dirty flag,
 * read and written under the object's lock, records whether a rebind is pending; since there are
 * no variables or observed fields, executeBindings only clears it.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class FContentSettingsBindingImpl extends FContentSettingsBinding  {

    /**
     * Null tells mapBindings that there are no included layouts whose bindings need creating.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the constructor reads the same
        // slots. For example, R.id.about is stored at 16, bindings[16] is passed as the first view
        // argument, and so it becomes the about field. Changing a number here without changing the
        // matching index below wires the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.bell, 2);
        sViewsWithIds.put(R.id.device_on_off, 3);
        sViewsWithIds.put(R.id.device_online_offline, 4);
        sViewsWithIds.put(R.id.updates, 5);
        sViewsWithIds.put(R.id.tv_timezone, 6);
        sViewsWithIds.put(R.id.tv_timezone_name, 7);
        sViewsWithIds.put(R.id.tv_temperature, 8);
        sViewsWithIds.put(R.id.tv_temprature_name, 9);
        sViewsWithIds.put(R.id.voice_recognition, 10);
        sViewsWithIds.put(R.id.mic, 11);
        sViewsWithIds.put(R.id.tv_isavtive, 12);
        sViewsWithIds.put(R.id.app_version, 13);
        sViewsWithIds.put(R.id.app_version_icon, 14);
        sViewsWithIds.put(R.id.app_version_tv, 15);
        sViewsWithIds.put(R.id.about, 16);
        sViewsWithIds.put(R.id.about_icon, 17);
        sViewsWithIds.put(R.id.privacy_policy, 18);
        sViewsWithIds.put(R.id.privacy_policy_icon, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FContentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the array length, which must be larger than the highest slot: the root at 0
        // plus the nineteen ids at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FContentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts follow the base constructor's parameter
        // order, not slot order, which is why the indexes jump around.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.zcw.togglebutton.ToggleButton) bindings[3]
            , (com.zcw.togglebutton.ToggleButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zcw.togglebutton.ToggleButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        // Called last so that the first pass is scheduled only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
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
        // No variables are stored; the method returns true for any id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed object ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
