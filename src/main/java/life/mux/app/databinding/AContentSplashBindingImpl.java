/*
 * Concrete binding for the splash layout that maps its root and two id'd views and accepts a
 * splashModel through setVariable. executeBindings only clears the dirty mask; no view is updated
 * from the model. setSplashModel stores the value without setting a dirty bit, registering it as
 * observable or requesting a rebind. The only scheduled rebind therefore comes from invalidateAll
 * in the constructor.
 */
package life.mux.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.mvp.data.SplashModel;

import life.mux.app.R;

public class AContentSplashBindingImpl extends AContentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.logo_iv, 1);
        sViewsWithIds.put(R.id.loader_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AContentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an array of 3 slots: the root, the logo and the loader text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AContentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange maps to the
        // splash model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag has served mapBindings and is reset before the root tag is set to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is invalidate-all. It keeps hasPendingBindings true until the next
                // pass zeroes the mask.
                mDirtyFlags = 0x2L;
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
        // Only id 74 is accepted. Any other id returns false and its value is ignored; a
        // non-SplashModel value fails the cast.
        boolean variableSet = true;
        // 74: splashModel
        if (74 == variableId) {
            setSplashModel((com.brinovio.projectcosmos.mvp.data.SplashModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSplashModel(@Nullable SplashModel SplashModel) {
        this.mSplashModel = SplashModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplashModel((SplashModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true so the runtime schedules a rebind; every other id
     * returns false.
     */
    private boolean onChangeSplashModel(SplashModel SplashModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the mask ends the pending state, although no view reads the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
