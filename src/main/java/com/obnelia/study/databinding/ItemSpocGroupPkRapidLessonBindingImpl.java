/*
 * Binds one ClassBodyBean to the row inflated from item_spoc_group_pk_rapid_lesson. A setModel
 * call, or a whole-object change notification from the model, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears those bits under the object's lock, reads
 * nine values from the model and writes them into ten views. participationNum is read as a string
 * and suffixed with "次", and scoreVis sets the visibility of three score views together.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocGroupPkRapidLessonBindingImpl extends ItemSpocGroupPkRapidLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // ivType, ivBody, ivStatus and four labels are found by id only, at slots 11 to 17. They
        // get no values from this binding, so ivStatus keeps the visibility the layout gives it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 11);
        sViewsWithIds.put(R.id.ivBody, 12);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 13);
        sViewsWithIds.put(R.id.tvParticipationTimeLabel, 14);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 15);
        sViewsWithIds.put(R.id.tvParticipationGroup, 16);
        sViewsWithIds.put(R.id.ivStatus, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocGroupPkRapidLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, covering indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSpocGroupPkRapidLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to base-class fields by parameter order. For example, slot 1 becomes
        // tvTitle, slot 2 ivActivityStatus, slot 10 tvDetail and slot 17 ivStatus. Reordering
        // either side attaches values to the wrong views or makes a cast fail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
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
        // Clears the tags that mapBindings used to find the bound views.
        this.ivActivityStatus.setTag(null);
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
        // Queues the first full bind, so the views hold defaults before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending model bit. executeBindings still rebinds
                // everything, because it tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled. The cast throws for a value that is not a ClassBodyBean,
        // and other ids return false.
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
        // Watches the new model in observer slot 0, replacing any earlier registration there, so
        // its notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the model property change, then schedules executeBindings rather than binding
        // at once.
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
        // Only field id 0 marks the row dirty. Any other field id returns false and triggers no
        // refresh.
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
            // Snapshot and clear under one lock, so a change raised during binding sets a new bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelScoreStr = null;
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        boolean modelFinish = false;
        java.lang.String modelParticipationTimeStr = null;
        java.lang.String stringParticipationNum = null;
        java.lang.String modelStartTimeStr = null;
        java.lang.String modelGroupName = null;
        int modelScoreVis = 0;
        java.lang.String modelStateStr = null;
        java.lang.String modelTitle = null;
        java.lang.String modelParticipationNum = null;

        // Bit 0 (model) or bit 1 (invalidateAll) makes every value be reread and every view be set
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the strings null, finish false and scoreVis 0. Since 0
                // equals View.VISIBLE, the score views remain visible.
                if (model != null) {
                    // read model.scoreStr
                    modelScoreStr = model.getScoreStr();
                    // read model.isFinish()
                    modelFinish = model.isFinish();
                    // read model.participationTimeStr
                    modelParticipationTimeStr = model.getParticipationTimeStr();
                    // read model.participationNum
                    modelParticipationNum = model.getParticipationNum();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                    // read model.groupName
                    modelGroupName = model.getGroupName();
                    // read model.scoreVis
                    modelScoreVis = model.getScoreVis();
                    // read model.stateStr
                    modelStateStr = model.getStateStr();
                    // read model.title
                    modelTitle = model.getTitle();
                }


                // read (model.participationNum) + ("次")
                stringParticipationNum = (modelParticipationNum) + ("次");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The finish flag, false when there is no model, goes to CustomViewProperties.setSrc
            // for ivActivityStatus.
            com.obnelia.study.view.CustomViewProperties.setSrc(this.ivActivityStatus, modelFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelStateStr);
            // Example: participationNum "12" shows "12次". A null model or a null count shows
            // "null次", because concatenation writes a null reference as the text null.
            this.tvNumberOfParticipation.setText(stringParticipationNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipationGroupValue, modelGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipationTime, modelParticipationTimeStr);
            // scoreVis goes straight to setVisibility, so the model must return View.VISIBLE,
            // INVISIBLE or GONE. The same value governs both labels and the score value.
            this.tvScoreLabel.setVisibility(modelScoreVis);
            this.tvScoreLabel2.setVisibility(modelScoreVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreStr);
            this.tvScoreValue.setVisibility(modelScoreVis);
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
