/*
 * Fills one intro page from a TutorFragmentModel and wires its next button to a click listener,
 * both set through setVariable or the two typed setters. Each setter records its value, sets its
 * own dirty bit and requests a rebind; executeBindings then copies and clears the bits and
 * rewrites only the views tied to bits that were set. The model is also observed as local field 0,
 * which onFieldChange turns back into the model bit.
 */
package com.brinovio.projectcosmos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinovio.projectcosmos.BR;
import com.brinovio.projectcosmos.R;
import com.brinovio.projectcosmos.mvp.data.TutorFragmentModel;

/**
 * Binding for one app intro page: the page model fills the background, picture, title and text,
 * and the next button (shown only where the model does not hide it) runs the skip listener.
 */
public class FragmentTutorBindingImpl extends FragmentTutorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout; ids map to slots 1 to 6, and the constructor casts each
        // slot to the parent's view type in the parent's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_rl, 1);
        sViewsWithIds.put(R.id.main_ll, 2);
        sViewsWithIds.put(R.id.desc_iv, 3);
        sViewsWithIds.put(R.id.desc_title, 4);
        sViewsWithIds.put(R.id.desc_tv, 5);
        sViewsWithIds.put(R.id.next_button, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTutorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTutorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the page model, as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are
                // non-zero), so a full invalidation rewrites the model views and the listener.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.tutorFragModel == variableId) {
            setTutorFragModel((TutorFragmentModel) variable);
        }
        else if (BR.skipButtonListener == variableId) {
            setSkipButtonListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTutorFragModel(@Nullable TutorFragmentModel TutorFragModel) {
        // Registers the new model as observed field 0, replacing the previous one, so only the
        // current model's change notices reach onFieldChange.
        updateRegistration(0, TutorFragModel);
        this.mTutorFragModel = TutorFragModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tutorFragModel);
        // The views change on the scheduled executeBindings pass, not here.
        super.requestRebind();
    }
    @Override
    public void setSkipButtonListener(@Nullable View.OnClickListener SkipButtonListener) {
        this.mSkipButtonListener = SkipButtonListener;
        synchronized(this) {
            // Bit 0x2 meets only the 0x6 mask, so a new listener leaves the model views alone: 0x2
            // & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.skipButtonListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the model (the picture ids notify) redraws the page from it.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        TutorFragmentModel tutorFragModel = mTutorFragModel;
        View.OnClickListener skipButtonListener = mSkipButtonListener;

        // A null model skips this block, so the views keep their last values; bit 0x1 from
        // setTutorFragModel(null), for example, changes nothing.
        if ((dirtyFlags & 0x5L) != 0 && tutorFragModel != null) {
            // Resource ids of 0 or -1 mean "none": the view keeps what the layout gives it.
            if (tutorFragModel.getBackgroundImageDrawable() > 0) {
                this.mainRl.setBackgroundResource(tutorFragModel.getBackgroundImageDrawable());
            }
            if (tutorFragModel.getImageDrawable() > 0) {
                this.descIv.setImageResource(tutorFragModel.getImageDrawable());
            }
            this.descTitle.setText(tutorFragModel.getTitle());
            this.descTv.setText(tutorFragModel.getDescription());
            // GONE rather than INVISIBLE, so the hidden button takes no space.
            this.nextButton.setVisibility(tutorFragModel.getShouldHideSkipButton() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes the previous click handler.
            this.nextButton.setOnClickListener(skipButtonListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorFragModel
        flag 1 (0x2L): skipButtonListener
        flag 2 (0x4L): null
    flag mapping end*/
}
