/*
 * Concrete binding for the questions-options item layout. It holds a ChildrenDTO model but writes
 * nothing from it into the views. setModel only stores the reference. It sets no dirty bit,
 * registers no observer and requests no rebind. executeBindings only resets mDirtyFlags to zero.
 * onChangeModel sets bit 0x1 when local field 0 reports field id 0.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemOuterQuestionsOptionsBindingImpl extends ItemOuterQuestionsOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title has no bound value, so it takes fixed slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.tvQuestionOptionsTitle, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOuterQuestionsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOuterQuestionsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for model slot 0.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2 replaces whatever was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains; the next executeBindings clears them all.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: id of the "model" variable
        if (16 == variableId) {
            // A value that is not a ChildrenDTO throws ClassCastException at this cast.
            setModel((com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO Model) {
        // Only the field changes; the title view is not written and no pass is scheduled.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO Model, int fieldId) {
        // Only field id 0 sets the model bit; other ids return false.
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
        synchronized(this) {
            // With no expressions, a pass only resets the bits to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
