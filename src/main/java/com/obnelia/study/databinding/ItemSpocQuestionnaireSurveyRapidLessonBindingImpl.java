/*
 * Implements the rapid-lesson questionnaire row binding on top of its abstract base. The
 * constructor maps the row into 13 slots, passes them to the superclass in parameter order and
 * requests a full first bind. Replacing the model or a model change event sets a dirty bit.
 * executeBindings then reads the title, times, vote state, finish flag and participation count and
 * writes them to the views. Every access to the dirty bits holds the lock on this.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocQuestionnaireSurveyRapidLessonBindingImpl extends ItemSpocQuestionnaireSurveyRapidLessonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 7–12. The root and the six bound views take slots 0–6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 7);
        sViewsWithIds.put(R.id.ivBody, 8);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 9);
        sViewsWithIds.put(R.id.tvEndTimeLabel, 10);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 11);
        sViewsWithIds.put(R.id.ivStatus, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocQuestionnaireSurveyRapidLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, bound views at 1–6 and id-only views at 7–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSpocQuestionnaireSurveyRapidLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] is ivBody and bindings[7] is ivType, because the casts follow the superclass
        // parameter order rather than slot order. 1 is the observed-field count.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Clears the marker tags left on the bound views for mapBindings.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind even when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every view to be written on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending whenever any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the model's id; other ids return false and change nothing.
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
        // Registers the new model as local field 0 for change callbacks.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 16 changed, then queues a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field, so other ids report no change.
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only a change of the whole model (field id 0) sets the dirty bit; single-property events
        // return false.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so updates that arrive during the
            // pass start a new one.
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelParticipationTimeStrModel = null;
        java.lang.String modelParticipationNum = null;
        java.lang.String modelVoteStateStrModel = null;
        boolean modelFinish = false;
        java.lang.String modelStartTimeStrModel = null;
        java.lang.String stringBuilderJavaLangStringModelParticipationNum = null;

        // Either the model bit or the invalidate bit passes the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, except the finish flag, which stays
                // false.
                if (model != null) {
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getParticipationTimeStr()
                    modelParticipationTimeStrModel = model.getParticipationTimeStr();
                    // read model.getParticipationNum()
                    modelParticipationNum = model.getParticipationNum();
                    // read model.getVoteStateStr()
                    modelVoteStateStrModel = model.getVoteStateStr();
                    // read model.isFinish()
                    modelFinish = model.isFinish();
                    // read model.getStartTimeStr()
                    modelStartTimeStrModel = model.getStartTimeStr();
                }


                // read (model.ParticipationNum) + ("次")
                stringBuilderJavaLangStringModelParticipationNum = ((modelParticipationNum) + ("次"));
        }
        // In this row the participation count is a String, so it is concatenated as it is: "12"
        // becomes "12" plus the suffix, and a null count becomes "null" plus the suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            // Chooses the status image from the finish flag through CustomViewProperties.setSrc.
            com.obnelia.study.view.CustomViewProperties.setSrc(this.ivActivityStatus, modelFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelVoteStateStrModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, modelParticipationTimeStrModel);
            // A direct setText call that writes on every pass, unlike the adapter calls around it.
            this.tvNumberOfParticipation.setText(stringBuilderJavaLangStringModelParticipationNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStrModel);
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
