/*
 * Binds a CourseIntroductionBean into the course-introduction popup: setModel records the bean and
 * flags it dirty, and executeBindings later reads six of its properties and writes them into six
 * text views and a ProgressBar. Views are located once by mapBindings into a fourteen-slot array,
 * where slots 0 to 7 hold the root and the views tagged for expressions and slots 8 to 13 hold
 * label views found by id. The dirty flags are a bitmask guarded by the instance lock: bit 0x1
 * marks the model and 0x2 a full invalidation, and either one triggers the same complete refresh.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class PopCourseIntroductionBindingImpl extends PopCourseIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label views without expressions are found by id; their slots 8 to 13 follow the
        // eight tagged slots.
        sViewsWithIds.put(R.id.tvHostTeacher, 8);
        sViewsWithIds.put(R.id.tvLearningDuration, 9);
        sViewsWithIds.put(R.id.tvTotalNumberOfJobs, 10);
        sViewsWithIds.put(R.id.tvTotalNumberOfExaminations, 11);
        sViewsWithIds.put(R.id.tvLearningProgress, 12);
        sViewsWithIds.put(R.id.tvResults, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The final-score text view, held privately because the base class exposes no field for it.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView7;

    public PopCourseIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers eight tagged slots (the root plus seven bound views) and six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopCourseIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example the ProgressBar comes from slot 5 and tvHostTeacherValue from slot 1;
        // changing sViewsWithIds or the layout's tags requires matching these indices.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.obnelia.study.view.SupperTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Each view that executeBindings writes to, plus the root, had a marker tag that is
        // cleared here.
        this.pb.setTag(null);
        this.tvHostTeacherValue.setTag(null);
        this.tvLearningDurationValue.setTag(null);
        this.tvProgressValue.setTag(null);
        this.tvTotalNumberOfExaminationsValue.setTag(null);
        this.tvTotalNumberOfJobsValue.setTag(null);
        setRootTag(root);
        // The first rebind runs with only 0x2 set and mModel still null, so it writes the default
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is kept separate from the model bit 0x1; the 0x3 mask in executeBindings
                // covers both.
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
        // 16 is the generated id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CourseIntroductionBean) variable);
        }
        else {
            // Any id other than 16 is rejected with false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.CourseIntroductionBean Model) {
        // Stored outside the lock, then bit 0x1 is set under it; several calls before the next
        // rebind collapse into one pass that reads the latest bean.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 16 changed, before
        // scheduling the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setModel arriving while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: the counts become "0", the score "0.0", progress 0
        // with "0%", and the teacher and duration texts receive null.
        int modelExamsNumber = 0;
        double modelFinalScore = 0.0;
        com.obnelia.study.bean.CourseIntroductionBean model = mModel;
        java.lang.String modelGetStudyTimeView = null;
        java.lang.String modelMainTeacherName = null;
        int modelStudySpeed = 0;
        int modelTaskNumber = 0;
        java.lang.String modelMainTeacherNameModelExamsNumber$concat = null;
        java.lang.String modelStudySpeedConcatModelFinalScore = null;
        java.lang.String modelStudySpeedModelFinalScore = null;
        java.lang.String modelTaskNumber$concat = null;

        // Either the model bit or the invalidate-all bit leads to reading every property; there is
        // no finer per-property tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // Properties are read only here, and onFieldChange always returns false, so later
                // changes inside the same bean show only after setModel or invalidateAll is called
                // again.
                if (model != null) {
                    // read model.examsNumber
                    modelExamsNumber = model.getExamsNumber();
                    // read model.finalScore
                    modelFinalScore = model.getFinalScore();
                    // read model.mainTeacherName
                    modelMainTeacherName = model.getMainTeacherName();
                    // read model.studySpeed
                    modelStudySpeed = model.getStudySpeed();
                    // read model.taskNumber
                    modelTaskNumber = model.getTaskNumber();
                    // read model.studyTimeView
                    modelGetStudyTimeView = model.getStudyTimeView();
                }


                // read model.examsNumber + ""
                modelMainTeacherNameModelExamsNumber$concat = (modelExamsNumber) + "";
                // read model.finalScore + ""
                modelStudySpeedConcatModelFinalScore = (modelFinalScore) + "";
                // read model.studySpeed + "%"
                modelStudySpeedModelFinalScore = (modelStudySpeed) + "%";
                // read model.taskNumber + ""
                modelTaskNumber$concat = (modelTaskNumber) + "";
        }
        // Worked example: examsNumber 3, taskNumber 12, studySpeed 45 and finalScore 87.5 give
        // "3", "12", "45%" on tvProgressValue with progress 45, and "87.5" on the final-score
        // view; a score of 90 prints as "90.0". Despite their names,
        // modelMainTeacherNameModelExamsNumber$concat holds the exam count text and
        // modelStudySpeedConcatModelFinalScore holds the score text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelStudySpeedConcatModelFinalScore);
            // Takes the raw studySpeed; ProgressBar clamps values outside its range.
            this.pb.setProgress(modelStudySpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostTeacherValue, modelMainTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearningDurationValue, modelGetStudyTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressValue, modelStudySpeedModelFinalScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalNumberOfExaminationsValue, modelMainTeacherNameModelExamsNumber$concat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalNumberOfJobsValue, modelTaskNumber$concat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
