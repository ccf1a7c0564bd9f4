/*
 * Turns a PreClassTargetModel into minimum ratings on the six rating bars of the in-class
 * evaluation layout. Views are located once in the constructor through mapBindings. After that,
 * mDirtyFlags records why a rebind is needed: bit 0x1 when the model's LiveData emits, 0x2 when
 * setModel is called, and 0x4 on invalidateAll. requestRebind leaves the work to executeBindings,
 * which reads the current InClassEvaluationInfoBean and registers the LiveData at local slot 0 so
 * later emissions come back through onFieldChange. It then gives each bar a minimum of 1 when its
 * star value is non-zero and 0 otherwise. After construction, each read or write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentInClassEvaluationBindingImpl extends FragmentInClassEvaluationBinding {

    /**
     * The layout has no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. This table fills slots 7 to 33, while
        // slots 0 to 6 (the root and the six rating bars) carry no id entry, for 34 slots in all.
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

    public FragmentInClassEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 34 views indexed by the
        // slots above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentInClassEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 reserves one observable slot, slot 0, for the model's LiveData. Each array
        // index below must match the slot its view was given, for example refresh at 8 and
        // tvCommit at 33, or the cast fails or the wrong view lands in a field.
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
        // The root and the six rating bars are the views found by position rather than by id, and
        // their tags are cleared here. setRootTag then ties the root view to this binding.
        this.clContent.setTag(null);
        this.merCapabilityObjectives.setTag(null);
        this.mrbDifficultyContent.setTag(null);
        this.mrbKnowledgeObjectives.setTag(null);
        this.mrbLiteracyGoals.setTag(null);
        this.mrbMainContent.setTag(null);
        this.mrbTeaching.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every bar gets a minimum even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit. executeBindings
                // treats it like either of the other two low bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model's, so the caller knows nothing was set. A
        // non-null object of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 16 is the variable id of "model"
        if (16 == variableId) {
            setModel((com.obnelia.study.model.PreClassTargetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.PreClassTargetModel Model) {
        // Setting bit 0x2 makes the next pass recompute from this model even when the LiveData has
        // not emitted.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property id 16, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, holding the LiveData registered in executeBindings;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInClassEvaluationInfoBeanMyLiveData((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.InClassEvaluationInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInClassEvaluationInfoBeanMyLiveData(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.InClassEvaluationInfoBean> ModelInClassEvaluationInfoBeanMyLiveData, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Returning true, with bit 0x1 set,
        // asks for a rebind.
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
        // Copies and clears the flags in one locked step. A change arriving during this pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.PreClassTargetModel Model = mModel;
        int teachDifficultMinRating = 0;
        int teachFocusMinRating = 0;
        int literacyMinRating = 0;
        int knowledgeMinRating = 0;
        int satisfactionMinRating = 0;
        int competencyMinRating = 0;

        // Any of bits 0x1, 0x2 or 0x4 recomputes all six values at once. When none is set, the
        // bars are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                com.obnelia.study.bean.InClassEvaluationInfoBean modelInClassEvaluationInfoBeanValue = null;
                com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.InClassEvaluationInfoBean> ModelInClassEvaluationInfoBeanMyLiveData = null;
                int teachDifficultStar = 0;
                int teachFocusStar = 0;
                int literacyStar = 0;
                int knowledgeStar = 0;
                int satisfactionStar = 0;
                int competencyStar = 0;

                if (Model != null) {
                    // read model.inClassEvaluationInfoBeanMyLiveData
                    ModelInClassEvaluationInfoBeanMyLiveData = Model.inClassEvaluationInfoBeanMyLiveData;
                }
                // Re-registers slot 0 on every pass, so that if the model now holds a different
                // LiveData, emissions from the current one are the ones that reach onFieldChange.
                updateLiveDataRegistration(0, ModelInClassEvaluationInfoBeanMyLiveData);

                if (ModelInClassEvaluationInfoBeanMyLiveData != null) {
                    // read model.inClassEvaluationInfoBeanMyLiveData.getValue()
                    modelInClassEvaluationInfoBeanValue = ModelInClassEvaluationInfoBeanMyLiveData.getValue();
                }

                // A null model, a null LiveData or a null value leaves every star at 0, so every
                // bar then receives minimum 0.
                if (modelInClassEvaluationInfoBeanValue != null) {
                    teachDifficultStar = modelInClassEvaluationInfoBeanValue.getTeachDifficultStar();
                    teachFocusStar = modelInClassEvaluationInfoBeanValue.getTeachFocusStar();
                    literacyStar = modelInClassEvaluationInfoBeanValue.getLiteracyStar();
                    knowledgeStar = modelInClassEvaluationInfoBeanValue.getKnowledgeStar();
                    satisfactionStar = modelInClassEvaluationInfoBeanValue.getSatisfactionStar();
                    competencyStar = modelInClassEvaluationInfoBeanValue.getCompetencyStar();
                }

                boolean teachDifficultStarZero = teachDifficultStar == 0;
                boolean teachFocusStarZero = teachFocusStar == 0;
                boolean literacyStarZero = literacyStar == 0;
                boolean knowledgeStarZero = knowledgeStar == 0;
                boolean satisfactionStarZero = satisfactionStar == 0;
                boolean competencyStarZero = competencyStar == 0;
            // Marks in the local flag copy which branch each star took, using one pair of bits per
            // star; for example, 0x100 marks a zero teach-difficult star and 0x80 a non-zero one.
            if((dirtyFlags & 0x7L) != 0) {
                if(teachDifficultStarZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(teachFocusStarZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(literacyStarZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(knowledgeStarZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(satisfactionStarZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(competencyStarZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // minimum rating is 1 once a star value is set, else 0
            teachDifficultMinRating = teachDifficultStarZero ? 0 : 1;
            // For example, a bean with teachFocusStar 4 and literacyStar 0 gives
            // teachFocusMinRating 1 and literacyMinRating 0. Any non-zero star, negative ones
            // included, yields 1.
            teachFocusMinRating = teachFocusStarZero ? 0 : 1;
            literacyMinRating = literacyStarZero ? 0 : 1;
            knowledgeMinRating = knowledgeStarZero ? 0 : 1;
            satisfactionMinRating = satisfactionStarZero ? 0 : 1;
            competencyMinRating = competencyStarZero ? 0 : 1;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Pairs each bar with its star: the capability bar takes competency, main content
            // takes teach focus and teaching takes satisfaction. Renaming either side must keep
            // these pairs intact.
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.merCapabilityObjectives, competencyMinRating);
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbDifficultyContent, teachDifficultMinRating);
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbKnowledgeObjectives, knowledgeMinRating);
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbLiteracyGoals, literacyMinRating);
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbMainContent, teachFocusMinRating);
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTeaching, satisfactionMinRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
