/*
 * Keeps seven text views of the transcript screen in step with one HomeworkBean model. setModel
 * stores the model, observes it through local field slot 0 and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2 instead. Either bit schedules a rebind. executeBindings then takes
 * and clears the flags under the instance lock, reads the model's seven display strings and writes
 * them into the views. Change notifications from the observed model come back through
 * onFieldChange and set bit 0x1 again, so the next pass rereads every value.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityTranscriptQzBindingImpl extends ActivityTranscriptQzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no bound text to its slot in the bindings array,
        // filling slots 8 to 18. Slots 0 to 7 are not listed here: they are the root and the seven
        // text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 10);
        sViewsWithIds.put(R.id.tvEndTimeLabel, 11);
        sViewsWithIds.put(R.id.tvTestRequirementsLabel, 12);
        sViewsWithIds.put(R.id.ivBg2, 13);
        sViewsWithIds.put(R.id.tvSubmissionTimeLabel, 14);
        sViewsWithIds.put(R.id.tvTimeUsed1, 15);
        sViewsWithIds.put(R.id.tvTimeUsed2, 16);
        sViewsWithIds.put(R.id.tvReviewStatusL, 17);
        sViewsWithIds.put(R.id.tvContinue, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTranscriptQzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to fill 19 slots, one per view index, before the private constructor
        // casts each slot to its field type. sIncludes is null, so no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTranscriptQzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with slot 0 holding the model. The casts
        // must follow the parent constructor's parameter order: for example, slot 9 becomes the
        // first ImageView and slot 8 becomes the TitleBar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags that mapBindings used to find the root and the bound views, once those
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvName.setTag(null);
        this.tvReviewStatus.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvSubmissionTime.setTag(null);
        this.tvTestRequirements.setTag(null);
        this.tvTimeUsed.setTag(null);
        // Links the root view to this binding, so a later binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all seven texts even if
        // setModel is never called. With a null model, each of those views gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. This is harmless
                // because executeBindings tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the model bit or the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: variable id of "model"
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.HomeworkBean) variable);
        }
        else {
            // Any id other than 16 is not stored and returns false, leaving the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.HomeworkBean Model) {
        // Registers an observer on the new model in slot 0 and drops the one on the previous
        // model. Later notifications from the model then arrive through onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 16 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other localFieldId falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.HomeworkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.HomeworkBean Model, int fieldId) {
        // 0: any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. Any other fieldId returns
            // false, and the views keep their current text.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags inside the lock. A change that arrives
            // during the pass then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.HomeworkBean model = mModel;
        java.lang.String ModelExamTimeView2 = null;
        java.lang.String ModelSubmitTimeView = null;
        java.lang.String ModelEndTimeView = null;
        java.lang.String ModelName = null;
        java.lang.String ModelStatusView = null;
        java.lang.String ModelStartTimeView = null;
        java.lang.String ModelContent = null;

        // The mask 0x3 matches both the model bit and the full-refresh bit. For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null and each of the seven views is
                // cleared below.
                if (model != null) {
                    // read model.examTimeView2
                    ModelExamTimeView2 = model.getExamTimeView2();
                    // read model.submitTimeView
                    ModelSubmitTimeView = model.getSubmitTimeView();
                    // read model.endTimeView
                    ModelEndTimeView = model.getEndTimeView();
                    // read model.name
                    ModelName = model.getName();
                    // read model.statusView
                    ModelStatusView = model.getStatusView();
                    // read model.startTimeView
                    ModelStartTimeView = model.getStartTimeView();
                    // read model.content
                    ModelContent = model.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter returns early when the new text equals the current text, so unchanged
            // strings cause no text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, ModelEndTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewStatus, ModelStatusView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, ModelStartTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmissionTime, ModelSubmitTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestRequirements, ModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeUsed, ModelExamTimeView2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
