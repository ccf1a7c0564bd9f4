/*
 * Implements the question-selection item binding: it maps the layout's views, observes the model,
 * and copies three model values into views, plus a fixed pattern into the score field. Changes
 * arrive through setModel or through onFieldChange when the observed model reports a property
 * change. Both only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only the views whose bits are set, so a lone
 * checked-state change leaves the text views alone. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.obnelia.study.R;

public class ItemQuizSelectQuestionAndSetScoreBindingImpl extends ItemQuizSelectQuestionAndSetScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 13 of the bindings array; slot 0 is the root, and slots 1 to
        // 4 are the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskTitle, 5);
        sViewsWithIds.put(R.id.tvTaskTypeFlag, 6);
        sViewsWithIds.put(R.id.tvFacilityValueFlag, 7);
        sViewsWithIds.put(R.id.tvKnowledgePointsFlag, 8);
        sViewsWithIds.put(R.id.tvKnowledgePoints, 9);
        sViewsWithIds.put(R.id.llSetScore, 10);
        sViewsWithIds.put(R.id.tvMinus, 11);
        sViewsWithIds.put(R.id.tvAddScore, 12);
        sViewsWithIds.put(R.id.tvPreView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuizSelectQuestionAndSetScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 plus slots 1 to 13, matching the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemQuizSelectQuestionAndSetScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable field, slot 0, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        // Clears the tags on the root and on the four expression-bound views after mapping;
        // setRootTag then stores this binding on the root view.
        this.cbSelect.setTag(null);
        this.etScoreValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFacilityValue.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4 so the first executeBindings fills every view, including the
        // one-time input rule.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone makes every test in executeBindings pass,
                // because 0x4 & 0x7 and 0x4 & 0x5 are both nonzero.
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
        // Only variable id 16 is handled; it goes through setModel so registration and dirty flags
        // stay in step. Any other id returns false and nothing is stored.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.QuestionBankWithQuestionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.QuestionBankWithQuestionInfoBean Model) {
        // Moves the observer on local field 0 from any previous model to the new one before the
        // field is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x1 refreshes the checkbox and both texts but not the input rule, since 0x1 &
            // 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.QuestionBankWithQuestionInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.QuestionBankWithQuestionInfoBean Model, int fieldId) {
        // fieldId 0 marks the whole model, flag 0x1; fieldId 11 marks only 0x2, which
        // executeBindings uses for the checkbox alone. Any other field id returns false and marks
        // nothing.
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
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // fresh bits and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        com.obnelia.study.bean.QuestionBankWithQuestionInfoBean model = mModel;
        java.lang.String modelgetQuestionTypeString = null;
        java.lang.String modelTvFacilityValueFlagString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, modelIsCheckedView keeps false and both strings keep null, so
                // the box is unchecked and the texts are set to null.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
            // Example: dirty 0x2 gives 0x2 & 0x7 = 0x2, so the checked state is read, but 0x2 &
            // 0x5 = 0, so the strings are neither read nor written.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.getQuestionTypeString()
                        modelgetQuestionTypeString = model.getQuestionTypeString();
                        // read model.gettvFacilityValueFlagString()
                        modelTvFacilityValueFlagString = model.gettvFacilityValueFlagString();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes a pattern listing the digits and a dot; this runs only on the first pass or
            // after invalidateAll, never after setModel alone.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etScoreValue, "[0123456789.]");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvFacilityValue receives gettvFacilityValueFlagString and tvTaskType receives
            // getQuestionTypeString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacilityValue, modelTvFacilityValueFlagString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, modelgetQuestionTypeString);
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
