/*
 * Binds one ClassBodyBean to the views of a brainstorm list item. setModel stores and observes the
 * bean and schedules a rebind; the next executeBindings copies the title, start and participation
 * times, state text, score and participation count onto the views. The two paths meet only in
 * mDirtyFlags, a bit set guarded by the instance lock: setters and change callbacks only raise
 * bits, and executeBindings takes and clears them in one step. The participation count also sets
 * the visibility of ivStatus, and the finished flag is passed to CustomViewProperties.setSrc for
 * ivActivityStatus.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class ItemSpocBrainstormBindingImpl extends ItemSpocBrainstormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and given the fixed
        // slots 11 to 14 in the bindings array. Slots 1 to 10 hold the views located through their
        // layout tags, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 11);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 12);
        sViewsWithIds.put(R.id.tvParticipationTimeLabel, 13);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocBrainstormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 15 slots; the count must reach
        // the highest slot index, here 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSpocBrainstormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the model, which setModel registers
        // at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        // The bound views were located through their tags during mapping, and those tags are
        // cleared here. setRootTag then links the root view back to this binding.
        this.ivActivityStatus.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvParticipationTime.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvScoreLabel2.setTag(null);
        this.tvScoreValue.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs only after every view field is set, because the first pass requested here writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit 0x2 instead of ORing it in;
                // executeBindings treats this bit the same as a model change through its 0x3 mask.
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
        // Variable id 16 is the only one this layout takes, and it goes to setModel. A value that
        // is not a ClassBodyBean fails the cast with ClassCastException. Any other id returns
        // false, so the caller can tell the variable was not taken.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        // Registering at local field 0 moves the change listener from the previous bean to this
        // one, so this bean's property changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only property id 0 raises the model bit and returns true. Changes reported with any
        // other id return false and leave the views untouched.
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
        // The flags are read and zeroed under the lock, so a change that lands while the views are
        // being written raises a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model leaves on screen: null texts, a count of 0, not
        // finished, and score visibility 0, which equals View.VISIBLE.
        int modelNumberOfParticipationClassBodyViewViewsInt0 = 0;
        java.lang.String modelStateStr = null;
        java.lang.String modelParticipationTimeStrClassBodyViewViewsString2 = null;
        int modelScoreVisInt = 0;
        java.lang.String modelTitleClassBodyViewViewsString1 = null;
        java.lang.String modelNumberOfParticipationClassBodyViewViewsString2Int0 = null;
        boolean modelFinish = false;
        java.lang.String modelScoreStr = null;
        java.lang.String modelStartTimeStrClassBodyViewViewsString0 = null;
        int ivStatusAndroidVisibilityVISIBLEViewGONEInt0 = 0;
        com.obnelia.study.bean.ClassBodyBean model = mModel;

        // Bit 0x1 (model changed) or bit 0x2 (full rebind) starts the read, and the getters run
        // only when the bean is non-null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.stateStr
                    modelStateStr = model.getStateStr();
                    modelParticipationTimeStrClassBodyViewViewsString2 = model.getParticipationTimeStr();
                    modelNumberOfParticipationClassBodyViewViewsInt0 = model.getparticipationNum();
                    modelStartTimeStrClassBodyViewViewsString0 = model.getStartTimeStr();
                    // read model.scoreVis
                    modelScoreVisInt = model.getScoreVis();
                    // read model.title
                    modelTitleClassBodyViewViewsString1 = model.getTitle();
                    // read model.scoreStr
                    modelScoreStr = model.getScoreStr();
                    // read model.isFinish()
                    modelFinish = model.isFinish();
                }
            // the status icon is visible only when the participation count is 0
            ivStatusAndroidVisibilityVISIBLEViewGONEInt0 = ((modelNumberOfParticipationClassBodyViewViewsInt0) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // Concatenation turns the int count into text with the suffix 次. For example, 3
            // becomes "3次", and a null model gives "0次".
            modelNumberOfParticipationClassBodyViewViewsString2Int0 = (modelNumberOfParticipationClassBodyViewViewsInt0) + ("次");

            if((dirtyFlags & 0x3L) != 0) {
                if((modelNumberOfParticipationClassBodyViewViewsInt0) == (0)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomViewProperties.setSrc(this.ivActivityStatus, modelFinish);
            this.ivStatus.setVisibility(ivStatusAndroidVisibilityVISIBLEViewGONEInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelStateStr);
            this.tvNumberOfParticipation.setText(modelNumberOfParticipationClassBodyViewViewsString2Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipationTime, modelParticipationTimeStrClassBodyViewViewsString2);
            // The int from getScoreVis goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE. The two score labels and the score value always share it.
            this.tvScoreLabel.setVisibility(modelScoreVisInt);
            this.tvScoreLabel2.setVisibility(modelScoreVisInt);
            this.tvScoreValue.setVisibility(modelScoreVisInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStrClassBodyViewViewsString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleClassBodyViewViewsString1);
        }
    }
    /* dirty flags:
        0x1L: model changed
        0x2L: full rebind
        0x4L: participation count is not 0
        0x8L: participation count is 0
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
