/*
 * Binds one ClassBodyBean onto a rapid-lesson voting row: title, times, vote type, vote state,
 * score and a participation text. setModel and property changes reported by the observed model set
 * bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * those bits and rewrites every bound view when either is set. The status icon ivStatus is only
 * located by id here and gets no model value.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class ItemSpocVotingRapidLessonBindingImpl extends ItemSpocVotingRapidLessonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 17 belong to views found by id that receive no model value, ivStatus among
        // them. Together with the bound views they fill an array of 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 11);
        sViewsWithIds.put(R.id.ivBody, 12);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 13);
        sViewsWithIds.put(R.id.tvEndTimeLabel, 14);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 15);
        sViewsWithIds.put(R.id.tvTypeOfVoteLabel, 16);
        sViewsWithIds.put(R.id.ivStatus, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocVotingRapidLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed here must equal the highest slot plus one. A smaller count would leave
        // slot 17 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSpocVotingRapidLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so ivStatus comes from slot 17. Because it
        // is found by id, it is left out of the tag clearing below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        // Tags are cleared only on the bound views. setRootTag ties the root to this binding, and
        // invalidateAll schedules the first full bind.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvScoreLabel2.setTag(null);
        this.tvScoreValue.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeOfVoteValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 so the next executeBindings rewrites every view
                // whatever else was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any change or invalidate and the next executeBindings. The all-ones initial
        // value makes a new instance pending from the start.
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
        // Only variable id 16 is accepted and handed to setModel; other ids return false, and a
        // value of another type fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        // Registration makes the new model local field 0, so its later changes reach
        // onFieldChange. Bit 0x1 and requestRebind then redraw the row from it.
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
        // Local field 0 is the model; changes from any other field return false and trigger
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only field id 0 marks the model dirty. Changes reported under other property ids return
        // false and do not refresh the views by themselves.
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
        // Copying and zeroing the flags under the lock lets a change made during this pass set new
        // bits for a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mModel keeps this pass on one instance even if setModel is called
        // meanwhile.
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        java.lang.String modelStartTimeStr = null;
        java.lang.String modelParticipationNum = null;
        java.lang.String modelVoteTypeStr = null;
        // scoreVis is applied unchanged as the visibility of the score views. Its default of 0
        // equals View.VISIBLE, so a null model leaves them shown.
        int modelScoreVis = 0;
        java.lang.String modelScoreStr = null;
        java.lang.String modelParticipationTimeStr = null;
        boolean modelIsFinish = false;
        // The participation count arrives as a String and is joined with a fixed suffix. For
        // example "25" gives 25 followed by the suffix, and with a null model the string
        // concatenation yields the text null followed by the suffix.
        java.lang.String modelParticipationNumString = null;
        java.lang.String modelVoteStateStr = null;
        java.lang.String modelTitle = null;

        // Mask 0x3 means either a model change or a full invalidate recomputes and rewrites every
        // view together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null, isFinish stays false and scoreVis stays
                // 0.
                if (model != null) {
                    // read model.participationTimeStr
                    modelParticipationTimeStr = model.getParticipationTimeStr();
                    // read model.participationNum
                    modelParticipationNum = model.getParticipationNum();
                    // read model.voteTypeStr
                    modelVoteTypeStr = model.getVoteTypeStr();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                    // read model.scoreVis
                    modelScoreVis = model.getScoreVis();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.scoreStr
                    modelScoreStr = model.getScoreStr();
                    // read model.voteStateStr
                    modelVoteStateStr = model.getVoteStateStr();
                    // read model.isFinish
                    modelIsFinish = model.isFinish();
                }


                // read model.participationNum + "次"
                modelParticipationNumString = modelParticipationNum+"次";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read CustomViewProperties.setSrc(ivActivityStatus, modelIsFinish)
                CustomViewProperties.setSrc(ivActivityStatus, modelIsFinish);
                // read TextViewBindingAdapter.setText(tvDetail, modelVoteStateStr)
                TextViewBindingAdapter.setText(this.tvDetail, modelVoteStateStr);
                // read TextViewBindingAdapter.setText(tvEndTime, modelParticipationTimeStr)
                TextViewBindingAdapter.setText(this.tvEndTime, modelParticipationTimeStr);
                // read tvNumberOfParticipation.setText(modelParticipationNumString)
                this.tvNumberOfParticipation.setText(modelParticipationNumString);
                // read tvScoreLabel.setVisibility(modelScoreVis)
                this.tvScoreLabel.setVisibility(modelScoreVis);
                // read tvScoreLabel2.setVisibility(modelScoreVis)
                this.tvScoreLabel2.setVisibility(modelScoreVis);
                // read TextViewBindingAdapter.setText(tvScoreValue, modelScoreStr)
                TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreStr);
                // read tvScoreValue.setVisibility(modelScoreVis)
                this.tvScoreValue.setVisibility(modelScoreVis);
                // read TextViewBindingAdapter.setText(tvStartTime, modelStartTimeStr)
                TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStr);
                // read TextViewBindingAdapter.setText(tvTitle, modelTitle)
                TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
                // read TextViewBindingAdapter.setText(tvTypeOfVoteValue, modelVoteTypeStr)
                TextViewBindingAdapter.setText(this.tvTypeOfVoteValue, modelVoteTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
