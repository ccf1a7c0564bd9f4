/*
 * Implements the survey result detail binding. The constructor maps the layout's views and one
 * included layout into a nine-entry array, registers the included binding as an observed field,
 * and requests a full rebind. Setting the model raises a dirty bit and schedules a pass.
 * executeBindings then reads the model's question bean, writes its sort order and content into two
 * text views, and finally runs the included binding's own pass. Invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to the included binding, and a change it reports
 * sets its own dirty bit.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityQuestionnaireSurveyResultDetailBindingImpl extends ActivityQuestionnaireSurveyResultDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the include sits under the view in slot 3, and its binding, built from the
        // named layout resource, lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Only views with ids are listed; slots 1 and 2, the two option text views, are located
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.tvLabel, 7);
        sViewsWithIds.put(R.id.viewLine2, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityQuestionnaireSurveyResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireSurveyResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the included binding, so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.list);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the binding tags that were used to locate the two option views.
        this.tvOptionsName.setTag(null);
        this.tvOptionsValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.QuestionnaireSurveyResultsTBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies observers of property 16, then schedules the pass. For example, if no
     * pass has run since construction, the flags go from 0x4 to 0x6.
     */
    public void setModel(@Nullable com.obnelia.study.bean.QuestionnaireSurveyResultsTBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id is ignored.
     */
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.QuestionnaireSurveyResultsTBean model = mModel;
        com.obnelia.study.bean.QuestionJsonBean modelQuestionJsonBean = null;
        java.lang.String modelQuestionJsonBeanContent = null;
        java.lang.String modelQuestionJsonBeanSortOrder = null;

        // Mask 0x6 covers a new model or a full invalidation. A change of the included binding
        // alone skips the text updates: flags 0x1 give 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model or a null question bean leaves both strings null, and both text
                // views are then set to null.
                if (model != null) {
                    // read model.questionJsonBean
                    modelQuestionJsonBean = model.questionJsonBean;
                }

                if (modelQuestionJsonBean != null) {
                    // read model.questionJsonBean.sortOrder
                    modelQuestionJsonBeanSortOrder = modelQuestionJsonBean.getSortOrder();
                    // read model.questionJsonBean.content
                    modelQuestionJsonBeanContent = modelQuestionJsonBean.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionsName, modelQuestionJsonBeanSortOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionsValue, modelQuestionJsonBeanContent);
        }
        // Runs the included binding's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
