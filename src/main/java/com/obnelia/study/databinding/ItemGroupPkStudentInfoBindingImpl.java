/*
 * Fills one group row from a GroupPKGroupingInfoBean: the group name goes into tvTitle, the
 * student count into tvGroupNumValue and the score value into tvSelectScale. setModel registers
 * the bean in observable slot 0. A notification with field id 0 therefore passes through
 * onFieldChange and onChangeModel, sets dirty bit 0x1, and returns true so that a rebind is
 * scheduled. The dirty bits are shared by the setters and executeBindings, and they are read or
 * changed only under the object lock.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupPKGroupingInfoBean;

public class ItemGroupPkStudentInfoBindingImpl extends ItemGroupPkStudentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are found by id; slots 1 to 3 (tvTitle, tvGroupNumValue, tvSelectScale)
        // have no entry and are located by layout tag.
        sViewsWithIds.put(R.id.tvstate, 4);
        sViewsWithIds.put(R.id.tvGroupNum, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.ivStar, 7);
        sViewsWithIds.put(R.id.tvDetail, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ItemGroupPkStudentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGroupPkStudentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single slot 0 used by updateRegistration in setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and on the three tag-located views, since the lookup is
        // done.
        this.tvGroupNumValue.setTag(null);
        this.tvSelectScale.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 over the all-ones start value; the 0x3 mask in executeBindings makes
                // this alone rebind all three texts.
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
        if (16 == variableId) {
            setModel((GroupPKGroupingInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GroupPKGroupingInfoBean Model) {
        // Registers before storing; a different bean moves the slot-0 listener to it, and null
        // removes the listener.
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
        // Only slot 0 is registered, so notifications for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((GroupPKGroupingInfoBean) object, fieldId);
    }

    private boolean onChangeModel(GroupPKGroupingInfoBean Model, int fieldId) {
        // any property change of the model marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGroupName = null;
        java.lang.String modelScoreValue = null;
        java.lang.String modelStudentCount = null;
        com.obnelia.study.bean.GroupPKGroupingInfoBean model = mModel;

        // Example: after the first pass the bean notifies with field 0, onChangeModel sets 0x1,
        // the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so all three getters are read again even
        // if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.groupName
                    modelGroupName = model.getGroupName();
                    // read model.studentCount
                    modelStudentCount = model.getStudentCount();
                    // read model.scoreValue
                    modelScoreValue = model.getScoreValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are set together; with a null model each view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNumValue, modelStudentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectScale, modelScoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
