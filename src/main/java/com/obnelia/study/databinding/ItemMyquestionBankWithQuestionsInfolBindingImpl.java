/*
 * Concrete binding for the question bank item. It maps the layout's views into the parent class's
 * fields, then copies bean values into the checkbox and four text views whenever the model or one
 * of its fields changes. setModel and onChangeModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and uses them to
 * decide which views to update. Bit 0x1 stands for a new or wholly changed model, 0x2 for field id
 * 11 of the model, and 0x4 for a full invalidation.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemMyquestionBankWithQuestionsInfolBindingImpl extends ItemMyquestionBankWithQuestionsInfolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 6 to 12; slots 0 to 5 hold the root and the five views that
        // carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskTitle, 6);
        sViewsWithIds.put(R.id.tvTaskTypeFlag, 7);
        sViewsWithIds.put(R.id.tvFacilityValueFlag, 8);
        sViewsWithIds.put(R.id.tvKnowledgePointsFlag, 9);
        sViewsWithIds.put(R.id.tvCreateTimeFlag, 10);
        sViewsWithIds.put(R.id.tvPreView, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyquestionBankWithQuestionsInfolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, finding each view either by its binding tag or by the
        // ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyquestionBankWithQuestionsInfolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single model registration at index
        // 0 in setModel; the slots are passed in the parent constructor's parameter order, not in
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        // Resets the tags that mapBindings read to locate the root and the expression-bound views.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvFacilityValue.setTag(null);
        this.tvKnowledgePoints.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their values even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with only the
                // invalidate bit 0x4.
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
        // 16 is the only variable id accepted; any other id returns false and changes nothing.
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
        // Registers the new bean at local field 0 before storing it, so that bean's change
        // notifications reach onFieldChange.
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
                return onChangeModel((com.obnelia.study.bean.QuestionBankWithQuestionInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model dirty (0x1) and field id 11 sets only 0x2; any other id
     * returns false and causes no rebind.
     */
    private boolean onChangeModel(com.obnelia.study.bean.QuestionBankWithQuestionInfoBean Model, int fieldId) {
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
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKnowledgePointsName = null;
        boolean modelIsCheckedView = false;
        java.lang.String modelTvFacilityValueFlagString = null;
        java.lang.String modelCreateTime = null;
        com.obnelia.study.bean.QuestionBankWithQuestionInfoBean model = mModel;
        java.lang.String modelQuestionTypeString = null;

        // Example: a field 11 change leaves dirtyFlags at 0x2; 0x2 & 0x7 is nonzero but 0x2 & 0x5
        // is zero, so only the checked state is read and applied while the four texts stay as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null model, every local keeps its null or false default, and those
                    // defaults are what gets applied to the views.
                    if (model != null) {
                        // read model.knowledgePointsName
                        modelKnowledgePointsName = model.getKnowledgePointsName();
                        // read model.tvFacilityValueFlagString
                        modelTvFacilityValueFlagString = model.gettvFacilityValueFlagString();
                        // read model.createTime
                        modelCreateTime = model.getCreateTime();
                        // read model.questionTypeString
                        modelQuestionTypeString = model.getQuestionTypeString();
                    }
                }
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTime);
            // tvFacilityValue takes its text from gettvFacilityValueFlagString, read above
            // together with the other strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacilityValue, modelTvFacilityValueFlagString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKnowledgePoints, modelKnowledgePointsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, modelQuestionTypeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model property 11
        flag 2 (0x4L): null
    flag mapping end*/
}
