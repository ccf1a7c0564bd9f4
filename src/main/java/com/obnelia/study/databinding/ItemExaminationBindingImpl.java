/*
 * Fills one examination list row from a HomeworkBean through the data binding runtime. The
 * constructor finds the row's views, clears the tags used to find them and calls invalidateAll.
 * setModel, or a change reported by the observed model, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, reads each needed getter once, works
 * out labels and visibilities, and writes every bound view in a single pass. mDirtyFlags is the
 * state shared between the setters that mark work and the pass that does it, and it is guarded by
 * synchronizing on this instance.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemExaminationBindingImpl extends ItemExaminationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that no binding expression writes to slots 14 and 15 of the
     * bindings array; mapBindings reaches slots 0 to 13 through the views' tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOperationTime, 14);
        sViewsWithIds.put(R.id.tvJobRequirements, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 and mboundView7 are bound views held only by this class and are not passed to
     * the base constructor; executeBindings writes the time text into mboundView5 and the status
     * image into mboundView7.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings walks root and returns a 16-slot array of views, which the private constructor
     * casts and hands out.
     */
    public ItemExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable registration slots, and setModel uses slot
     * 0.
     */
    private ItemExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        // These fourteen setTag(null) calls cover the expression-bound views in slots 0 to 13,
        // removing the marker mapBindings used to locate them.
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDetail.setTag(null);
        this.tvExamName.setTag(null);
        this.tvJobRequirementsValue.setTag(null);
        this.tvReviewStatus.setTag(null);
        this.tvReviewStatusValue.setTag(null);
        this.tvScore1.setTag(null);
        this.tvScore2.setTag(null);
        this.tvScoreValue.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeMethod.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first bind even if setModel is never called; with no model, every text value
        // is null.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing it in. executeBindings tests the mask 0x3,
     * so this bit and the model bit 0x1 both lead to a full rewrite of every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; it returns false only after executeBindings has
     * zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 16 to setModel; a value that is not a HomeworkBean throws
     * ClassCastException on the cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.HomeworkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in observation slot 0, replacing the earlier registration, so that
     * later property changes reach onFieldChange. It then sets bit 0x1, notifies listeners of id
     * 16 and requests a rebind. Passing null leads executeBindings to the empty-model defaults.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.bean.HomeworkBean Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only slot, so any other localFieldId returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.HomeworkBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the model bit and returns true, which tells the runtime to schedule a
     * rebind; any other field id returns false and leaves the row unchanged.
     */
    private boolean onChangeModel(com.obnelia.study.bean.HomeworkBean Model, int fieldId) {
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
        // Copies and zeroes mDirtyFlags inside the lock, so a change marked during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals are the defaults kept when the model is null: false, null strings and 0
        // ints. Because 0 equals View.VISIBLE, the three score views stay visible with empty text
        // in that case.
        boolean modelFinished = false;
        java.lang.String modelTimeView = null;
        java.lang.String modelStatusView = null;
        com.obnelia.study.bean.HomeworkBean Model = mModel;
        java.lang.String modelContent = null;
        int modelScoreVisibleView = 0;
        java.lang.String modelScoreView = null;
        int modelExamStatus = 0;
        java.lang.String modelComplexTypeView = null;
        boolean modelQuestionSettingMethodStrNull = false;
        java.lang.String modelQuestionSettingMethodStr = null;
        int modelQuestionSettingMethodStrVisibility = 0;
        int modelFinishedVisibility = 0;
        java.lang.String modelName = null;
        java.lang.String modelFinishedDetailText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every read below and keeps the defaults.
                if (Model != null) {
                    // read model.scoreVisibleView
                    modelScoreVisibleView = Model.getScoreVisibleView();
                    // read model.examStatus
                    modelExamStatus = Model.getExamStatus();
                    // read model.questionSettingMethodStr
                    modelQuestionSettingMethodStr = Model.getQuestionSettingMethodStr();
                    // read model.name
                    modelName = Model.getName();
                    // read model.statusView
                    modelStatusView = Model.getStatusView();
                    // read model.content
                    modelContent = Model.getContent();
                    // read model.complexTypeView
                    modelComplexTypeView = Model.getComplexTypeView();
                    // read model.timeView
                    modelTimeView = Model.getTimeView();
                    // read model.finished
                    modelFinished = Model.isFinished();
                    // read model.scoreView
                    modelScoreView = Model.getScoreView();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelFinished) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.questionSettingMethodStr == null
                modelQuestionSettingMethodStrNull = (modelQuestionSettingMethodStr) == (null);
                // read model.finished ? "查看" : "前往考试"
                modelFinishedDetailText = ((modelFinished) ? ("\u67e5\u770b") : ("\u524d\u5f80\u8003\u8bd5"));
                // read model.finished ? View.VISIBLE : View.GONE
                modelFinishedVisibility = ((modelFinished) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(modelQuestionSettingMethodStrNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.questionSettingMethodStr == null ? View.GONE : View.VISIBLE
                modelQuestionSettingMethodStrVisibility = ((modelQuestionSettingMethodStrNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked case: finished true gives tvDetail the first of the two fixed labels and makes
        // tvReviewStatus and its value VISIBLE; finished false gives the second label and sets
        // both to GONE. A null questionSettingMethodStr hides tvTypeMethod, while an empty string
        // keeps it visible with no text.
        if ((dirtyFlags & 0x3L) != 0) {

            // CustomViewProperties picks the status image from examStatus, which is 0 when there
            // is no model.
            com.obnelia.study.view.CustomViewProperties.setImage(this.ivStatus, modelExamStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTimeView);
            // homeWordStatusImage receives the model object itself, which may be null.
            com.obnelia.study.view.CustomViewProperties.homeWordStatusImage(this.mboundView7, Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelFinishedDetailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequirementsValue, modelContent);
            this.tvReviewStatus.setVisibility(modelFinishedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewStatusValue, modelStatusView);
            this.tvReviewStatusValue.setVisibility(modelFinishedVisibility);
            // tvScore1, tvScore2 and tvScoreValue all take the raw int from getScoreVisibleView,
            // so that value has to be one of the View visibility constants.
            this.tvScore1.setVisibility(modelScoreVisibleView);
            this.tvScore2.setVisibility(modelScoreVisibleView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreView);
            this.tvScoreValue.setVisibility(modelScoreVisibleView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelComplexTypeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeMethod, modelQuestionSettingMethodStr);
            this.tvTypeMethod.setVisibility(modelQuestionSettingMethodStrVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
