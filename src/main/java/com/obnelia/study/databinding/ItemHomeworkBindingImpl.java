/*
 * Copies fields of a HomeworkBean into the item_homework views, using a dirty-flag scheme so work
 * happens only after a change. setModel, or a whole-object change reported by the bean, sets bit
 * 0x1; invalidateAll sets bit 0x2. Either one schedules executeBindings through requestRebind.
 * executeBindings takes and clears the flags, reads each bean getter once, derives label text and
 * visibilities from finished and questionSettingMethodStr, and then writes all views in one block.
 * Every read and write of mDirtyFlags happens inside synchronized(this), so a change that arrives
 * during a pass is kept for the next pass.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemHomeworkBindingImpl extends ItemHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression writes to slots past the tagged ones:
        // tvOperationTime to slot 14 and tvJobRequirements to slot 15. mapBindings then finds
        // those two by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOperationTime, 14);
        sViewsWithIds.put(R.id.tvJobRequirements, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the views in slots 5 and 7 are written by the bindings but are not
     * exposed as public fields, so they are held privately here.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots: indexes 0 to 13 for the tagged views, plus 14 and 15 for the two
        // id-only views. The filled array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the bean in registration slot 0 is
        // observed. Each cast picks a public view from its slot; for example, tvDetail comes from
        // slot 13 and tvExamName from slot 1.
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
        // Clears the placeholder tags that mapBindings used to locate each bound view.
        // tvOperationTime and tvJobRequirements are left alone because they were found by id.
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
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance instead of building another.
        setRootTag(root);
        // Forces the first full pass, which replaces the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, whether or not a model is set. Plain assignment
                // also drops any pending 0x1, because the full pass covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This includes the all-ones
            // starting value that exists before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the model variable
        if (16 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setModel((com.obnelia.study.bean.HomeworkBean) variable);
        }
        else {
            // Any id other than 16 returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.HomeworkBean Model) {
        // Moves the change listener from the previous bean to this one before storing it, so later
        // changes on the old bean no longer mark this binding dirty. A null bean just removes the
        // listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself are told that its model property changed, and only then
        // is executeBindings scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists, so any other local id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.HomeworkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.HomeworkBean Model, int fieldId) {
        // Field id 0 is the whole-object id, so only a change reported for the bean as a whole
        // marks the binding dirty. A change reported for a single property returns false and
        // leaves the views as they are.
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
            // Snapshots and clears the flags under the lock, so a change reported during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the bean is null: numbers 0, strings null
        // and finished false.
        int Model_ExamStatus = 0;
        java.lang.String Model_QuestionSettingMethodStr = null;
        boolean Model_finished = false;
        int MModelFinishedTvReviewStatusValueVISIBLETvReviewStatusValueGONETvReviewStatusVISIBLETvReviewStatusGONE = 0;
        java.lang.String Model_Name = null;
        java.lang.String Model_Content = null;
        java.lang.String Model_ComplexTypeView = null;
        java.lang.String Model_ScoreView = null;
        java.lang.String Model_StatusView = null;
        java.lang.String Model_TimeView = null;
        int MModelQuestionSettingMethodStrTvTypeMethodGONETvTypeMethodVISIBLE = 0;
        com.obnelia.study.bean.HomeworkBean Model = mModel;
        java.lang.String MModelFinishedTvDetailText = null;
        int Model_ScoreVisibleView = 0;

        // Bits 0x1 and 0x2 lead to the same full recomputation; this layout has no partial path
        // that updates only some views.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips every read. The result is finished false, both review-status
                // views GONE, tvTypeMethod GONE, and the three score views at 0, which is
                // View.VISIBLE.
                if (Model != null) {
                    // read Model.scoreVisibleView
                    Model_ScoreVisibleView = Model.getScoreVisibleView();
                    // read Model.examStatus
                    Model_ExamStatus = Model.getExamStatus();
                    // read Model.questionSettingMethodStr
                    Model_QuestionSettingMethodStr = Model.getQuestionSettingMethodStr();
                    // read Model.name
                    Model_Name = Model.getName();
                    // read Model.statusView
                    Model_StatusView = Model.getStatusView();
                    // read Model.content
                    Model_Content = Model.getContent();
                    // read Model.complexTypeView
                    Model_ComplexTypeView = Model.getComplexTypeView();
                    // read Model.timeView
                    Model_TimeView = Model.getTimeView();
                    // read Model.finished
                    Model_finished = Model.isFinished();
                    // read Model.scoreView
                    Model_ScoreView = Model.getScoreView();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // These bits only record which branch of each conditional applies, and only in the
                // local copy; mDirtyFlags is not changed.
                if(Model_finished) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read Model.questionSettingMethodStr == null
            boolean ModelQuestionSettingMethodStrNull = (Model_QuestionSettingMethodStr) == (null);
            // read Model.finished ? "查看" : "前往作业"
            MModelFinishedTvDetailText = ((Model_finished) ? ("查看") : ("前往作业"));
            // read Model.finished ? View.VISIBLE : View.GONE
            MModelFinishedTvReviewStatusValueVISIBLETvReviewStatusValueGONETvReviewStatusVISIBLETvReviewStatusGONE = ((Model_finished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(ModelQuestionSettingMethodStrNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read Model.questionSettingMethodStr == null ? View.GONE : View.VISIBLE
            MModelQuestionSettingMethodStrTvTypeMethodGONETvTypeMethodVISIBLE = ((ModelQuestionSettingMethodStrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: finished true with a non-null questionSettingMethodStr gives tvDetail the first
        // fixed label, makes both review-status views VISIBLE, and shows tvTypeMethod with that
        // string. finished false with a null string gives the second label and hides both review
        // views and tvTypeMethod (GONE).
        if ((dirtyFlags & 0x3L) != 0) {

            // ivStatus gets its image from examStatus alone, while mboundView7 receives the whole
            // bean, or null, and derives its image from that.
            com.obnelia.study.view.CustomViewProperties.setImage(this.ivStatus, Model_ExamStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Model_TimeView);
            com.obnelia.study.view.CustomViewProperties.homeWordStatusImage(this.mboundView7, Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, MModelFinishedTvDetailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamName, Model_Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequirementsValue, Model_Content);
            this.tvReviewStatus.setVisibility(MModelFinishedTvReviewStatusValueVISIBLETvReviewStatusValueGONETvReviewStatusVISIBLETvReviewStatusGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewStatusValue, Model_StatusView);
            this.tvReviewStatusValue.setVisibility(MModelFinishedTvReviewStatusValueVISIBLETvReviewStatusValueGONETvReviewStatusVISIBLETvReviewStatusGONE);
            // The bean supplies the visibility value directly, so it must be one of the View
            // visibility constants. All three score views share this value.
            this.tvScore1.setVisibility(Model_ScoreVisibleView);
            this.tvScore2.setVisibility(Model_ScoreVisibleView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, Model_ScoreView);
            this.tvScoreValue.setVisibility(Model_ScoreVisibleView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, Model_ComplexTypeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeMethod, Model_QuestionSettingMethodStr);
            this.tvTypeMethod.setVisibility(MModelQuestionSettingMethodStrTvTypeMethodGONETvTypeMethodVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
