/*
 * Binds the question-bank training screen. A static table gives 27 view ids fixed slots, and
 * mapBindings fills a 28-slot array from the inflated root. The private constructor then passes
 * those slots, cast to their view types, to the parent class. setVariable routes id 16 to
 * setModel, which only stores the model. executeBindings only clears the dirty flags, so no view
 * is ever set from the model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityQuestionBankTrainingBindingImpl extends ActivityQuestionBankTrainingBinding  {

    /**
     * There are no included layouts, so mapBindings resolves every view from the id table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Indices 1 to 27 are used and index 0
     * is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.ivSelectCourseBg, 3);
        sViewsWithIds.put(R.id.tvCourseName, 4);
        sViewsWithIds.put(R.id.tvArrow, 5);
        sViewsWithIds.put(R.id.llKnowledge, 6);
        sViewsWithIds.put(R.id.ivKnowledge, 7);
        sViewsWithIds.put(R.id.llQuestiontype, 8);
        sViewsWithIds.put(R.id.ivQuestionType, 9);
        sViewsWithIds.put(R.id.llRandomQuestion, 10);
        sViewsWithIds.put(R.id.llWrongQuestion, 11);
        sViewsWithIds.put(R.id.llKnowledgeFlag, 12);
        sViewsWithIds.put(R.id.clKnowledge, 13);
        sViewsWithIds.put(R.id.rpb, 14);
        sViewsWithIds.put(R.id.tvProgressFlag, 15);
        sViewsWithIds.put(R.id.tvProgress, 16);
        sViewsWithIds.put(R.id.tvAccuracyFlag, 17);
        sViewsWithIds.put(R.id.tvAccuracy, 18);
        sViewsWithIds.put(R.id.tvLearnCourseName, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.tvQuestionCount, 21);
        sViewsWithIds.put(R.id.tvQuestionTotalCount, 22);
        sViewsWithIds.put(R.id.tvCourseAccuracyFlag, 23);
        sViewsWithIds.put(R.id.tvCourseAccuracy, 24);
        sViewsWithIds.put(R.id.tvContinuingLearning, 25);
        sViewsWithIds.put(R.id.ivPracticeStatisticalAnalysisView, 26);
        sViewsWithIds.put(R.id.viewLoad, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityQuestionBankTrainingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: one slot for the root plus the 27 mapped ids. Adding a view means
        // growing both this number and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBankTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed fields. The views are passed in the parent constructor's
        // parameter order, not by index; for example, slot 13 (clKnowledge) comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[20]
            , (com.obnelia.study.view.RingProgressBar) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (android.widget.Space) bindings[27]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works because executeBindings reads no bits. It only has to
                // make hasPendingBindings report true until a bind runs.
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
        // Only id 16 is accepted. Any other id returns false, telling the caller the variable
        // belongs elsewhere.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.TrainingQuestionBankActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.TrainingQuestionBankActivityModel Model) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can mark this binding dirty from
        // outside.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the same lock that invalidateAll uses, so hasPendingBindings returns
            // false once a bind has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
