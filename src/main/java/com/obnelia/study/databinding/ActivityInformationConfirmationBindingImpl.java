/*
 * Binds the information-confirmation screen to an InformationConfirmationActivityModel. setModel
 * or setVariable stores the model and sets a dirty bit. executeBindings later reads model.total
 * and model.homeworkBean, derives texts and visibilities from them, and writes the results into
 * the views. Observers on total (slot 0) and homeworkBean (slot 1) report changes through
 * onFieldChange, which adds their own dirty bits, so a change to total alone rewrites only the
 * views that depend on it. Every read and write of mDirtyFlags happens inside synchronized(this),
 * and executeBindings snapshots and clears the bits before it binds.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

/**
 * Supplies the binding logic for the view fields declared in the abstract base class; each array
 * index used below must match the view it is cast to.
 */
public class ActivityInformationConfirmationBindingImpl extends ActivityInformationConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand from nested layout files.
        sIncludes = null;

        // Maps each view that has an id but no binding expression to a fixed slot in the bindings
        // array. Slots 21 to 52 follow slots 0 to 20, which hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.ivTaskBg, 22);
        sViewsWithIds.put(R.id.tvLabel01, 23);
        sViewsWithIds.put(R.id.tvCandidateInformationLabel, 24);
        sViewsWithIds.put(R.id.view01, 25);
        sViewsWithIds.put(R.id.tvCandidateNameLabel, 26);
        sViewsWithIds.put(R.id.tvCandidateName, 27);
        sViewsWithIds.put(R.id.tvAdmissionTicketNumberLabel, 28);
        sViewsWithIds.put(R.id.tvAdmissionTicketNumberLabel2, 29);
        sViewsWithIds.put(R.id.tvAdmissionTicketNumber, 30);
        sViewsWithIds.put(R.id.tvLabel02, 31);
        sViewsWithIds.put(R.id.view02, 32);
        sViewsWithIds.put(R.id.tvAnswerAnnouncementTimeLabel, 33);
        sViewsWithIds.put(R.id.tvScoreTimeLabel, 34);
        sViewsWithIds.put(R.id.tvNumberOfAnswersLabel, 35);
        sViewsWithIds.put(R.id.tvNumberOfTestsTakenLabel, 36);
        sViewsWithIds.put(R.id.tvRemainingNumberOfAnswersLabel, 37);
        sViewsWithIds.put(R.id.clRecord, 38);
        sViewsWithIds.put(R.id.tvRecordLabel, 39);
        sViewsWithIds.put(R.id.viewRecord, 40);
        sViewsWithIds.put(R.id.rvRecord, 41);
        sViewsWithIds.put(R.id.tvLabel03, 42);
        sViewsWithIds.put(R.id.tvTopicCompositionLabel, 43);
        sViewsWithIds.put(R.id.view03, 44);
        sViewsWithIds.put(R.id.tvSingleTopicLabel, 45);
        sViewsWithIds.put(R.id.tvSingleTopic, 46);
        sViewsWithIds.put(R.id.tvFillInTheBlanksLabel, 47);
        sViewsWithIds.put(R.id.tvFillInTheBlanks, 48);
        sViewsWithIds.put(R.id.tvComprehensiveQuestionsLabel, 49);
        sViewsWithIds.put(R.id.tvComprehensiveQuestions, 50);
        sViewsWithIds.put(R.id.tvContinue, 51);
        sViewsWithIds.put(R.id.viewLoad, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Root layout and tipsTextView are held here rather than in the base class; tipsTextView sits
     * in slot 19 and receives the bean's tips text.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView tipsTextView;

    public ActivityInformationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the slot count, one past the highest index (52, viewLoad); a smaller count would
        // leave later views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityInformationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, total in slot 0 and homeworkBean in slot 1.
        // The casts must stay in the base constructor's parameter order, because each array index
        // selects one specific view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.hjq.bar.TitleBar) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[33]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[50]
            , (com.obnelia.study.view.SupperTextView) bindings[49]
            , (com.obnelia.study.view.SupperTextView) bindings[51]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[48]
            , (com.obnelia.study.view.SupperTextView) bindings[47]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[42]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[35]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[36]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[39]
            , (com.obnelia.study.view.SupperTextView) bindings[37]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[34]
            , (com.obnelia.study.view.SupperTextView) bindings[46]
            , (com.obnelia.study.view.SupperTextView) bindings[45]
            , (com.obnelia.study.view.SupperTextView) bindings[43]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[44]
            , (android.widget.Space) bindings[52]
            , (android.view.View) bindings[40]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag and the tags of the bound views
        // below removes the markers used to locate them during mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsTextView = (com.obnelia.study.view.SupperTextView) bindings[19];
        this.tipsTextView.setTag(null);
        this.tvAnswerAnnouncementTime.setTag(null);
        this.tvAnswerDuration.setTag(null);
        this.tvAnswerDurationLabel.setTag(null);
        this.tvExaminationInformationLabel.setTag(null);
        this.tvExaminationRequirements.setTag(null);
        this.tvExaminationRequirementsLabel.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvNumberOfAnswers.setTag(null);
        this.tvNumberOfTestsTaken.setTag(null);
        this.tvOpeningHours.setTag(null);
        this.tvOpeningHoursLabel.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRemainingNumberOfAnswersValue.setTag(null);
        this.tvScoreKeepingRules.setTag(null);
        this.tvScoreKeepingRulesLabel.setTag(null);
        this.tvScoreTime.setTag(null);
        this.tvTotalScore.setTag(null);
        this.tvTotalScoreLabel.setTag(null);
        this.tvTotalScoreLabel0.setTag(null);
        // Links the root view back to this binding before the first full invalidation schedules
        // the initial bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside both the 0xf and 0xe masks, so the
                // next executeBindings rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id accepted, the same id setModel notifies; any other id returns
        // false and the value is ignored.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.InformationConfirmationActivityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.InformationConfirmationActivityModel Model) {
        // The field is written before the lock, then bit 0x4 marks the model itself as changed, so
        // both the 0xf and 0xe branches run on the next bind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that id 16 changed, then schedules a rebind rather
        // than binding now.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotal((com.obnelia.study.view.MyLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelHomeworkBean((com.obnelia.study.bean.HomeworkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTotal(com.obnelia.study.view.MyLiveData<java.lang.Integer> ModelTotal, int fieldId) {
        // fieldId 0 stands for a change to the whole observed value; only then is bit 0x1 set and
        // true returned, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHomeworkBean(com.obnelia.study.bean.HomeworkBean ModelHomeworkBean, int fieldId) {
        // Same rule for homeworkBean, setting bit 0x2; any other field id is ignored, so a change
        // reported only for a specific property does not refresh the screen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives during the bind sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.InformationConfirmationActivityModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.Integer> modelTotal = null;
        java.lang.Integer modelTotalGetValue = null;
        com.obnelia.study.bean.HomeworkBean modelHomeworkBean = null;
        int modelHomeworkBeanType = 0;
        int modelTotalGetValue0 = 0;
        boolean modelHomeworkBeanTypeNotInt3 = false;
        boolean modelHomeworkBeanTypeInt2 = false;
        boolean modelHomeworkBeanTypeInt3 = false;
        int modelHomeworkBeanTypeInt3ViewGoneViewVisible = 0;
        int modelHomeworkBeanIsVisible = 0;
        int answerDurationVisibility = 0;
        java.lang.String numberOfTestsTakenText = null;
        java.lang.String modelHomeworkBeanAnswerCountView = null;
        java.lang.String modelHomeworkBeanScoreReleaseTimeView = null;
        java.lang.String modelHomeworkBeanAnswerReleaseTimeView = null;
        java.lang.String modelHomeworkBeanContent = null;
        java.lang.String modelHomeworkBeanExamTypeView = null;
        java.lang.String modelHomeworkBeanName = null;
        java.lang.String modelHomeworkBeanSetMultiChoiceScoringMethod = null;
        java.lang.String modelHomeworkBeanTipsView = null;
        java.lang.String modelHomeworkBeanTimeView = null;
        java.lang.String modelHomeworkBeanFrequencyView = null;
        int modelHomeworkBeanDuration = 0;
        java.lang.String examInformationLabel = null;
        java.lang.String examRequirementsLabel = null;
        java.lang.String openingHoursLabel = null;
        java.lang.String recordLabel = null;
        java.lang.String answerDurationText = null;

        // 0xf covers total, homeworkBean, model and invalidate-all, so every trigger re-reads the
        // model. With a null model both sources stay null and the type defaults to 0.
        if ((dirtyFlags & 0xfL) != 0) {
            if (model != null) {
                // read model.total
                modelTotal = model.total;
                // read model.homeworkBean
                modelHomeworkBean = model.homeworkBean;
            }
            // Registering again on each pass moves the observers when model.total or
            // model.homeworkBean is replaced; passing null drops the previous observer.
            updateLiveDataRegistration(0, modelTotal);
            updateRegistration(1, modelHomeworkBean);

            if (modelTotal != null) {
                // read model.total.getValue()
                modelTotalGetValue = modelTotal.getValue();
            }
            // Without a bean, type stays 0, which counts as neither 2 nor 3 below.
            if (modelHomeworkBean != null) {
                // read model.homeworkBean.type
                modelHomeworkBeanType = modelHomeworkBean.getType();
            }
            // safeUnbox turns a null total into 0 for getAnswerCountView, while the raw Integer is
            // kept for the count text, where a null value prints as "null" before the suffix.
            modelTotalGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(modelTotalGetValue);

            // read model.homeworkBean.type != 3
            modelHomeworkBeanTypeNotInt3 = modelHomeworkBeanType != 3;
            if (modelHomeworkBeanTypeNotInt3) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            if (modelHomeworkBean != null) {
                // Uses the unboxed total, so when total is null and a bean is present the answer
                // count is computed from 0.
                modelHomeworkBeanAnswerCountView = modelHomeworkBean.getAnswerCountView(modelTotalGetValue0);
            }

            // read model.total.getValue() + "次" + (model.homeworkBean.type != 3 ? "（含退回重做）" : "")
            numberOfTestsTakenText = modelTotalGetValue + "次" + (modelHomeworkBeanTypeNotInt3 ? "（含退回重做）" : "");

            // 0xe leaves out 0x1, so a change to total alone skips all bean-derived text and
            // visibility. For example, dirtyFlags 0x1 reaches only the two setText calls at the
            // end.
            if ((dirtyFlags & 0xeL) != 0) {
                // read model.homeworkBean.type == 2
                modelHomeworkBeanTypeInt2 = modelHomeworkBeanType == 2;
                // read model.homeworkBean.type == 3
                modelHomeworkBeanTypeInt3 = modelHomeworkBeanType == 3;
                // Bit 0x20 is set only for type 2, and that bit alone gates the read of isVisible
                // further down.
                if (modelHomeworkBeanTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // Type 3 selects GONE for the requirement, scoring-rule and total-score views; any
                // other type, including 0 for a missing bean, keeps them VISIBLE.
                if (modelHomeworkBeanTypeInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read model.homeworkBean.type == 3 ? View.GONE : View.VISIBLE
                modelHomeworkBeanTypeInt3ViewGoneViewVisible = modelHomeworkBeanTypeInt3 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // With a null bean every getter is skipped, so the texts stay null, each exam-type
            // label becomes "null" followed by its suffix, and the duration text becomes "0"
            // followed by its unit.
            if ((dirtyFlags & 0xeL) != 0) {
                if (modelHomeworkBean != null) {
                    modelHomeworkBeanScoreReleaseTimeView = modelHomeworkBean.getScoreReleaseTimeView();
                    modelHomeworkBeanAnswerReleaseTimeView = modelHomeworkBean.getAnswerReleaseTimeView();
                    modelHomeworkBeanContent = modelHomeworkBean.getContent();
                    modelHomeworkBeanExamTypeView = modelHomeworkBean.getExamTypeView();
                    modelHomeworkBeanName = modelHomeworkBean.getName();
                    modelHomeworkBeanSetMultiChoiceScoringMethod = modelHomeworkBean.setMultiChoiceScoringMethod();
                    modelHomeworkBeanTipsView = modelHomeworkBean.getTipsView();
                    modelHomeworkBeanTimeView = modelHomeworkBean.getTimeView();
                    modelHomeworkBeanFrequencyView = modelHomeworkBean.getFrequencyView();
                    modelHomeworkBeanDuration = modelHomeworkBean.getDuration();
                }

                // read model.homeworkBean.getExamTypeView() + "信息"
                examInformationLabel = modelHomeworkBeanExamTypeView + "信息";
                // read model.homeworkBean.getExamTypeView() + "要求："
                examRequirementsLabel = modelHomeworkBeanExamTypeView + "要求：";
                // read model.homeworkBean.getExamTypeView() + "时间："
                openingHoursLabel = modelHomeworkBeanExamTypeView + "时间：";
                // read model.homeworkBean.getExamTypeView() + "记录"
                recordLabel = modelHomeworkBeanExamTypeView + "记录";
                // read model.homeworkBean.duration + "分钟"
                answerDurationText = modelHomeworkBeanDuration + "分钟";
            }
        }

        // isVisible is read only when type was 2 in this pass; otherwise
        // modelHomeworkBeanIsVisible stays 0.
        if ((dirtyFlags & 0x20L) != 0) {
            if (modelHomeworkBean != null) {
                // read model.homeworkBean.isVisible
                modelHomeworkBeanIsVisible = modelHomeworkBean.getIsVisible();
            }
        }
        // Example: type 2 with getIsVisible() returning View.VISIBLE shows the duration row, while
        // type 1 or 3 hides it with GONE whatever isVisible returns.
        if ((dirtyFlags & 0xeL) != 0) {
            // read model.homeworkBean.type == 2 ? model.homeworkBean.isVisible : View.GONE
            answerDurationVisibility = modelHomeworkBeanTypeInt2 ? modelHomeworkBeanIsVisible : android.view.View.GONE;
        }
        // All bean-driven views are written together when the bean, the model or invalidate-all
        // changed. The duration label and value share one visibility, and the type-3 groups share
        // another.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextView, modelHomeworkBeanTipsView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerAnnouncementTime, modelHomeworkBeanAnswerReleaseTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerDuration, answerDurationText);
            this.tvAnswerDuration.setVisibility(answerDurationVisibility);
            this.tvAnswerDurationLabel.setVisibility(answerDurationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationInformationLabel, examInformationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationRequirements, modelHomeworkBeanContent);
            this.tvExaminationRequirements.setVisibility(modelHomeworkBeanTypeInt3ViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationRequirementsLabel, examRequirementsLabel);
            this.tvExaminationRequirementsLabel.setVisibility(modelHomeworkBeanTypeInt3ViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, modelHomeworkBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfAnswers, modelHomeworkBeanFrequencyView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpeningHours, modelHomeworkBeanTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpeningHoursLabel, openingHoursLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, recordLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreKeepingRules, modelHomeworkBeanSetMultiChoiceScoringMethod);
            this.tvScoreKeepingRules.setVisibility(modelHomeworkBeanTypeInt3ViewGoneViewVisible);
            this.tvScoreKeepingRulesLabel.setVisibility(modelHomeworkBeanTypeInt3ViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTime, modelHomeworkBeanScoreReleaseTimeView);
            this.tvTotalScore.setVisibility(modelHomeworkBeanTypeInt3ViewGoneViewVisible);
            this.tvTotalScoreLabel.setVisibility(modelHomeworkBeanTypeInt3ViewGoneViewVisible);
            this.tvTotalScoreLabel0.setVisibility(modelHomeworkBeanTypeInt3ViewGoneViewVisible);
        }
        // These two texts depend on total, so they also run when only 0x1 is set.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfTestsTaken, numberOfTestsTakenText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingNumberOfAnswersValue, modelHomeworkBeanAnswerCountView);
        }
    }
    // dirty flag: 0x1 model.total, 0x2 model.homeworkBean, 0x4 model, 0x8 invalidate all
    private  long mDirtyFlags = -1L;
}
