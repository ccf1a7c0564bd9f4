/*
 * Binds one ClassBodyBean onto the views of a ConstraintLayout row: title, start and participation
 * times, vote type, vote state, score and participation count. setModel and property changes
 * reported by the observed model set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2.
 * requestRebind then leads to executeBindings, which snapshots and clears the flags and rewrites
 * every bound view when either bit is set. Views are located once in the constructor through
 * mapBindings, so the slot numbers there must agree with the casts handed to the superclass.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class ItemSpocVotingBindingImpl extends ItemSpocVotingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 12 to 16 for views that carry an id but receive no model
     * value; the remaining slots of the 17-entry array hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 12);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 13);
        sViewsWithIds.put(R.id.tvEndTimeLabel, 14);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 15);
        sViewsWithIds.put(R.id.tvTypeOfVoteLabel, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocVotingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 17 entries indexed by slot.
        // The private constructor casts each entry by position, so a layout change means changing
        // both the array size and the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSpocVotingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the model, registered as local field
        // 0 in setModel, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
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
        // Tags are cleared on the bound views after lookup. setRootTag then ties the root to this
        // binding, and invalidateAll schedules the first full bind.
        this.ivActivityStatus.setTag(null);
        this.ivStatus.setTag(null);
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
        // Overwrites rather than ORs the flags with 0x2, the bit that makes the next
        // executeBindings rewrite every view whatever else was pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change or invalidate until the next executeBindings clears the flags. The
        // field starts with all bits set, so a new instance is pending even before its constructor
        // calls invalidateAll.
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
        // Only variable id 16 is accepted and passed to setModel; any other id returns false and
        // changes nothing. A value that is not a ClassBodyBean fails the cast with
        // ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        // Registering first moves observation to the new model as local field 0, so later changes
        // on it reach onFieldChange. Bit 0x1 plus requestRebind then makes executeBindings redraw
        // from the new model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces a change of property 16, the same id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setModel, is handled; changes from any other
        // field id return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty and returns true. Other
        // property ids leave the flags as they are, so those changes alone do not refresh the row.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModel once into a local keeps every view in this pass on the same instance,
        // even if setModel runs meanwhile.
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        java.lang.String modelStartTimeStr = null;
        java.lang.String modelVoteTypeStr = null;
        java.lang.String modelTitle = null;
        // scoreVis is applied unchanged as the visibility of the three score views. Its default of
        // 0 equals View.VISIBLE, so with a null model those views stay shown.
        int modelScoreVis = 0;
        java.lang.String modelScoreStr = null;
        java.lang.String modelParticipationTimeStr = null;
        boolean modelIsFinish = false;
        java.lang.String modelParticipationNumString = null;
        java.lang.String modelVoteStateStr = null;
        int modelparticipationNum = 0;
        boolean modelParticipationNumInt0 = false;
        // A participation count of 0 gives View.VISIBLE for ivStatus and the text 0 followed by
        // the suffix. A count of 3 gives View.GONE and 3 followed by the suffix. A null model
        // leaves the count at 0, so ivStatus shows.
        int modelParticipationNumInt0ViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one recomputes
        // and rewrites every view; no single view is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null strings, false for
                // isFinish and 0 for scoreVis and the count.
                if (model != null) {
                    // read model.participationTimeStr
                    modelParticipationTimeStr = model.getParticipationTimeStr();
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
                    // read model.getparticipationNum()
                    modelparticipationNum = model.getparticipationNum();
                    // read model.voteStateStr
                    modelVoteStateStr = model.getVoteStateStr();
                    // read model.isFinish
                    modelIsFinish = model.isFinish();
                }


                // read model.getparticipationNum() == 0
                modelParticipationNumInt0 = modelparticipationNum == 0;
                // read model.getparticipationNum() + "次"
                modelParticipationNumString = modelparticipationNum+"次";
            if((dirtyFlags & 0x3L) != 0) {
                if(modelParticipationNumInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.getparticipationNum() == 0 ? View.VISIBLE : View.GONE
                modelParticipationNumInt0ViewVISIBLEViewGONE = ((modelParticipationNumInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read CustomViewProperties.setSrc(ivActivityStatus, modelIsFinish)
                CustomViewProperties.setSrc(ivActivityStatus, modelIsFinish);
                // read ivStatus.setVisibility(model.getparticipationNum() == 0 ? View.VISIBLE : View.GONE)
                this.ivStatus.setVisibility(modelParticipationNumInt0ViewVISIBLEViewGONE);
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
                // read tvScoreValue.setVisibility(modelScoreVis)
                this.tvScoreValue.setVisibility(modelScoreVis);
                // read TextViewBindingAdapter.setText(tvScoreValue, modelScoreStr)
                TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreStr);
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
