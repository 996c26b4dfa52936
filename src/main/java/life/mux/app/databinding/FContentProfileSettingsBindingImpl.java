/*
 * Binds layout f_content_profile_settings by collecting its views into a 17-slot array, passing
 * them to the parent constructor, and applying length settings to the phone field on each rebind.
 * A static table maps view ids to slots 2 to 16; slot 0 is the ScrollView root and slot 1, which
 * the table does not list, becomes phoneNumber. Shared state is a single dirty-flag word, guarded
 * by locking the instance. invalidateAll sets bit 0 and asks for a rebind, executeBindings takes
 * and clears the word, and hasPendingBindings reports whether it is non-zero.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import life.mux.app.R;

public class FContentProfileSettingsBindingImpl extends FContentProfileSettingsBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; for example R.id.submit
        // maps to 16, which the private constructor casts to Button for the submit field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.full_name, 3);
        sViewsWithIds.put(R.id.temprature_unit, 4);
        sViewsWithIds.put(R.id.temp_unit_tv, 5);
        sViewsWithIds.put(R.id.temp_list_spinner, 6);
        sViewsWithIds.put(R.id.timezone, 7);
        sViewsWithIds.put(R.id.timezone_tv, 8);
        sViewsWithIds.put(R.id.timezone_list_spinner, 9);
        sViewsWithIds.put(R.id.change_password, 10);
        sViewsWithIds.put(R.id.caret3, 11);
        sViewsWithIds.put(R.id.more_services, 12);
        sViewsWithIds.put(R.id.caret4, 13);
        sViewsWithIds.put(R.id.logout, 14);
        sViewsWithIds.put(R.id.caret5, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root and fills an array of 17 entries, one more than the highest slot (16)
     * in sViewsWithIds.
     */
    public FContentProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor: bindings[11], [13] and [15] become
     * caret3 to caret5, bindings[1] becomes phoneNumber, and so on.
     */
    private FContentProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // This runs after the super call so that phoneNumber is already assigned. It replaces
        // whatever tag the view held when mapBindings read it with the literal string.
        this.phoneNumber.setTag("+92");
        // Stores this binding in root's tag, which is how the library finds an existing binding
        // for that view.
        setRootTag(root);
        // Marks bit 0 dirty so that the first rebind applies the phone length settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the field initializer's all-ones value with bit 0, the only bit that
        // executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes so that a clear done by executeBindings on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id; no variable feeds executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so there is never a field change to
        // handle.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means an invalidateAll that arrives during the
        // calls below sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after the constructor's invalidateAll the copy is 0x1, so 0x1 & 0x1 is
        // non-zero and both calls run. A second pass with no new invalidateAll reads 0 and skips
        // them.
        if ((dirtyFlags & 0x1L) != 0) {

            // 11 is passed as both the maximum and the minimum length, and the remaining arguments
            // are null and false.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMaxLength(this.phoneNumber, 11, null, false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMinLength(this.phoneNumber, 11, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
