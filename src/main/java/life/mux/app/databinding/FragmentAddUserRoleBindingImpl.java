/*
 * Concrete binding for fragment_add_user_role. A static table maps sixteen view ids to slots in an
 * array that mapBindings fills, and the private constructor casts each slot into the base class's
 * fields. A long of dirty flags, guarded by synchronized(this), records pending work:
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings takes and clears the
 * flags, then applies LengthBindings.bindingEmpty to emailTF when that bit was set. No variables
 * or observable fields are declared, so setVariable stores nothing and onFieldChange reports no
 * change.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.quabenix.support.validation.binding.LengthBindings;

import life.mux.app.R;

public class FragmentAddUserRoleBindingImpl extends FragmentAddUserRoleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is the root, and
        // index 1 (emailTF) has no entry here because it is found through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.removeBtn, 4);
        sViewsWithIds.put(R.id.layout_user_role, 5);
        sViewsWithIds.put(R.id.tg_user_role, 6);
        sViewsWithIds.put(R.id.R1, 7);
        sViewsWithIds.put(R.id.emailTF1, 8);
        sViewsWithIds.put(R.id.label_user_type, 9);
        sViewsWithIds.put(R.id.role_spinner, 10);
        sViewsWithIds.put(R.id.layout_access_roomm, 11);
        sViewsWithIds.put(R.id.label_access_rrom, 12);
        sViewsWithIds.put(R.id.ic_edit_rooms, 13);
        sViewsWithIds.put(R.id.recyclerview_rooms, 14);
        sViewsWithIds.put(R.id.bt_select_rooms, 15);
        sViewsWithIds.put(R.id.rooms, 16);
        sViewsWithIds.put(R.id.action, 17);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public FragmentAddUserRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the highest index used is 17 (action), plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddUserRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast index must line up with
        // its parameter, for example bindings[7] becomes R1 and bindings[17] becomes action.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.zcw.togglebutton.ToggleButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that was used to locate emailTF, leaving the view's tag free for app
        // code.
        this.emailTF.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the email binding is
        // applied once before use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x1 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the argument.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so any invalidation arriving while the
            // bindings run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on passes that follow invalidateAll; every argument is a constant, so each
            // such pass applies the same setup.
            LengthBindings.bindingEmpty(this.emailTF, true, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
