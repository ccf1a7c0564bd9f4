/*
 * Binds the exercise results layout to an ExerciseResultsActivityModel and keeps four text views
 * in step with the LiveData held in the model's practiceRecordInfoBean. The constructor resolves
 * the views into slots, passes them to the superclass with one observable slot, and queues a first
 * pass. executeBindings points observable slot 0 at the current model's LiveData, reads its value,
 * and writes the use time, submit time, knowledge name and question type. A change to that
 * LiveData comes back through onFieldChange, which sets a dirty bit so the next pass refreshes the
 * texts. setModel and invalidateAll set bits of their own.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityExerciseResultsBindingImpl extends ActivityExerciseResultsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 31. Slot 0 holds the root, and slots 1 to 4 have no id entry;
     * they hold the four text views that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.ivBg, 7);
        sViewsWithIds.put(R.id.ivTime, 8);
        sViewsWithIds.put(R.id.tvETimeLabel, 9);
        sViewsWithIds.put(R.id.pbScore, 10);
        sViewsWithIds.put(R.id.clResults, 11);
        sViewsWithIds.put(R.id.tvScore, 12);
        sViewsWithIds.put(R.id.tv01, 13);
        sViewsWithIds.put(R.id.ivBg2, 14);
        sViewsWithIds.put(R.id.tvKnowledgePointsFlag, 15);
        sViewsWithIds.put(R.id.tvPracticeTypeFlag, 16);
        sViewsWithIds.put(R.id.tvQuestionCountFlag, 17);
        sViewsWithIds.put(R.id.tvQuestionCount, 18);
        sViewsWithIds.put(R.id.tvAnswerFlag, 19);
        sViewsWithIds.put(R.id.tvAnswer, 20);
        sViewsWithIds.put(R.id.tvAnswerIncorrectlyFlag, 21);
        sViewsWithIds.put(R.id.tvAnswerIncorrectly, 22);
        sViewsWithIds.put(R.id.tvAccuracyFlag, 23);
        sViewsWithIds.put(R.id.tvAccuracy, 24);
        sViewsWithIds.put(R.id.tvHandInAPaperFlag, 25);
        sViewsWithIds.put(R.id.viewLoad, 26);
        sViewsWithIds.put(R.id.viewLine, 27);
        sViewsWithIds.put(R.id.viewBg, 28);
        sViewsWithIds.put(R.id.tvPracticeAgain, 29);
        sViewsWithIds.put(R.id.tvExerciseReport, 30);
        sViewsWithIds.put(R.id.tvQuestionAnalysis, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView1;

    /**
     * Allocates 32 slots, one past the highest mapped index of 31.
     */
    public ActivityExerciseResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which tracks the practiceRecordInfoBean LiveData. The
        // casts must follow the superclass parameter order, as each slot is cast to the type
        // expected at that position.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.RingProgressBar) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.Space) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is held here rather than in the superclass; executeBindings writes the use
        // time string into it.
        this.mboundView1 = (com.obnelia.study.view.SupperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHandInAPaper.setTag(null);
        this.tvKnowledgePoints.setTag(null);
        this.tvPracticeType.setTag(null);
        setRootTag(root);
        // Queues the first pass, which registers the LiveData observer and fills the four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ExerciseResultsActivityModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ExerciseResultsActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPracticeRecordInfoBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PracticeRecordInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPracticeRecordInfoBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PracticeRecordInfoBean> ModelPracticeRecordInfoBean, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which makes the base class schedule a rebind.
        // Any other field id changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        // model.practiceRecordInfoBean.submitTime
        java.lang.String modelPracticeRecordInfoBeanSubmitTime = null;
        // model
        com.obnelia.study.model.ExerciseResultsActivityModel model = mModel;
        // model.practiceRecordInfoBean.questionTypeStr
        java.lang.String modelPracticeRecordInfoBeanQuestionTypeStr = null;
        // model.practiceRecordInfoBean.useTimeStr
        java.lang.String modelPracticeRecordInfoBeanUseTimeStr = null;
        // model.practiceRecordInfoBean.getValue()
        com.obnelia.study.bean.PracticeRecordInfoBean modelPracticeRecordInfoBean = null;
        // model.practiceRecordInfoBean.getValue() != null
        boolean modelPracticeRecordInfoBeanJavaLangObjectNull = false;
        // model.practiceRecordInfoBean.knowledgeName
        java.lang.String modelPracticeRecordInfoBeanKnowledgeName = null;
        // model.practiceRecordInfoBean
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PracticeRecordInfoBean> modelPracticeRecordInfoBean1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.practiceRecordInfoBean
                    modelPracticeRecordInfoBean1 = model.practiceRecordInfoBean;
                }
            // Called even when the LiveData is null, so slot 0 drops an observer left over from an
            // earlier model. The binding observes LiveData only when it has a lifecycle owner.
            updateLiveDataRegistration(0, modelPracticeRecordInfoBean1);

                // A null LiveData, or a null value inside it, leaves all four strings null.
                if (modelPracticeRecordInfoBean1 != null) {
                    // read model.practiceRecordInfoBean.getValue()
                    modelPracticeRecordInfoBean = modelPracticeRecordInfoBean1.getValue();
                }

                // read model.practiceRecordInfoBean.getValue() != null
                modelPracticeRecordInfoBeanJavaLangObjectNull = (modelPracticeRecordInfoBean) != (null);
                if (modelPracticeRecordInfoBeanJavaLangObjectNull) {

                    // read model.practiceRecordInfoBean.submitTime
                    modelPracticeRecordInfoBeanSubmitTime = modelPracticeRecordInfoBean.getSubmitTime();
                    // read model.practiceRecordInfoBean.questionTypeStr
                    modelPracticeRecordInfoBeanQuestionTypeStr = modelPracticeRecordInfoBean.getQuestionTypeStr();
                    // read model.practiceRecordInfoBean.useTimeStr
                    modelPracticeRecordInfoBeanUseTimeStr = modelPracticeRecordInfoBean.getUseTimeStr();
                    // read model.practiceRecordInfoBean.knowledgeName
                    modelPracticeRecordInfoBeanKnowledgeName = modelPracticeRecordInfoBean.getKnowledgeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All four views are written in one step from the same bean snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPracticeRecordInfoBeanUseTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandInAPaper, modelPracticeRecordInfoBeanSubmitTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKnowledgePoints, modelPracticeRecordInfoBeanKnowledgeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeType, modelPracticeRecordInfoBeanQuestionTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.practiceRecordInfoBean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
