/*
 * Fills the minimum ratings of the in-class evaluation layout's rating bars from a
 * PreClassTargetModel. The model's LiveData of InClassEvaluationInfoBean is registered as local
 * field 0, so a new value reaches onFieldChange, sets a dirty bit and triggers a rebind; setModel
 * and invalidateAll set their own bits and request a rebind too. executeBindings then reads six
 * star counts from the current bean and gives each rating bar a minimum of 0 when its count is 0
 * or no bean is available, and 1 otherwise. Every read and write of mDirtyFlags happens under the
 * binding's lock, and the copy taken at the start of executeBindings decides what the pass does.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.InClassEvaluationInfoBean;
import com.obnelia.study.model.PreClassTargetModel;
import com.obnelia.study.view.CustomViewProperties;
import com.obnelia.study.view.MyLiveData;

public class FragmentInClassEvaluationTBindingImpl extends FragmentInClassEvaluationTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Only views without a binding expression get an id entry; slot 0 (the root
        // ConstraintLayout) and slots 1 to 6 (the six rating bars) are found through their layout
        // tags, which is why the table starts at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTip, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.tvTargetFlag, 9);
        sViewsWithIds.put(R.id.wrlKnowledgeObjectives, 10);
        sViewsWithIds.put(R.id.ivKnowledgeObjectives, 11);
        sViewsWithIds.put(R.id.tvKnowledgeObjectives, 12);
        sViewsWithIds.put(R.id.wrlCapabilityObjectives, 13);
        sViewsWithIds.put(R.id.ivCapabilityObjectives, 14);
        sViewsWithIds.put(R.id.tvCapabilityObjectives, 15);
        sViewsWithIds.put(R.id.wrlLiteracyGoals, 16);
        sViewsWithIds.put(R.id.ivLiteracyGoals, 17);
        sViewsWithIds.put(R.id.tvLiteracyGoals, 18);
        sViewsWithIds.put(R.id.tvLine, 19);
        sViewsWithIds.put(R.id.tvContentOfCoursesFlag, 20);
        sViewsWithIds.put(R.id.wrlMainContent, 21);
        sViewsWithIds.put(R.id.ivMainContent, 22);
        sViewsWithIds.put(R.id.tvMainContent, 23);
        sViewsWithIds.put(R.id.wrlDifficultyContent, 24);
        sViewsWithIds.put(R.id.ivDifficultyContent, 25);
        sViewsWithIds.put(R.id.tvDifficultContent, 26);
        sViewsWithIds.put(R.id.tvLineTwo, 27);
        sViewsWithIds.put(R.id.tvTeachingFlag, 28);
        sViewsWithIds.put(R.id.wrlTeaching, 29);
        sViewsWithIds.put(R.id.ivTeaching, 30);
        sViewsWithIds.put(R.id.tvTeaching, 31);
        sViewsWithIds.put(R.id.viewLoad, 32);
        sViewsWithIds.put(R.id.tvCommit, 33);
    }

    /**
     * The bits are 0x1 when the LiveData value changed, 0x2 when a new model was set and 0x4 when
     * everything was invalidated; bits from 0x8 up are only set on the local copy inside
     * executeBindings. The field starts as all ones, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentInClassEvaluationTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the root at 0, the rating bars at 1 to 6 and the id-mapped views
        // at 7 to 33, so adding a view to the table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentInClassEvaluationTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, used for the model's LiveData; the casts follow the
        // parent's parameter order, so, for example, slot 2 goes to merCapabilityObjectives and
        // slot 5 to mrbDifficultyContent.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (com.obnelia.study.view.MyRatingBar) bindings[2]
            , (com.obnelia.study.view.MyRatingBar) bindings[5]
            , (com.obnelia.study.view.MyRatingBar) bindings[1]
            , (com.obnelia.study.view.MyRatingBar) bindings[3]
            , (com.obnelia.study.view.MyRatingBar) bindings[4]
            , (com.obnelia.study.view.MyRatingBar) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[33]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.Space) bindings[32]
            , (com.obnelia.study.view.WaterRippleLoader) bindings[13]
            , (com.obnelia.study.view.WaterRippleLoader) bindings[24]
            , (com.obnelia.study.view.WaterRippleLoader) bindings[10]
            , (com.obnelia.study.view.WaterRippleLoader) bindings[16]
            , (com.obnelia.study.view.WaterRippleLoader) bindings[21]
            , (com.obnelia.study.view.WaterRippleLoader) bindings[29]
            );
        // Clears the tags the layout put on the bound views; setRootTag then attaches this binding
        // to root.
        this.clContent.setTag(null);
        this.merCapabilityObjectives.setTag(null);
        this.mrbDifficultyContent.setTag(null);
        this.mrbKnowledgeObjectives.setTag(null);
        this.mrbLiteracyGoals.setTag(null);
        this.mrbMainContent.setTag(null);
        this.mrbTeaching.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, so the bars get a minimum rating of 0 even
        // before a model arrives, since a null model leaves every star count at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, dropping any pending 0x1 or 0x2, because 0x4
                // alone makes executeBindings redo everything under the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setModel notifies under; any other id is refused with false
        // without touching the binding.
        if (16 == variableId) {
            setModel((PreClassTargetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PreClassTargetModel Model) {
        // Stores first so the scheduled pass reads the new model; bit 0x2 makes that pass register
        // this model's LiveData and recompute every minimum rating.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of the bindable model property, and requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model's LiveData registered in executeBindings; any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInClassEvaluationInfoBeanMyLiveData((MyLiveData<InClassEvaluationInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInClassEvaluationInfoBeanMyLiveData(MyLiveData<InClassEvaluationInfoBean> ModelInClassEvaluationInfoBeanMyLiveData, int fieldId) {
        // Field id 0 is how a LiveData value change arrives; returning true after setting 0x1 lets
        // the parent schedule a rebind, while any other id is reported as not handled.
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
        // Snapshot and reset happen under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model, its LiveData or the bean is null: every star count
        // reads as 0 and every minimum rating falls to 0.
        InClassEvaluationInfoBean modelInClassEvaluationInfoBeanGetValue = null;
        boolean modelTeachFocusStarInt0 = false;
        boolean modelCompetencyStarInt0 = false;
        boolean modelKnowledgeStarInt0 = false;
        boolean modelTeachDifficultStarInt0 = false;
        boolean modelLiteracyStarInt0 = false;
        boolean modelSatisfactionStarInt0 = false;
        int modelTeachFocusStar = 0;
        int modelCompetencyStar = 0;
        int modelKnowledgeStar = 0;
        int modelTeachDifficultStar = 0;
        int modelLiteracyStar = 0;
        int modelSatisfactionStar = 0;
        // Read once into a local so the whole pass uses a single model even if setModel runs
        // meanwhile.
        PreClassTargetModel model = mModel;
        MyLiveData<InClassEvaluationInfoBean> modelInClassEvaluationInfoBeanMyLiveData = null;
        int modelMinRatingMrbTeachingModelSatisfactionStarInt0 = 0;
        int modelMinRatingMrbMainContentModelTeachFocusStarInt0 = 0;
        int modelMinRatingMrbDifficultyContentModelTeachDifficultStarInt0 = 0;
        int modelMinRatingMrbCapabilityObjectivesModelCompetencyStarInt0 = 0;
        int modelMinRatingMrbLiteracyGoalsModelLiteracyStarInt0 = 0;
        int modelMinRatingMrbKnowledgeObjectivesModelKnowledgeStarInt0 = 0;

        // Any of 0x1, 0x2 or 0x4 triggers the full recompute; there is no partial path for a
        // single bit.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.inClassEvaluationInfoBeanMyLiveData
                    modelInClassEvaluationInfoBeanMyLiveData = model.inClassEvaluationInfoBeanMyLiveData;
                }
                // Registers the current LiveData in slot 0, replacing the previous model's
                // registration; passing null when there is no model drops the old registration, so
                // its changes stop arriving.
                updateLiveDataRegistration(0, modelInClassEvaluationInfoBeanMyLiveData);

                if (modelInClassEvaluationInfoBeanMyLiveData != null) {
                    // read model.inClassEvaluationInfoBeanMyLiveData.getValue()
                    modelInClassEvaluationInfoBeanGetValue = modelInClassEvaluationInfoBeanMyLiveData.getValue();
                }

                // A null bean leaves all six counts at 0.
                if (modelInClassEvaluationInfoBeanGetValue != null) {
                    modelTeachDifficultStar = modelInClassEvaluationInfoBeanGetValue.getTeachDifficultStar();
                    modelTeachFocusStar = modelInClassEvaluationInfoBeanGetValue.getTeachFocusStar();
                    modelLiteracyStar = modelInClassEvaluationInfoBeanGetValue.getLiteracyStar();
                    modelKnowledgeStar = modelInClassEvaluationInfoBeanGetValue.getKnowledgeStar();
                    modelSatisfactionStar = modelInClassEvaluationInfoBeanGetValue.getSatisfactionStar();
                    modelCompetencyStar = modelInClassEvaluationInfoBeanGetValue.getCompetencyStar();
                }

                // Only an exact 0 counts as absent; any other count, negative included, leads to a
                // minimum of 1.
                modelTeachDifficultStarInt0 = (modelTeachDifficultStar) == (0);
                modelTeachFocusStarInt0 = (modelTeachFocusStar) == (0);
                modelLiteracyStarInt0 = (modelLiteracyStar) == (0);
                modelKnowledgeStarInt0 = (modelKnowledgeStar) == (0);
                modelSatisfactionStarInt0 = (modelSatisfactionStar) == (0);
                modelCompetencyStarInt0 = (modelCompetencyStar) == (0);

                // Each block records in the local dirtyFlags which branch of its star test was
                // taken; for example, a TeachDifficultStar of 3 sets 0x80 and a 0 sets 0x100. The
                // repeated 0x7 check always passes because it sits inside the same condition.
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelTeachDifficultStarInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelTeachFocusStarInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelLiteracyStarInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelKnowledgeStarInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelSatisfactionStarInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelCompetencyStarInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // minimum rating is 1 once a star value is present, otherwise 0
                modelMinRatingMrbDifficultyContentModelTeachDifficultStarInt0 = modelTeachDifficultStarInt0 ? 0 : 1;
                // For example, a TeachFocusStar of 4 makes its zero test false and gives
                // mrbMainContent a minimum of 1, while a missing bean gives 0.
                modelMinRatingMrbMainContentModelTeachFocusStarInt0 = modelTeachFocusStarInt0 ? 0 : 1;
                modelMinRatingMrbLiteracyGoalsModelLiteracyStarInt0 = modelLiteracyStarInt0 ? 0 : 1;
                modelMinRatingMrbKnowledgeObjectivesModelKnowledgeStarInt0 = modelKnowledgeStarInt0 ? 0 : 1;
                modelMinRatingMrbTeachingModelSatisfactionStarInt0 = modelSatisfactionStarInt0 ? 0 : 1;
                modelMinRatingMrbCapabilityObjectivesModelCompetencyStarInt0 = modelCompetencyStarInt0 ? 0 : 1;
        }
        // All six values are applied whenever any of the three low bits was set, so each pass
        // overwrites every bar's minimum even if only one count changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // The pairs follow the bean getters: competency goes to merCapabilityObjectives, teach
            // difficulty to mrbDifficultyContent, knowledge to mrbKnowledgeObjectives, literacy to
            // mrbLiteracyGoals, teach focus to mrbMainContent and satisfaction to mrbTeaching.
            CustomViewProperties.setMinRating(this.merCapabilityObjectives, modelMinRatingMrbCapabilityObjectivesModelCompetencyStarInt0);
            CustomViewProperties.setMinRating(this.mrbDifficultyContent, modelMinRatingMrbDifficultyContentModelTeachDifficultStarInt0);
            CustomViewProperties.setMinRating(this.mrbKnowledgeObjectives, modelMinRatingMrbKnowledgeObjectivesModelKnowledgeStarInt0);
            CustomViewProperties.setMinRating(this.mrbLiteracyGoals, modelMinRatingMrbLiteracyGoalsModelLiteracyStarInt0);
            CustomViewProperties.setMinRating(this.mrbMainContent, modelMinRatingMrbMainContentModelTeachFocusStarInt0);
            CustomViewProperties.setMinRating(this.mrbTeaching, modelMinRatingMrbTeachingModelSatisfactionStarInt0);
        }
    }
}
