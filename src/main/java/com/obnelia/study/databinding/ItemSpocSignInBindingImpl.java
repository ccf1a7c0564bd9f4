/*
 * Binds a ClassBodyBean model to a sign-in list item made of text views and images. The
 * constructor maps the inflated view tree into a 15-slot array, passes the typed views to the
 * parent binding and schedules a first rebind. setModel and onChangeModel set bit 0x1 in
 * mDirtyFlags and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under
 * the object lock, then copies the model's fields into text, visibility and image. Changes to the
 * model arrive through local field slot 0, which setModel registers.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class ItemSpocSignInBindingImpl extends ItemSpocSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 14 are views with an id but no expression. Slots 1 to 8 are the bound views,
        // found by their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 9);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 10);
        sViewsWithIds.put(R.id.tvParticipationTimeLabel, 11);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 12);
        sViewsWithIds.put(R.id.ivStatus, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 14, covering the root and every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSpocSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; only slot 0, the model, is used.
        // The arguments follow the parent constructor's parameter order, so each bindings index is
        // tied to one view field and must agree with sViewsWithIds and the layout tags.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // mapBindings has already used the tags on the bound views and the root to find them, so
        // they are cleared here.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvParticipationTime.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvScoreLabel2.setTag(null);
        this.tvScoreValue.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last so that the first executeBindings pushes values into every bound view even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit, which changes nothing because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is pending. The lock pairs with executeBindings,
            // which reads and clears the flags under the same monitor.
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
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else {
            // An unknown id is reported back as false so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        // Moves the change listener in slot 0 from the old model to the new one, so later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 16 as setVariable to tell listeners on this binding that the model
        // reference changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false and causes no
                // rebind.
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the binding dirty. A notification for a
        // single named property returns false and does not refresh the views.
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
            // Copying and clearing under the lock means a setModel that runs during the update
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelParticipationTimeStr = null;
        java.lang.String tvNumberOfParticipationjavaLangStringFinal = null;
        int modelSignCount = 0;
        java.lang.String modelStartTimeStr = null;
        int modelScoreVis = 0;
        java.lang.String modelScoreStr = null;
        boolean modelIsFinish = false;
        java.lang.String modelTitle = null;
        com.obnelia.study.bean.ClassBodyBean model = mModel;

        // Every view here depends only on the model, so either bit (model change or full
        // invalidation) rebinds all of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null strings, count 0,
                // visibility 0 (View.VISIBLE) and finish false. The participation text is the
                // count followed by the literal suffix, for example signCount 3 gives "3" plus
                // that suffix, and a null model gives "0" plus it.
                if (model != null) {
                    // read model.participationTimeStr
                    modelParticipationTimeStr = model.getParticipationTimeStr();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                    // read model.scoreVis
                    modelScoreVis = model.getScoreVis();
                    // read model.scoreStr
                    modelScoreStr = model.getScoreStr();
                    // read model.signCount
                    modelSignCount = model.getSignCount();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.finish
                    modelIsFinish = model.isFinish();
                }


                // read (model.signCount) + ("次")
                tvNumberOfParticipationjavaLangStringFinal = (modelSignCount) + ("次");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The finish flag is handed to CustomViewProperties.setSrc, which picks the status
            // image.
            CustomViewProperties.setSrc(this.ivActivityStatus, modelIsFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfParticipation, tvNumberOfParticipationjavaLangStringFinal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipationTime, modelParticipationTimeStr);
            // scoreVis goes straight to setVisibility on both labels and the value, so it must be
            // View.VISIBLE, INVISIBLE or GONE, and the three views always show or hide together.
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
}
