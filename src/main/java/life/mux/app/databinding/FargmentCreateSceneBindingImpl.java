/*
 * Connects the fargment_create_scene layout, which has no variables, to the nine view fields of
 * FargmentCreateSceneBinding. mapBindings walks the view tree into a ten-slot array keyed by
 * sViewsWithIds. The private constructor casts the slots and passes them in the parent's parameter
 * order. A single dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * state the class keeps.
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
 * Binding for fargment_create_scene: the scene name field, preset names and the create button.
 */
public class FargmentCreateSceneBindingImpl extends FargmentCreateSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order starting at 1, from the name field to the create button, and
        // slot 0 is held for the root RelativeLayout.
        sViewsWithIds.put(R.id.scene_editext, 1);
        sViewsWithIds.put(R.id.meeting, 2);
        sViewsWithIds.put(R.id.bed_time, 3);
        sViewsWithIds.put(R.id.dark_mode, 4);
        sViewsWithIds.put(R.id.party_mode, 5);
        sViewsWithIds.put(R.id.movie_time, 6);
        sViewsWithIds.put(R.id.good_morning, 7);
        sViewsWithIds.put(R.id.presentation, 8);
        sViewsWithIds.put(R.id.create_scene, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FargmentCreateSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are the root plus nine ids; this count must grow with any id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FargmentCreateSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is remapped to match the parent: bedTime is first, so bed_time's slot 3 comes
        // first, followed by create_scene's slot 9 and dark_mode's slot 4. The EditText at slot 1
        // goes last because sceneEditext is the last parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            );
        // The root is kept in its own field, since the parent constructor takes only the nine
        // inner views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the one flag dirty and requests a rebind, so a first binding pass is always
        // scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The write is made under the same lock that hasPendingBindings and executeBindings
            // use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because nothing else
            // changes the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
