/*
 * Binds one ClassBodyBean to the views of a question row whose root is a ConstraintLayout, setting
 * text, visibility and a status image. The constructor finds the views through mapBindings, passes
 * them to the parent binding, and calls invalidateAll so the first pass fills everything.
 * setModel, setVariable and whole-model change notices set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and, when bit 0x1
 * or 0x2 is set, reads each model getter once and writes the results to the views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocQuestionBindingImpl extends ItemSpocQuestionBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views known only by id, each mapped to its slot from 11 to 16 in the bindings array;
     * mapBindings fills slots 0 to 10 itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 11);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 12);
        sViewsWithIds.put(R.id.tvParticipationTimeLabel, 13);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 14);
        sViewsWithIds.put(R.id.tvQuestionTypeLabel, 15);
        sViewsWithIds.put(R.id.ivStatus, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSpocQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, which covers slot indexes 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSpocQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the model registered in slot 0 by
        // setModel. Each view is picked only by its slot number, so these indexes must match
        // sViewsWithIds and the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        // Clears the tags of the views mapBindings located, including the root below.
        this.ivActivityStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetail.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvParticipationTime.setTag(null);
        this.tvQuestionType.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvScoreLabel2.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        // mDirtyFlags starts with all bits set. This call overwrites it with 0x2 and schedules the
        // first full pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. Because executeBindings tests the mask 0x3, this alone makes the next
     * pass re-read every model field, even when the model is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting. executeBindings resets the bits to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id setModel passes to notifyPropertyChanged; any other
     * id returns false and changes nothing. A value of another type fails the cast with
     * ClassCastException. Null passes the cast and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener in local slot 0 to the new model, so changes it
     * reports reach onFieldChange. The flag is set before requestRebind so that the scheduled pass
     * sees bit 0x1.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the binding dirty and returns true. A notice for
     * a single property returns false and leaves the views as they are.
     */
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A change that arrives while the views are
        // being set then marks fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Model$StateToString = null;
        java.lang.String modelQuestionCountInTEnd = null;
        boolean modelScoreJavaLangObjectNull = false;
        java.lang.String modelScoreInTEnd = null;
        java.lang.Object modelScore = null;
        java.lang.String modelParticipationTimeStrInTEnd = null;
        int modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelTitleInTEnd = null;
        int modelAskTypeVis = 0;
        java.lang.String modelAskTypeStrInTEnd = null;
        int modelQuestionCount = 0;
        com.obnelia.study.bean.ClassBodyBean Model = mModel;
        java.lang.String modelStartTimeStrInTEnd = null;

        // Bit 0x1 (new model or whole-model change) or bit 0x2 (invalidateAll) recomputes every
        // value; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every string stays null, askTypeVis and questionCount stay 0,
                // and score stays null, which hides the score views below.
                if (Model != null) {
                    // read Model.state
                    Model$StateToString = Model.getState();
                    // read Model.score
                    modelScore = Model.getScore();
                    // read Model.participationTimeStr
                    modelParticipationTimeStrInTEnd = Model.getParticipationTimeStr();
                    // read Model.askTypeVis
                    modelAskTypeVis = Model.getAskTypeVis();
                    // read Model.title
                    modelTitleInTEnd = Model.getTitle();
                    // read Model.questionCount
                    modelQuestionCount = Model.getQuestionCount();
                    // read Model.askTypeStr
                    modelAskTypeStrInTEnd = Model.getAskTypeStr();
                    // read Model.startTimeStr
                    modelStartTimeStrInTEnd = Model.getStartTimeStr();
                }

                    // read Model.score != null
                    modelScoreJavaLangObjectNull = (modelScore) != (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelScoreJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


                    // read "" + Model.score
                    modelScoreInTEnd = "" + modelScore;

                    // read Model.questionCount + "次"
                    modelQuestionCountInTEnd = modelQuestionCount + "次";

                    // read Model.score != null    ?     View.VISIBLE     :     View.INVISIBLE
                    modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE = (modelScoreJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // Example: questionCount 5 and score 87 give "5次" and "87", and the score text and both
        // labels are shown. A null score still sets tvScore's text to "null" by string
        // concatenation, but makes it and both labels INVISIBLE, which keeps their space in the
        // layout. With a null model, tvDetail gets visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the state string, which is null when there is no model, to
            // classActivitySrcByStatus together with the image view.
            com.obnelia.study.view.CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, Model$StateToString);
            this.tvDetail.setVisibility(modelAskTypeVis);
            // This calls setText directly, so the text is set again on each pass. The
            // TextViewBindingAdapter calls instead skip the update when the new text equals the
            // current one.
            this.tvNumberOfParticipation.setText(modelQuestionCountInTEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipationTime, modelParticipationTimeStrInTEnd);
            this.tvQuestionType.setText(modelAskTypeStrInTEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, modelScoreInTEnd);
            this.tvScore.setVisibility(modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.tvScoreLabel.setVisibility(modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.tvScoreLabel2.setVisibility(modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStrInTEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleInTEnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
        flag 2 (0x4L): Model.score != null     ?     View.VISIBLE     :     View.INVISIBLE
        flag 3 (0x8L): Model.score != null     ?     View.VISIBLE     :     View.INVISIBLE
    flag mapping end*/
}
