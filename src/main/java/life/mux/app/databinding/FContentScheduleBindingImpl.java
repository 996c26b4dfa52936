/*
 * Creates the f_content_schedule binding: mapBindings walks the inflated tree into a 27-element
 * array, placing each view whose id appears in sViewsWithIds at the slot listed there. The private
 * constructor casts those slots into the 26 base class fields. No variables or observables exist,
 * so the other methods manage one dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package life.mux.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FContentScheduleBindingImpl extends FContentScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root RelativeLayout, so the 26 ids use slots 1 through 26.
        sViewsWithIds.put(life.mux.app.R.id.top_image, 1);
        sViewsWithIds.put(life.mux.app.R.id.off, 2);
        sViewsWithIds.put(life.mux.app.R.id.on, 3);
        sViewsWithIds.put(life.mux.app.R.id.layout_timer_textViews, 4);
        sViewsWithIds.put(life.mux.app.R.id.hours_textView, 5);
        // The id separator_ ends in an underscore; its slot 6 feeds the base field named
        // separator.
        sViewsWithIds.put(life.mux.app.R.id.separator_, 6);
        sViewsWithIds.put(life.mux.app.R.id.minutes_textView, 7);
        sViewsWithIds.put(life.mux.app.R.id.am_pm_textView, 8);
        sViewsWithIds.put(life.mux.app.R.id.layout_timer_wheels, 9);
        sViewsWithIds.put(life.mux.app.R.id.hours_wheel, 10);
        sViewsWithIds.put(life.mux.app.R.id.separator_wheel, 11);
        sViewsWithIds.put(life.mux.app.R.id.minute_wheel, 12);
        sViewsWithIds.put(life.mux.app.R.id.am_pm_wheel, 13);
        sViewsWithIds.put(life.mux.app.R.id.label_hours, 14);
        sViewsWithIds.put(life.mux.app.R.id.label_minutes, 15);
        sViewsWithIds.put(life.mux.app.R.id.pickTimer_layout, 16);
        sViewsWithIds.put(life.mux.app.R.id.bt_pick_timer, 17);
        // Weekday slots run in calendar order here, 18 for monday through 24 for sunday, even
        // though the base constructor takes the days alphabetically.
        sViewsWithIds.put(life.mux.app.R.id.monday, 18);
        sViewsWithIds.put(life.mux.app.R.id.tuesday, 19);
        sViewsWithIds.put(life.mux.app.R.id.wednesday, 20);
        sViewsWithIds.put(life.mux.app.R.id.thursday, 21);
        sViewsWithIds.put(life.mux.app.R.id.friday, 22);
        sViewsWithIds.put(life.mux.app.R.id.saturday, 23);
        sViewsWithIds.put(life.mux.app.R.id.sunday, 24);
        sViewsWithIds.put(life.mux.app.R.id.layout_create_auto_button, 25);
        sViewsWithIds.put(life.mux.app.R.id.bt_set_condition, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FContentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 listed ids plus the root; for example, the view with id bt_set_condition
        // ends up in bindings[26].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FContentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order: amPmTextView comes from
        // bindings[8], amPmWheel from bindings[13] and friday from bindings[22]. The four
        // WheelView slots are 10, 11, 12 and 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.wx.wheelview.widget.WheelView) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[26]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (com.wx.wheelview.widget.WheelView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.wx.wheelview.widget.WheelView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.wx.wheelview.widget.WheelView) bindings[11]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then stores this binding on root so it can later be found from
        // that view.
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, replacing the all-ones value from the field
        // initializer.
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
            // Any non-zero value counts as pending, not only 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it; this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs only to reset the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
