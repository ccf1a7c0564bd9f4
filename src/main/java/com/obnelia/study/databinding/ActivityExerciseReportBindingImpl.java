/*
 * Binds the exercise report layout to an ExerciseReportActivityModel and copies two strings from
 * the model's practiceRecordInfoBean into two text views. The constructor resolves the views into
 * a slot array, passes most of them to the superclass, and calls invalidateAll so a first pass is
 * queued. setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then re-reads the model and writes both texts.
 * Nothing inside the model is observed, so a replaced bean shows only after another setModel or
 * invalidateAll.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityExerciseReportBindingImpl extends ActivityExerciseReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 have no id entry; they
     * hold the root and the two text views that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.clFirst, 5);
        sViewsWithIds.put(R.id.rpb, 6);
        sViewsWithIds.put(R.id.tvAccuracy, 7);
        sViewsWithIds.put(R.id.tvAccuracyFlag, 8);
        sViewsWithIds.put(R.id.tvQuestionCount, 9);
        sViewsWithIds.put(R.id.tvAnswerSituation, 10);
        sViewsWithIds.put(R.id.viewBg, 11);
        sViewsWithIds.put(R.id.tvRightCount, 12);
        sViewsWithIds.put(R.id.tvRightCountFlag, 13);
        sViewsWithIds.put(R.id.tvWrongCount, 14);
        sViewsWithIds.put(R.id.tvWrongCountFlag, 15);
        sViewsWithIds.put(R.id.tvDefeatTheCandidate, 16);
        sViewsWithIds.put(R.id.tvDefeatTheCandidateFlag, 17);
        sViewsWithIds.put(R.id.rvAnswerSituation, 18);
        sViewsWithIds.put(R.id.ivRightFlag, 19);
        sViewsWithIds.put(R.id.tvRightTag, 20);
        sViewsWithIds.put(R.id.ivWrongTag, 21);
        sViewsWithIds.put(R.id.tvWrongTag, 22);
        sViewsWithIds.put(R.id.viewLoad, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Allocates 24 slots, one past the highest mapped index of 23, and fills them from the view
     * tree before the private constructor runs.
     */
    public ActivityExerciseReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are registered. Each slot is cast to the type of the
        // superclass parameter at that position, so the order of arguments must match that
        // constructor exactly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.obnelia.study.view.RingProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (android.view.View) bindings[11]
            , (android.widget.Space) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLearnCourseName.setTag(null);
        this.tvMasteryOfKnowledgePoints.setTag(null);
        // setRootTag records this binding on the root view after the tags of the three bound views
        // are cleared.
        setRootTag(root);
        // Queues the first pass, so the two texts are written even if setModel is never called;
        // they get null text in that case.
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
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ExerciseReportActivityModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ExerciseReportActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.practiceRecordInfoBean
        com.obnelia.study.bean.PracticeRecordInfoBean modelPracticeRecordInfoBean = null;
        // model.practiceRecordInfoBean.title
        java.lang.String modelPracticeRecordInfoBeanTitle = null;
        // model.practiceRecordInfoBean.masterQuestionTypeStr
        java.lang.String modelPracticeRecordInfoBeanMasterQuestionTypeStr = null;
        // model
        com.obnelia.study.model.ExerciseReportActivityModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    modelPracticeRecordInfoBean = model.practiceRecordInfoBean;
                }

                // A null model or a null bean leaves both strings null. The bean is read once into
                // a local, so both getters read the same object.
                if (modelPracticeRecordInfoBean != null) {
                    // read model.practiceRecordInfoBean.title
                    modelPracticeRecordInfoBeanTitle = modelPracticeRecordInfoBean.getTitle();
                    // read model.practiceRecordInfoBean.masterQuestionTypeStr
                    modelPracticeRecordInfoBeanMasterQuestionTypeStr = modelPracticeRecordInfoBean.getMasterQuestionTypeStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together from the same snapshot whenever bit 0x1 or bit 0x2
            // was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearnCourseName, modelPracticeRecordInfoBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMasteryOfKnowledgePoints, modelPracticeRecordInfoBeanMasterQuestionTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
