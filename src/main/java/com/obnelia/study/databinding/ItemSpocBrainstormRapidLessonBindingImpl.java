/*
 * Fills the rapid-lesson brainstorm item from one ClassBodyBean. setModel stores and observes the
 * bean, and the next executeBindings copies its title, times, state text, participation count,
 * score and score visibility onto the views, and passes the finished flag to
 * CustomViewProperties.setSrc. mDirtyFlags, guarded by the instance lock, connects the two paths:
 * setters and change callbacks only raise bits, and executeBindings takes and clears them at once.
 * ivStatus is found by id only, and no binding writes to it.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class ItemSpocBrainstormRapidLessonBindingImpl extends ItemSpocBrainstormRapidLessonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 15 belong to views found by id alone: ivType, ivBody, the three labels and
        // ivStatus. Slots 1 to 9 hold the views with bindings, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 10);
        sViewsWithIds.put(R.id.ivBody, 11);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 12);
        sViewsWithIds.put(R.id.tvParticipationTimeLabel, 13);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 14);
        sViewsWithIds.put(R.id.ivStatus, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocBrainstormRapidLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots must reach index 15, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSpocBrainstormRapidLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which field; for example, slot 9 becomes tvDetail and
        // slot 15 becomes ivStatus. Changing an index in sViewsWithIds without changing it here
        // either hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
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
        // Lookup tags are cleared only on the bound views and the root; the views found by id keep
        // theirs.
        this.ivActivityStatus.setTag(null);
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
        // Comes last because the first pass requested here writes to the view fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which the 0x3 mask in executeBindings treats
                // like a model change.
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
        // Variable id 16 is the only one this layout takes. A value that is not a ClassBodyBean
        // fails the cast with ClassCastException, and any other id returns false.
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
        // Registering first means later property changes of this bean reach onFieldChange with
        // local field 0. A null bean just drops the previous listener.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only property id 0 marks the model dirty and returns true; other ids report the change
        // as unhandled and cause no rebind.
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
            // Taking and zeroing the flags under the lock lets a change made during the view
            // updates raise a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model leaves: null texts, not finished, and score
        // visibility 0, which equals View.VISIBLE.
        boolean modelIsFinishViewViewsBoolean = false;
        java.lang.String modelStateStr = null;
        java.lang.String modelParticipationTimeStrClassBodyViewViewsString2 = null;
        int modelScoreVisInt = 0;
        java.lang.String modelNumberOfParticipationClassBodyViewViewsString0Int0 = null;
        java.lang.String modelTitleClassBodyViewViewsString1 = null;
        java.lang.String modelNumberOfParticipationIntegerString0 = null;
        java.lang.String modelScoreStr = null;
        java.lang.String modelStartTimeStrClassBodyViewViewsString0 = null;
        com.obnelia.study.bean.ClassBodyBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.stateStr
                    modelStateStr = model.getStateStr();
                    modelParticipationTimeStrClassBodyViewViewsString2 = model.getParticipationTimeStr();
                    // Here the participation count comes back as a String rather than an int, so
                    // the text is built from it as is.
                    modelNumberOfParticipationIntegerString0 = model.getParticipationNum();
                    modelStartTimeStrClassBodyViewViewsString0 = model.getStartTimeStr();
                    // read model.scoreVis
                    modelScoreVisInt = model.getScoreVis();
                    // read model.title
                    modelTitleClassBodyViewViewsString1 = model.getTitle();
                    // read model.scoreStr
                    modelScoreStr = model.getScoreStr();
                    // read model.isFinish()
                    modelIsFinishViewViewsBoolean = model.isFinish();
                }
            // Concatenation appends 次. For example, "5" gives "5次", while a null count or a null
            // model gives "null次".
            modelNumberOfParticipationClassBodyViewViewsString0Int0 = (modelNumberOfParticipationIntegerString0) + ("次");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomViewProperties.setSrc(this.ivActivityStatus, modelIsFinishViewViewsBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelStateStr);
            this.tvNumberOfParticipation.setText(modelNumberOfParticipationClassBodyViewViewsString0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipationTime, modelParticipationTimeStrClassBodyViewViewsString2);
            // The score visibility int goes straight to setVisibility and is shared by both score
            // labels and the score value.
            this.tvScoreLabel.setVisibility(modelScoreVisInt);
            this.tvScoreLabel2.setVisibility(modelScoreVisInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreStr);
            this.tvScoreValue.setVisibility(modelScoreVisInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStrClassBodyViewViewsString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleClassBodyViewViewsString1);
        }
    }
    /* dirty flags:
        0x1L: model changed
        0x2L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
