/*
 * Fills the view fields of FContentAddAutomationBinding from an inflated f_content_add_automation
 * tree and runs the binding cycle for a layout with no variables or expressions. A static table
 * gives each identified view a slot number. The public constructor has mapBindings walk the tree
 * into a 41-slot array, and the private one casts each slot to its field's type and passes the
 * views up in field order. Afterwards, one dirty-flag bit, read and written under the object's
 * lock, records whether a rebind is pending, and executeBindings only clears it.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.mux.app.R;

public class FContentAddAutomationBindingImpl extends FContentAddAutomationBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 40 with no gaps; slot 0 is kept for the root RelativeLayout, which
        // is why mapBindings is asked for 41 slots. A new view needs a new id, the next free slot,
        // 41, and a count raised to 42.
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.layout_add_automation, 2);
        sViewsWithIds.put(R.id.layout_automation_name, 3);
        sViewsWithIds.put(R.id.label_automation_name, 4);
        sViewsWithIds.put(R.id.et_automation_name, 5);
        sViewsWithIds.put(R.id.ic_edit_automation, 6);
        sViewsWithIds.put(R.id.icc1_seperator, 7);
        sViewsWithIds.put(R.id.layout_addTrigger, 8);
        sViewsWithIds.put(R.id.ic_add_trigger_icon, 9);
        sViewsWithIds.put(R.id.bt_add_universal_trigger, 10);
        sViewsWithIds.put(R.id.icc_seperator, 11);
        sViewsWithIds.put(R.id.tv_text_trigger, 12);
        sViewsWithIds.put(R.id.ic_seperator, 13);
        sViewsWithIds.put(R.id.layout_cardviews, 14);
        sViewsWithIds.put(R.id.tv_devices, 15);
        sViewsWithIds.put(R.id.line_devices, 16);
        sViewsWithIds.put(R.id.tv_scenes, 17);
        sViewsWithIds.put(R.id.line_scenes, 18);
        sViewsWithIds.put(R.id.automation_container, 19);
        sViewsWithIds.put(R.id.layout_create_auto_button, 20);
        sViewsWithIds.put(R.id.bt_create_automation, 21);
        sViewsWithIds.put(R.id.layout_edit_automation, 22);
        sViewsWithIds.put(R.id.layout_EditTrigger, 23);
        sViewsWithIds.put(R.id.ic_edit_icon, 24);
        sViewsWithIds.put(R.id.bt_edit_universal_trigger, 25);
        sViewsWithIds.put(R.id.label_triggers, 26);
        sViewsWithIds.put(R.id.tv_trigger, 27);
        sViewsWithIds.put(R.id.label_devices, 28);
        sViewsWithIds.put(R.id.recyclerview_devices, 29);
        sViewsWithIds.put(R.id.layout_empty_device, 30);
        sViewsWithIds.put(R.id.label_scenes, 31);
        sViewsWithIds.put(R.id.recyclerview_scenes, 32);
        sViewsWithIds.put(R.id.layout_empty_scene, 33);
        sViewsWithIds.put(R.id.delete_automation, 34);
        sViewsWithIds.put(R.id.condition_layout, 35);
        sViewsWithIds.put(R.id.automation_name, 36);
        sViewsWithIds.put(R.id.condition_hint, 37);
        sViewsWithIds.put(R.id.add_condition, 38);
        sViewsWithIds.put(R.id.execute_hint, 39);
        sViewsWithIds.put(R.id.select_action, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and places each view whose id appears in sViewsWithIds at its slot,
     * giving the array that the private constructor unpacks.
     */
    public FContentAddAutomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot of the view whose id matches that field. For example, the
     * first, addCondition, takes slot 38, which the table assigns to add_condition. Slots and
     * parameters must stay paired this way, or a field gets another view or the cast throws for a
     * view of a different class.
     */
    private FContentAddAutomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.EditText) bindings[36]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root itself, kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value drops to bit 0 alone, the
                // only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock that invalidateAll and executeBindings write under, so the read sees their
        // latest value; true from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression writes to any view, so running the bindings only clears the flags;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
