/*
 * Binds the add-device layout. The base class's mapBindings uses the id map below to fill an array
 * of 47 views, the private constructor casts each slot and hands the views to the superclass, and
 * then it marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share the
 * dirty flags under a lock on this object. A binding pass does one thing: when bit 0x1 is set, it
 * attaches an empty check and a minimum-length check to the Wi-Fi password field.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quabenix.support.validation.binding.LengthBindings;

import life.mux.app.R;

public class FContentAddDeviceBindingImpl extends FContentAddDeviceBinding {

    /**
     * Null, so mapBindings binds no included layouts and fills slots only from the id map and from
     * the binding tags on views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array and covers slots 2 to 46.
        // Slot 0 (the root) and slot 1 have no entry here and are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 2);
        sViewsWithIds.put(R.id.main_ll, 3);
        sViewsWithIds.put(R.id.blink_ligh_rb, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.step_1_rl, 6);
        sViewsWithIds.put(R.id.step_1, 7);
        sViewsWithIds.put(R.id.caret1, 8);
        sViewsWithIds.put(R.id.step_2_ll, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.type_value, 11);
        sViewsWithIds.put(R.id.mac_value, 12);
        sViewsWithIds.put(R.id.change_password1, 13);
        sViewsWithIds.put(R.id.wifi_list_spinner1, 14);
        sViewsWithIds.put(R.id.caret31, 15);
        sViewsWithIds.put(R.id.wifi_password_text1, 16);
        sViewsWithIds.put(R.id.step_3_ll, 17);
        sViewsWithIds.put(R.id.step_3_progress_bar, 18);
        sViewsWithIds.put(R.id.step_4_ll, 19);
        sViewsWithIds.put(R.id.step_5_ll, 20);
        sViewsWithIds.put(R.id.spinner_2, 21);
        sViewsWithIds.put(R.id.done, 22);
        sViewsWithIds.put(R.id.layout_step1, 23);
        sViewsWithIds.put(R.id.label_step1, 24);
        sViewsWithIds.put(R.id.label_step1_description, 25);
        sViewsWithIds.put(R.id.question_mark, 26);
        sViewsWithIds.put(R.id.ic_device_image, 27);
        sViewsWithIds.put(R.id.layoutStepsInfo, 28);
        sViewsWithIds.put(R.id.cancel_popup, 29);
        sViewsWithIds.put(R.id.heading_guide_steps, 30);
        sViewsWithIds.put(R.id.description_guide_steps, 31);
        sViewsWithIds.put(R.id.layout_spinner, 32);
        sViewsWithIds.put(R.id.change_password, 33);
        sViewsWithIds.put(R.id.wifi_list_spinner, 34);
        sViewsWithIds.put(R.id.caret3, 35);
        sViewsWithIds.put(R.id.password_icon, 36);
        sViewsWithIds.put(R.id.wifi_password_text11, 37);
        sViewsWithIds.put(R.id.layout_edit_device_name, 38);
        sViewsWithIds.put(R.id.change_name, 39);
        sViewsWithIds.put(R.id.et_edit_device_name, 40);
        sViewsWithIds.put(R.id.ic_edit_device, 41);
        sViewsWithIds.put(R.id.bt_connect_device, 42);
        sViewsWithIds.put(R.id.progress_layout, 43);
        sViewsWithIds.put(R.id.label_step11, 44);
        sViewsWithIds.put(R.id.label_step11_description, 45);
        sViewsWithIds.put(R.id.progressBar, 46);
    }

    /**
     * The root view from slot 0; it is held only so the constructor can clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Every bit is set at creation, so a pass counts as pending even before invalidateAll runs.
     * executeBindings tests only bit 0x1 but clears the whole value.
     */
    private long mDirtyFlags = -1L;

    /**
     * 47 is the size of the slot array and must stay above the highest slot used, which is 46 for
     * progressBar.
     */
    public FContentAddDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed in the superclass's parameter order, not in slot order, so each cast must
     * line up with its parameter. A local field count of 0 means no observable objects are
     * watched.
     */
    private FContentAddDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.Button) bindings[42]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[31]
                , (android.widget.Button) bindings[22]
                , (android.widget.EditText) bindings[40]
                , (android.widget.TextView) bindings[30]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ProgressBar) bindings[46]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.ProgressBar) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.Spinner) bindings[21]
                , (android.widget.ScrollView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Spinner) bindings[34]
                , (android.widget.Spinner) bindings[14]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.EditText) bindings[37]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on the root and on the password field, then tags the root with
        // this binding so it can be found again from that view.
        this.rootLayout.setTag(null);
        this.wifiPasswordText.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the password checks are attached on the
        // first binding pass rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with executeBindings reading and clearing
        // the flags; requestRebind is called after the lock is released.
        synchronized (this) {
            // This assigns rather than ORs, so bit 0x1 is the only set bit, and it is the bit
            // executeBindings checks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings has zeroed the flags.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, ignores the value and reports success every time; no variable feeds into
        // the binding pass.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means an invalidateAll that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copied flags are 1, 1 & 0x1 is nonzero, and both checks
        // run. A pass whose copied flags are 0 skips the block.
        if ((dirtyFlags & 0x1L) != 0) {
            // password field must not be empty and needs at least 4 characters
            LengthBindings.bindingEmpty(this.wifiPasswordText, true, null, false);
            LengthBindings.bindingMinLength(this.wifiPasswordText, 4, null, false);
        }
    }
}
