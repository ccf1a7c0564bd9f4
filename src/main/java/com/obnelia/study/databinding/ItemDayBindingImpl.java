/*
 * Shows or hides the selection background of a day cell from SelectDateBean.select.
 * executeBindings makes ivSelectBg VISIBLE when select is true and GONE otherwise. setModel,
 * whole-model changes and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind, and executeBindings takes and clears them. tvNum and tvDate are only exposed
 * to callers; this class writes nothing to them.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDayBindingImpl extends ItemDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views; slot 0 is the root and slot 1 ivSelectBg, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, ivSelectBg, tvNum and tvDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 3 becomes tvDate and slot 2 becomes tvNum.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.ivSelectBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass has only 0x2 set, which the 0x3 mask in executeBindings accepts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 16 reaches setModel; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.SelectDateBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.SelectDateBean Model) {
        // Registers the model in slot 0 before storing it, so its changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.SelectDateBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.SelectDateBean Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; other field ids cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so changes during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectViewVisibleViewGone = 0;
        com.obnelia.study.bean.SelectDateBean model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelect = false;

        // Example: select true gives VISIBLE. select false, or a null model, gives GONE, which
        // also removes the image from layout instead of leaving its space.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.select
                    androidxDatabindingViewDataBindingSafeUnboxModelSelect = model.getSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.select) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelSelectViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxModelSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied whenever the model changed or all bindings were invalidated.
            this.ivSelectBg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelSelectViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.null
        flag 2 (0x4L): model.select is false
        flag 3 (0x8L): model.select is true
    flag mapping end*/
}
