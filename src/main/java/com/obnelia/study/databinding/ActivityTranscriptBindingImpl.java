/*
 * Concrete binding for the transcript layout that copies text from a HomeworkBean model into six
 * text views. setModel registers the model as observable local field 0, sets dirty bit 0x1 and
 * asks for a rebind. A whole-object change notification from the model sets the same bit through
 * onFieldChange, and invalidateAll sets bit 0x2. executeBindings runs later on the rebind pass: it
 * takes and clears the bits under the lock, and when either low bit is set it reads each getter
 * once and writes all six texts. mDirtyFlags is the state shared between these callers, guarded by
 * synchronizing on this.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityTranscriptBindingImpl extends ActivityTranscriptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are kept for views bound by expressions (the root layout, mboundView1 and
        // five text views); views that only carry an id take slots 7 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.ivTime, 9);
        sViewsWithIds.put(R.id.tvETimeLabel, 10);
        sViewsWithIds.put(R.id.pbScore, 11);
        sViewsWithIds.put(R.id.tvInMarking, 12);
        sViewsWithIds.put(R.id.clResults, 13);
        sViewsWithIds.put(R.id.tvScore, 14);
        sViewsWithIds.put(R.id.tv01, 15);
        sViewsWithIds.put(R.id.ivBg2, 16);
        sViewsWithIds.put(R.id.tvCandidateNameLabel, 17);
        sViewsWithIds.put(R.id.tvCandidateName, 18);
        sViewsWithIds.put(R.id.tvAdmissionTicketNumberLabel, 19);
        sViewsWithIds.put(R.id.tvAdmissionTicketNumberLabel2, 20);
        sViewsWithIds.put(R.id.tvAdmissionTicketNumber, 21);
        sViewsWithIds.put(R.id.tvReviewStatusLabel, 22);
        sViewsWithIds.put(R.id.tvScoreLabel0, 23);
        sViewsWithIds.put(R.id.tvScoreLabel1, 24);
        sViewsWithIds.put(R.id.tvTimeLabel, 25);
        sViewsWithIds.put(R.id.tvContinue, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView1;

    // umbrella flag (or bits) for which fields / methods to use in DataBinding
    private long mDirtyFlags = -1L;

    public ActivityTranscriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, 0 through 26, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTranscriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // tvPreClassHomeworkLabel comes from slot 2 and tvPreClassHomework from slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.obnelia.study.view.ArcProgressBar) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on bound views drops the layout-time binding tags that mapBindings
        // used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnelia.study.view.SupperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPreClassHomework.setTag(null);
        this.tvPreClassHomeworkLabel.setTag(null);
        this.tvReviewStatus.setTag(null);
        this.tvScoreValue.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass binds even if setModel is never called and
        // shows the null-model texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it overwrites any pending bits instead of ORing
                // them, since a full pass covers them all.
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
        // 16: variable id of "model"
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.HomeworkBean) variable);
        }
        else {
            // Any other id is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.HomeworkBean Model) {
        // Registers an observer on the new model as local field 0 and drops the one on the
        // previous model, so only the current model's notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setModel.
                return onChangeModel((com.obnelia.study.bean.HomeworkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.HomeworkBean Model, int fieldId) {
        // 0: the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for a single property returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading the model means a setModel that races with this pass sets
            // fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.obnelia.study.bean.HomeworkBean model = mModel;
        // modelType stays 0 when the model is null, so the label then takes the non-2 branch.
        int modelType = 0;
        java.lang.String modelStatusView = null;
        java.lang.String modelAnswerTimeView = null;
        boolean modelTypeInt2 = false;
        java.lang.String modelExamTimeView = null;
        java.lang.String modelNameLabelJavaLangStringName = null;
        java.lang.String modelScoreView = null;

        // 0x3 covers bit 0x1 (model) and bit 0x2 (invalidate all); either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all strings stay null and the six texts are set to null.
                if (model != null) {
                    // read model.examTimeView
                    modelExamTimeView = model.getExamTimeView();
                    // read model.type
                    modelType = model.getType();
                    // read model.name
                    modelName = model.getName();
                    // read model.statusView
                    modelStatusView = model.getStatusView();
                    // read model.scoreView
                    modelScoreView = model.getScoreView();
                    // read model.answerTimeView
                    modelAnswerTimeView = model.getAnswerTimeView();
                }


                // read model.type == 2
                modelTypeInt2 = modelType == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeInt2) {
                        // Bits 0x4 and 0x8 record the chosen branch in the local copy only;
                        // nothing below reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((model.type == 2) ? "考试" : "作业") + "名称："
                modelNameLabelJavaLangStringName = (((modelTypeInt2) ? ("考试") : ("作业"))) + "名称：";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 has no public field; it shows the model's examTimeView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelExamTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassHomework, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassHomeworkLabel, modelNameLabelJavaLangStringName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewStatus, modelStatusView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelAnswerTimeView);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): (model.type == 2) ? "考试" : "作业" false
        flag 3 (0x8L): (model.type == 2) ? "考试" : "作业" true
    flag mapping end*/
}
