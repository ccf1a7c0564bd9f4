/*
 * Fills a questionnaire-survey row from a ClassBodyBean. Five text views get the title, start
 * time, participation time, vote state and a participation count with a fixed suffix.
 * ivActivityStatus gets an image chosen by the finish flag. Writes happen only in executeBindings,
 * and only when a dirty bit set by setModel, a model change event or invalidateAll is present. The
 * bits are read, cleared and set under the lock on this.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocQuestionnaireSurveyBindingImpl extends ItemSpocQuestionnaireSurveyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7–11 hold the views that only have an id. Slots 0–6 hold the root and the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 7);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 8);
        sViewsWithIds.put(R.id.tvEndTimeLabel, 9);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 10);
        sViewsWithIds.put(R.id.ivStatus, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocQuestionnaireSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in total, indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSpocQuestionnaireSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in superclass parameter order: bindings[1] is ivActivityStatus and
        // bindings[2] is tvTitle. The 1 is the single observed field, the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Drops the tags that mapBindings used to locate the bound views.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and it alone meets the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the model, is accepted here. The cast fails if the value is not a
        // ClassBodyBean.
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
        // Watches the new model as local field 0, so its change events come through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 16 on this binding and schedules executeBindings for later.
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
        // Only an all-fields change (id 0) marks the row dirty; other field ids are ignored.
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
            // Taking the bits and zeroing them inside the lock keeps a concurrent setModel from
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStartTimeStrModel = null;
        java.lang.String modelVoteStateStrModel = null;
        java.lang.String modelTitle = null;
        int modelParticipationNum = 0;
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        java.lang.String modelParticipationTimeStrModel = null;
        boolean modelFinish = false;
        java.lang.String stringBuilderJavaLangStringModelParticipationNum = null;

        // Either bit (model changed or full invalidation) triggers reading the model again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves null texts, a count of 0 and a finish flag of false.
                if (model != null) {
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getparticipationNum()
                    modelParticipationNum = model.getparticipationNum();
                    // read model.getParticipationTimeStr()
                    modelParticipationTimeStrModel = model.getParticipationTimeStr();
                    // read model.getVoteStateStr()
                    modelVoteStateStrModel = model.getVoteStateStr();
                    // read model.isFinish()
                    modelFinish = model.isFinish();
                    // read model.getStartTimeStr()
                    modelStartTimeStrModel = model.getStartTimeStr();
                }


                // read (model.getparticipationNum) + ("次")
                stringBuilderJavaLangStringModelParticipationNum = ((modelParticipationNum) + ("次"));
        }
        // The count text is the int followed by a fixed suffix: 5 becomes "5" plus the suffix, and
        // a null model gives "0" plus the suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            // The boolean finish flag goes to CustomViewProperties.setSrc for the status image.
            com.obnelia.study.view.CustomViewProperties.setSrc(this.ivActivityStatus, modelFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelVoteStateStrModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, modelParticipationTimeStrModel);
            // Calls setText directly instead of going through TextViewBindingAdapter, so this view
            // is written on every pass even when the text has not changed.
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
