/*
 * Binds one ClassBodyBeanT onto a voting row: title, creation and start times, a
 * vote-count-over-class-total text, the vote type and a status image chosen from the model's
 * state. setModel and property changes reported by the observed model set bit 0x1 of mDirtyFlags,
 * and invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits and rewrites the
 * bound views when either is set. Action views such as delete, detail, edit, finish and start are
 * only located by id and get no model data.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class ItemSpocVotingTBindingImpl extends ItemSpocVotingTBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 17 are views found by id with no model value, including the five action text
        // views. Slots 0 to 6 are the bound views, for 18 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 7);
        sViewsWithIds.put(R.id.tvCreateTimeLabel, 8);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 9);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 10);
        sViewsWithIds.put(R.id.tvNumberOfTopics, 11);
        sViewsWithIds.put(R.id.tvNumberOfTopic2, 12);
        sViewsWithIds.put(R.id.tvDelete, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
        sViewsWithIds.put(R.id.tvEdit, 15);
        sViewsWithIds.put(R.id.tvFinish, 16);
        sViewsWithIds.put(R.id.tvStart, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocVotingTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must equal the highest slot plus one; the private constructor casts each
        // slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSpocVotingTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which differs from slot order; for example
        // the second ImageView comes from slot 7 and the last text view from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Tags are cleared only on the bound views, not on the views found by id. setRootTag and
        // invalidateAll then prepare the first full bind.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvNumberOfTopicValue.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 so the next executeBindings redraws everything
                // regardless of pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change or invalidate until executeBindings clears the flags. The all-ones
        // initial value makes a new instance pending at once.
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
        // Only variable id 16 is accepted and passed to setModel; other ids return false, and an
        // object that is not a ClassBodyBeanT fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBeanT Model) {
        // Registering as local field 0 routes the new model's change notices to onFieldChange. Bit
        // 0x1 and requestRebind then redraw the row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT Model, int fieldId) {
        // Only field id 0 marks the model dirty and returns true; other property ids do not
        // refresh the row on their own.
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
        // Flags are taken and reset under the lock so changes during this pass schedule another
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelVoteCount = 0;
        // A single read of mModel keeps all views in this pass on the same instance.
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;
        // Vote count and class total are joined with a slash. For example, voteCount 12 and total
        // "40" give 12/40, and a null model gives 0/null because the count stays 0 and the total
        // stays null.
        java.lang.String modelVoteCountString = null;
        java.lang.String modelClassStudentTotalNumber = null;
        java.lang.String modelVoteTypeStr = null;
        java.lang.String modelTitle = null;
        java.lang.String modelState = null;
        java.lang.String modelCreateTimeStr = null;
        java.lang.String modelStartTimeStr = null;

        // Mask 0x3 means either a model change or a full invalidate recomputes and rewrites all
        // bound views together.
        if ((dirtyFlags & 0x3L) != 0) {





                // With a null model every string stays null and voteCount stays 0. The status
                // image is then chosen from a null state.
                if (model != null) {
                    // read model.voteTypeStr
                    modelVoteTypeStr = model.getVoteTypeStr();
                    // read model.state
                    modelState = model.getState();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                    // read model.classStudentTotalNumber
                    modelClassStudentTotalNumber = model.getClassStudentTotalNumber();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTimeStr
                    modelCreateTimeStr = model.getCreateTimeStr();
                    // read model.voteCount
                    modelVoteCount = model.getVoteCount();
                }


                // read model.voteCount + "/" + model.classStudentTotalNumber
                modelVoteCountString = modelVoteCount + "/" + modelClassStudentTotalNumber;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read CustomViewProperties.classActivitySrcByStatus(ivActivityStatus, modelState)
                CustomViewProperties.classActivitySrcByStatus(ivActivityStatus, modelState);
                // read TextViewBindingAdapter.setText(tvCreateTime, modelCreateTimeStr)
                TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTimeStr);
                // read tvNumberOfParticipation.setText(modelVoteCountString)
                this.tvNumberOfParticipation.setText(modelVoteCountString);
                // read TextViewBindingAdapter.setText(tvNumberOfTopicValue, modelVoteTypeStr)
                TextViewBindingAdapter.setText(this.tvNumberOfTopicValue, modelVoteTypeStr);
                // read TextViewBindingAdapter.setText(tvStartTime, modelStartTimeStr)
                TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStr);
                // read TextViewBindingAdapter.setText(tvTitle, modelTitle)
                TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
