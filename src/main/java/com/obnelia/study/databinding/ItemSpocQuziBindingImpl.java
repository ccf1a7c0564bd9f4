/*
 * Binds one ClassBodyBean model to a quiz row. The constructor maps the view tree into a 15-slot
 * array, passes the typed views to ItemSpocQuziBinding, and queues a first pass. setModel and
 * whole-object change events from the model set dirty bits under the instance lock and ask for a
 * rebind. executeBindings snapshots and clears the bits, reads title, times, state, score, score
 * visibility and exam count from the model, and writes them to the views. Bit 0x1 means the model
 * changed and 0x2 means a full invalidation; either one rewrites every bound view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class ItemSpocQuziBindingImpl extends ItemSpocQuziBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 14 are found by view id. Slots 0 to 8 come from the views' binding tags,
        // which the constructor clears below.
        sViewsWithIds.put(R.id.ivCourseware, 9);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 10);
        sViewsWithIds.put(R.id.tvStartingAndEndingFlag, 11);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 12);
        sViewsWithIds.put(R.id.ivStatus, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocQuziBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSpocQuziBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the order of the base constructor's parameters, not in slot
        // order. For example, bindings[13] becomes ivStatus and bindings[2] becomes tvTitle, so
        // reordering either list binds the wrong views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Tags are cleared on the root and on each view that gets bound values, so no mapping
        // markers remain on them.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvScoreLabel2.setTag(null);
        this.tvStartingAndEnding.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits. This is harmless because executeBindings
                // handles 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this returns true even before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one handled, and it matches the id notified in setModel. Any
        // other id returns false.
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
        // Slot 0 holds the model's change listener; a new model replaces the old registration, and
        // null removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so several setModel calls in a row can
        // collapse into one pass.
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
        // Only fieldId 0, sent when the whole object changes, marks the binding dirty.
        // Single-property changes return false.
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
            // Copying and zeroing the flags in one locked step keeps a concurrent setModel from
            // having its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelState = null;
        java.lang.String modelCreateTime = null;
        java.lang.String modelTitle = null;
        // Reading mModel once keeps every getter below on the same object.
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        java.lang.String modelStartAndEndTime = null;
        // The default 0 equals View.VISIBLE, so with no model the score and its labels stay shown.
        int modelScoreVis = 0;
        // The score is held as Object and turned into text by string concatenation, so any type
        // works; for example 85 becomes "85".
        java.lang.Object modelScore = null;
        java.lang.String stringValueOfModelScore = null;
        int modelExamCount = 0;
        java.lang.String stringValueOfModelExamCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.score
                    modelScore = model.getScore();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.state
                    modelState = model.getState();
                    // read model.scoreVis
                    modelScoreVis = model.getScoreVis();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.examCount
                    modelExamCount = model.getExamCount();
                    // read model.startAndEndTime
                    modelStartAndEndTime = model.getStartAndEndTime();
                }


                // read ("" + (model.score))
                stringValueOfModelScore = ("" + (modelScore));
                // read (model.examCount) + ("次")
                stringValueOfModelExamCount = (modelExamCount) + ("次");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's state string goes to CustomViewProperties.setSrc2 for the status image.
            CustomViewProperties.setSrc2(this.ivActivityStatus, modelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfParticipation, stringValueOfModelExamCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, stringValueOfModelScore);
            // scoreVis goes straight to setVisibility, so the model must supply View.VISIBLE (0),
            // INVISIBLE (4) or GONE (8). One value drives the score and both of its labels, so
            // they show or hide together.
            this.tvScore.setVisibility(modelScoreVis);
            this.tvScoreLabel.setVisibility(modelScoreVis);
            this.tvScoreLabel2.setVisibility(modelScoreVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartingAndEnding, modelStartAndEndTime);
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
