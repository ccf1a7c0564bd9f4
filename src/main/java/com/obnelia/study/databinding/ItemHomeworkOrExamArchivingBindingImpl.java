/*
 * Binds an archiving-selection row: an AlreadyArchivingExamInfo bean drives a checkbox plus title,
 * score and type texts. Unlike the other row bindings it keeps a separate dirty bit for the bean's
 * checked state, so a checked-state notice only re-applies the checkbox while the texts stay
 * untouched. setModel, onChangeModel and invalidateAll set bits in mDirtyFlags; executeBindings
 * snapshots and clears them and applies each group of views whose mask overlaps those bits.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeworkOrExamArchivingBindingImpl extends ItemHomeworkOrExamArchivingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table every view in the layout carries a binding expression, so the five
        // views take slots 0 to 4 by tag.
        sViewsWithIds = null;
    }

    public ItemHomeworkOrExamArchivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root clContent at 0, cbSelect 1, tvTaskTitle 2, tvTaskTypeFlag 3, tvTaskType
        // 4, as read from the constructor's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeworkOrExamArchivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.cbSelect.setTag(null);
        this.clContent.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvTaskType.setTag(null);
        this.tvTaskTypeFlag.setTag(null);
        setRootTag(root);
        // Sets every bit group on so the first pass fills both the checkbox and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the bit both masks 0x7 and 0x5 contain, so it alone reruns every view
                // update.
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
        // Variable id 16 selects the model; other ids return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AlreadyArchivingExamInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.AlreadyArchivingExamInfo Model) {
        // Observing the model in slot 0 is what routes its property notices to onChangeModel.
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
                return onChangeModel((com.obnelia.study.bean.AlreadyArchivingExamInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.AlreadyArchivingExamInfo Model, int fieldId) {
        // Field id 0 is a whole-object notice and sets the model bit, which covers all views;
        // field id 11 sets only bit 0x2, the checked-state bit in the flag mapping, so only the
        // checkbox is redone.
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
        // Reading and zeroing under the lock keeps a concurrent change from being dropped; it sets
        // a new bit and a later pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.AlreadyArchivingExamInfo model = mModel;
        java.lang.String modelTypeView = null;
        boolean modelIsChecked = false;
        java.lang.String getStringModelScore1FenZhi = null;
        java.lang.String modelScore = null;
        java.lang.String modelName = null;

        // Example: a field-11 notice leaves flags 0x2; 0x2 & 0x7 is nonzero so isCheckedView is
        // read and applied, but 0x2 & 0x5 is zero, so the texts are not rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.typeView
                    modelTypeView = model.getTypeView();
                    // read model.score
                    modelScore = model.getScore();
                    // read model.name
                    modelName = model.getName();
                }


                // read (model.score) + ("分制")
                getStringModelScore1FenZhi = (modelScore) + ("分制");
            }

                // Read for every overlap with 0x7, so any of the three bits refreshes the
                // checkbox; with no model it becomes unchecked.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsChecked = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsChecked);
        }
        // Texts change only for the model bit or a full invalidate, never for the checked-state
        // bit alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, getStringModelScore1FenZhi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeFlag, modelTypeView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
