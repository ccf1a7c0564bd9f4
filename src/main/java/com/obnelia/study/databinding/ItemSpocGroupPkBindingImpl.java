/*
 * Binds one ClassBodyBean to a list-item row. A setModel call, or a whole-object change
 * notification from the model, raises a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits under the object's lock, reads nine values from the model and
 * writes them into eleven views. Besides copying strings, it builds a count label from
 * participationNum and shows ivStatus only when that count is zero. scoreVis drives the visibility
 * of three score views at once.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocGroupPkBindingImpl extends ItemSpocGroupPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 12 through 16 hold views found by id only, which get no values. Slots 0 to 11 are
        // the root and the eleven views that are written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 12);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 13);
        sViewsWithIds.put(R.id.tvParticipationTimeLabel, 14);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 15);
        sViewsWithIds.put(R.id.tvParticipationGroup, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocGroupPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, covering indices 0 to 16. The private constructor casts each
        // slot to the view type expected at that parameter position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSpocGroupPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the model, at local slot 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.ivActivityStatus.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvParticipationGroupValue.setTag(null);
        this.tvParticipationTime.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvScoreLabel2.setTag(null);
        this.tvScoreValue.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so ivStatus and the score views get their visibility even
        // before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending model bit. This is harmless, because
                // executeBindings treats bits 0 and 1 alike through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one handled. The cast throws if the value is not a
        // ClassBodyBean, and other ids return false.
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
        // Puts the model in observer slot 0 so that its notifications arrive in onFieldChange with
        // localFieldId 0, replacing any earlier registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new model to observers of this binding, then schedules executeBindings
        // instead of binding immediately.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only field id 0 counts. Notifications with any other field id return false and leave the
        // row as it is until the next setModel or invalidateAll.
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
            // Taking and clearing the bits inside one lock means a change raised while the views
            // are updating sets a new bit and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        java.lang.String modelScoreStr = null;
        java.lang.String modelParticipationTimeStr = null;
        java.lang.String modelGroupName = null;
        boolean modelFinish = false;
        int modelScoreVis = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelStartTimeStr = null;
        java.lang.String modelStateStr = null;
        java.lang.String stringValueOfModelParticipationNum = null;
        int modelParticipationNumInt0 = 0;
        int modelParticipationNumInt0ViewVisibleViewGone = 0;
        boolean modelParticipationNumInt0Equals0 = false;

        // Either bit 0 or bit 1 causes all nine values to be reread and every view to be set
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the strings null, scoreVis 0, participationNum 0 and finish
                // false. Since 0 equals View.VISIBLE, the score views stay visible, and ivStatus
                // shows because the count is zero.
                if (model != null) {
                    // read model.groupName
                    modelGroupName = model.getGroupName();
                    // read model.stateStr
                    modelStateStr = model.getStateStr();
                    // read model.participationTimeStr
                    modelParticipationTimeStr = model.getParticipationTimeStr();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                    // read model.scoreVis
                    modelScoreVis = model.getScoreVis();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.scoreStr
                    modelScoreStr = model.getScoreStr();
                    // read model.participationNum
                    modelParticipationNumInt0 = model.getparticipationNum();
                    // read model.isFinish()
                    modelFinish = model.isFinish();
                }
            // read model.participationNum == 0
            modelParticipationNumInt0Equals0 = (modelParticipationNumInt0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelParticipationNumInt0Equals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (model.participationNum) + ("次")
            stringValueOfModelParticipationNum = (modelParticipationNumInt0) + ("次");

                // read model.participationNum == 0 ? View.VISIBLE : View.GONE
                modelParticipationNumInt0ViewVisibleViewGone = ((modelParticipationNumInt0Equals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The finish flag goes to CustomViewProperties.setSrc for ivActivityStatus; it is
            // false when there is no model.
            com.obnelia.study.view.CustomViewProperties.setSrc(this.ivActivityStatus, modelFinish);
            // Example: participationNum 0 makes ivStatus VISIBLE, while 4 makes it GONE so that it
            // takes no space in the layout.
            this.ivStatus.setVisibility(modelParticipationNumInt0ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelStateStr);
            // Example: participationNum 4 shows "4次", and a null model shows "0次".
            this.tvNumberOfParticipation.setText(stringValueOfModelParticipationNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipationGroupValue, modelGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipationTime, modelParticipationTimeStr);
            // scoreVis goes straight to setVisibility, so the model must return View.VISIBLE,
            // INVISIBLE or GONE. The same value shows or hides both labels and the score value.
            this.tvScoreLabel.setVisibility(modelScoreVis);
            this.tvScoreLabel2.setVisibility(modelScoreVis);
            this.tvScoreValue.setVisibility(modelScoreVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
