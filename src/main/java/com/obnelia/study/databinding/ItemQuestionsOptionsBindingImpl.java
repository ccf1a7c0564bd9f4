/*
 * Binds the options row of the questionnaire editor: the constructor resolves the root
 * ConstraintLayout and three id-only views into the base class fields, and the class holds a
 * ChildrenDTO model that no view expression reads. Dirty bits track pending work: invalidateAll
 * sets 0x2, and a whole-object change of an observed model sets 0x1. executeBindings only clears
 * these bits, so a rebind writes nothing to the views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemQuestionsOptionsBindingImpl extends ItemQuestionsOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slots 1 to 3 are
        // views found by id, which is why mapBindings is asked for 4 slots and the constructor
        // reads exactly those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestionOptionsType, 1);
        sViewsWithIds.put(R.id.tvQuestionOptionsDelete, 2);
        sViewsWithIds.put(R.id.etQuestionContent, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuestionsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuestionsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        // setRootTag below then records this binding on the root view so later bind lookups can
        // find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so any earlier pending bits are folded
                // into the single invalidate bit; requestRebind then schedules executeBindings.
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO Model) {
        // Only stores the reference: nothing here calls updateRegistration, sets a dirty bit or
        // requests a rebind.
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
        // Field id 0 is the data binding id for a change of the whole object. Any other property
        // change returns false and schedules no rebind.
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
            // No view in this layout reads the model, so the pass only clears the pending bits,
            // and hasPendingBindings stays false until the next change.
            mDirtyFlags = 0;
        }
    }
}
