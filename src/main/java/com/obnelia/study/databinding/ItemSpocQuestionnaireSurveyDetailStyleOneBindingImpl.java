/*
 * Concrete binding for the style-one detail item. Its constructor maps the layout's views into an
 * array, hands them to the abstract parent and tags the root so the binding can be found from the
 * view. All state sits in one dirty-flag word, always accessed while synchronized on this.
 * invalidateAll, onChangeModel and executeBindings assign, OR and clear that word, and
 * hasPendingBindings reports whether any bit is set. setVariable routes variable id 16 to
 * setModel, and executeBindings writes nothing into the views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocQuestionnaireSurveyDetailStyleOneBindingImpl extends ItemSpocQuestionnaireSurveyDetailStyleOneBinding {

    /**
     * A null value means the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.rgSelect, 3);
    }

    public ItemSpocQuestionnaireSurveyDetailStyleOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpocQuestionnaireSurveyDetailStyleOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one that onFieldChange handles as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the root view.
        this.clOne.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and only bit 0x2
                // remains set.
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
        // Any other id leaves the model untouched and returns false, so the caller can tell the
        // variable was not handled here.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO Model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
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
        // Only fieldId 0 marks bit 0x1 and reports the change as handled; any other property id
        // returns false.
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
            // Clears every bit, so hasPendingBindings returns false until the next invalidation or
            // model change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
