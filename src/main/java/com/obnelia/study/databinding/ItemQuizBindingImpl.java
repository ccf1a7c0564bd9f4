/*
 * Fills an item_quiz row from a HomeworkBean. setModel registers the bean for change events,
 * stores it and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and both paths end in
 * requestRebind. executeBindings later snapshots and clears the bits under the lock, then reads
 * every displayed bean property in one pass and writes them all to the views, so any single change
 * refreshes the whole row. The finished flag drives the status icon, the action label and the
 * visibility of the review status and score views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemQuizBindingImpl extends ItemQuizBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that carry an id but no binding expression are listed, at slots 12 and 13.
        // Slots 0 to 11 are filled from tagged views, so mapBindings needs 14 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOperationTime, 12);
        sViewsWithIds.put(R.id.tvJobRequirements, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView1;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single model registration at
        // slot 0 used by setModel and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            );
        // Views bound by expressions carry binding tags from inflation, and each is cleared here.
        // tvOperationTime and tvJobRequirements, which only have ids, are left untouched.
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnelia.study.view.SupperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDetail.setTag(null);
        this.tvJobRequirementsValue.setTag(null);
        this.tvReviewStatus.setTag(null);
        this.tvReviewStatusValue.setTag(null);
        this.tvScore1.setTag(null);
        this.tvScore2.setTag(null);
        this.tvScoreValue.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled; the
        // resulting pass writes all views once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. Because executeBindings tests the combined mask
                // 0x3, this forces the same full refresh as a model change.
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.HomeworkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.HomeworkBean Model) {
        // Registering at local slot 0 moves the change listener to the new bean, so notifications
        // it sends arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the model property change to this binding's own observers, then schedules the
        // rebind; property id 16 matches the one checked in setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.HomeworkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.HomeworkBean Model, int fieldId) {
        // Only a change of the whole bean (field id 0) marks the row dirty; notifications for
        // single properties return false and trigger no rebind.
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
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String strModelPracticeTest = null;
        java.lang.String modelStatusView = null;
        int androidXDatabindingViewDataBindingSafeUnboxModelStatusUnFinishView2 = 0;
        boolean modelIsFinished = false;
        com.obnelia.study.bean.HomeworkBean model = mModel;
        java.lang.Integer modelStatusUnFinishView2 = null;
        java.lang.String modelContent = null;
        int modelIsFinishedViewVISIBLEViewGONE = 0;
        java.lang.String modelScoreView = null;
        java.lang.String modelTimeView = null;

        // Example: right after construction the flags are 0x2, and after setModel they become 0x3;
        // either value passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: strings stay null,
                // modelIsFinished stays false and the boxed status stays null, so the row renders
                // as unfinished with empty texts.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.statusView
                    modelStatusView = model.getStatusView();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.timeView
                    modelTimeView = model.getTimeView();
                    // read model.statusUnFinishView2
                    modelStatusUnFinishView2 = model.getStatusUnFinishView2();
                    // read model.isFinished
                    modelIsFinished = model.isFinished();
                    // read model.scoreView
                    modelScoreView = model.getScoreView();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFinished) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(model.statusUnFinishView2)
                androidXDatabindingViewDataBindingSafeUnboxModelStatusUnFinishView2 = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusUnFinishView2);
                // The action label is 查看 ("view") for a finished quiz and 前往测验 ("go to quiz")
                // otherwise.
                if(modelIsFinished) {
                    strModelPracticeTest = "查看";
                }
                else {
                    strModelPracticeTest = "前往测验";
                }
                // review status and score are only shown once the quiz is finished
                modelIsFinishedViewVISIBLEViewGONE = modelIsFinished ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only when a model or invalidate bit was set; using the same mask as
        // the read block keeps reads and writes in step.
        if ((dirtyFlags & 0x3L) != 0) {

            // setSrc and homeWordStatusImage are this app's own binding adapters, and the latter
            // receives the whole bean, which may be null.
            com.obnelia.study.view.CustomViewProperties.setSrc(this.ivStatus, modelIsFinished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTimeView);
            com.obnelia.study.view.CustomViewProperties.homeWordStatusImage(this.mboundView5, model);
            // safeUnbox turns a null status into 0, which equals View.VISIBLE, so the image shows
            // when the bean gives no value. Otherwise the bean's integer is used as the visibility
            // constant as is.
            this.mboundView5.setVisibility(androidXDatabindingViewDataBindingSafeUnboxModelStatusUnFinishView2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, strModelPracticeTest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequirementsValue, modelContent);
            // Text is still set on these views while they are GONE, so hidden views hold the
            // latest values.
            this.tvReviewStatus.setVisibility(modelIsFinishedViewVISIBLEViewGONE);
            this.tvReviewStatusValue.setVisibility(modelIsFinishedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewStatusValue, modelStatusView);
            this.tvScore1.setVisibility(modelIsFinishedViewVISIBLEViewGONE);
            this.tvScore2.setVisibility(modelIsFinishedViewVISIBLEViewGONE);
            this.tvScoreValue.setVisibility(modelIsFinishedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreView);
        }
    }
}
