/*
 * Fills a resit student row from an observed student model. Separate dirty bits let a change to
 * the checked flag refresh only the check box. Bit 0x1 comes from setModel or a whole-model
 * notice, bit 0x2 from property notice 11, and bit 0x4 from invalidateAll. executeBindings copies
 * and clears the mask under the lock, then updates only the views whose bits are set. setModel
 * registers the model as observed field 0, which is what lets onChangeModel receive those notices.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemResitExaminationStudentsBindingImpl extends ItemResitExaminationStudentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only position and score are found by id, in slots 4 and 5 of the 6-slot array; the other
        // slots hold the container, the check box and the two student text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
    }
    /**
     * All bits are set at first, so a rebind is reported as pending before invalidateAll narrows
     * the mask.
     */
    private long mDirtyFlags = -1L;

    public ItemResitExaminationStudentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemResitExaminationStudentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.clOne.setTag(null);
        this.tvStudentNO.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone, which falls within both the 0x7 and 0x5 masks, so a full pass
                // writes the check box and both texts.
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
            setModel((com.obnelia.study.bean.ResitExaminationStudentsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ResitExaminationStudentsBean Model) {
        // Registers the model as local field 0, which routes its property notices to onFieldChange
        // and then onChangeModel.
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
                return onChangeModel((com.obnelia.study.bean.ResitExaminationStudentsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ResitExaminationStudentsBean Model, int fieldId) {
        // A whole-model notice sets 0x1, the same bit as setModel, so every view is refreshed.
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
        java.lang.String modelStudentNo = null;
        com.obnelia.study.bean.ResitExaminationStudentsBean model = mModel;
        boolean modelIsCheckedView = false;
        java.lang.String modelStudentName = null;

        // The checked flag is read on any of the three bits, but the number and name only when 0x1
        // or 0x4 is set; with no model, they stay null and the flag stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.getStudentNo()
                        modelStudentNo = model.getStudentNo();
                        // read model.getStudentName()
                        modelStudentName = model.getStudentName();
                    }
            }

                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelIsCheckedView);
        }
        // For example, after invalidateAll the mask gives 0x4 & 0x5 = 0x4, which is non-zero, so
        // both texts are written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNO, modelStudentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
        }
    }
}
