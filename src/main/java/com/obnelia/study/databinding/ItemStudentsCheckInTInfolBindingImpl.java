/*
 * Keeps the cbSelect check box in step with the model's isCheckedView field and observes the model
 * so the box updates when it changes. setModel registers the model in observed slot 0, stores it,
 * sets flag 0x1 and requests a rebind. Change notifications come back through onFieldChange and
 * onChangeModel, which set 0x1 or 0x2. executeBindings takes and clears the flags under the lock
 * and sets the check box from isCheckedView, while the five text views are only located by id and
 * never written here.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemStudentsCheckInTInfolBindingImpl extends ItemStudentsCheckInTInfolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five text views are found by id, while cbSelect in slot 1 is found by its layout tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCheckInTitle, 2);
        sViewsWithIds.put(R.id.tvCheckInFlag, 3);
        sViewsWithIds.put(R.id.tvCheckInValue, 4);
        sViewsWithIds.put(R.id.tvCheckInStateFlag, 5);
        sViewsWithIds.put(R.id.tvCheckInStateValue, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudentsCheckInTInfolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStudentsCheckInTInfolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, which setModel uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the check box.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. Replacing the flags with it still passes the 0x7
                // check, so the next pass sets the box.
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
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.StudentCheckInInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.StudentCheckInInfoBean Model) {
        // Moves the observer from the previous model to the new one, so change notifications from
        // the old model no longer reach this binding.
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
        // Slot 0 is the only observed slot, so any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.StudentCheckInInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.StudentCheckInInfoBean Model, int fieldId) {
        // Field id 0 means the whole model reported a change and sets 0x1. Id 11 sets 0x2, which
        // the flag mapping below ties to model.checkedView, and any other field change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        boolean modelCheckedView = false;
        com.obnelia.study.bean.StudentCheckInInfoBean model = mModel;

        // Mask 0x7 covers all three bits, so any dirty reason rebinds the box. For example,
        // invalidateAll leaves 0x4, and 0x4 & 0x7 = 4, so the box is set. With a null model it is
        // set unchecked, because modelCheckedView stays false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.checkedView
                    modelCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Values flow only from the model to the view: no listener is attached, so ticking the
            // box does not change isCheckedView.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelCheckedView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.checkedView
        flag 2 (0x4L): null
    flag mapping end*/
}
