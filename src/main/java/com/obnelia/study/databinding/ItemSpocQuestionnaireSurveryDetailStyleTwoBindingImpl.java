/*
 * Concrete binding for the style-two layout: the constructor maps four views, passes them to the
 * parent and requests a first pass. A model given directly or through setVariable is only stored
 * in mModel, while onFieldChange sets bit 0x1L when the observed model reports field 0.
 * executeBindings resets every flag without touching the views, so hasPendingBindings is true only
 * between an invalidation or model change and the next pass.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemSpocQuestionnaireSurveryDetailStyleTwoBindingImpl extends ItemSpocQuestionnaireSurveryDetailStyleTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.rvSelectVote, 3);
    }

    public ItemSpocQuestionnaireSurveryDetailStyleTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout; slots 1, 2 and 3 are tvLabel, viewLine and
        // rvSelectVote, following the indices put into sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpocQuestionnaireSurveryDetailStyleTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one onFieldChange reads as localFieldId 0 for
        // the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.clTwo.setTag(null);
        setRootTag(root);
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
        // Only id 16 is routed to setModel; the cast throws ClassCastException if another type
        // arrives under that id, and any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO Model, int fieldId) {
        // Any field id other than 0 is ignored and returns false, so no rebind is requested for
        // it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
