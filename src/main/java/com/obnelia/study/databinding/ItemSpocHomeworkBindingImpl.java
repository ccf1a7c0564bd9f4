/*
 * Binds a ClassBodyBean to the item_spoc_homework views, copying its title, score, state, exam
 * text and visibility values into them. The constructor locates every view once through
 * mapBindings and then calls invalidateAll. setModel and onChangeModel set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and, when either known bit
 * is set, reads all getters and pushes every value at once. These methods read and write
 * mDirtyFlags inside synchronized (this), so a change from another thread cannot slip between the
 * read and the reset.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemSpocHomeworkBindingImpl extends ItemSpocHomeworkBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression go to slots 9 to 12 of the bindings array.
        // Expression-bound views take slots 0 to 8 from their binding tags, which gives 13 slots
        // in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 9);
        sViewsWithIds.put(R.id.tvTypeLabel, 10);
        sViewsWithIds.put(R.id.tvRequirementsLabel, 11);
        sViewsWithIds.put(R.id.ivStatus, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-entry array, with the root
        // ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemSpocHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the model is registered, at index 0.
        // Each array index must line up with the superclass parameter order. For example,
        // bindings[9] becomes ivCourseware and bindings[12] becomes ivStatus, matching
        // sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (com.obnelia.study.view.SupperTextView) bindings[8]
                , (com.obnelia.study.view.SupperTextView) bindings[4]
                , (com.obnelia.study.view.SupperTextView) bindings[11]
                , (com.obnelia.study.view.SupperTextView) bindings[7]
                , (com.obnelia.study.view.SupperTextView) bindings[5]
                , (com.obnelia.study.view.SupperTextView) bindings[6]
                , (com.obnelia.study.view.SupperTextView) bindings[2]
                , (com.obnelia.study.view.SupperTextView) bindings[3]
                , (com.obnelia.study.view.SupperTextView) bindings[10]
        );
        // Clears the tag on each expression-bound view after mapBindings has found it. The id-only
        // views are left alone.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvRequirements.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvScoreLabel2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root so that bind(View) and DataBindingUtil.getBinding return
        // it instead of building a new one.
        setRootTag(root);
        // Forces a first pass so the views show the model's values, or the defaults while no model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the all-ones starting value with 0x2. One bit is enough
            // because executeBindings tests 0x1 and 0x2 together with the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and any other id returns false. A value of the wrong
        // type fails at the cast with ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        // Moves the observer from the previous model to this one, or drops it when Model is null.
        // After this, changes on an old model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it immediately, so several setter calls in
        // a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only field id 0 sets the model bit and returns true. Any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A change arriving during the pass
            // sets fresh bits, and those bits lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExamContentStr = null;
        int modelExamVis = 0;
        java.lang.String modelState = null;
        int modelScoreVis = 0;
        java.lang.String modelTitle = null;
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        java.lang.String modelScoreStr = null;
        java.lang.String modelExamTypeIdStr = null;
        java.lang.Float modelScore = null;

        // The mask covers both the model bit and the invalidate-all bit. The score is then turned
        // into text by string concatenation; for example, 3.5f gives "3.5" and 80f gives "80.0".
        if ((dirtyFlags & 0x3L) != 0) {





                // With a null model the locals keep their defaults: null strings, and 0 for both
                // visibility values.
                if (model != null) {
                    // read model.score
                    modelScore = model.getScore();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.examContentStr
                    modelExamContentStr = model.getExamContentStr();
                    // read model.examVis
                    modelExamVis = model.getExamVis();
                    // read model.examTypeIdStr
                    modelExamTypeIdStr = model.getExamTypeIdStr();
                    // read model.state
                    modelState = model.getState();
                    // read model.scoreVis
                    modelScoreVis = model.getScoreVis();
                }


                // read model.score + ""
                modelScoreStr = ("") + (modelScore);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.obnelia.study.view.CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, modelState);
            // The int is passed straight to setVisibility, so getExamVis must return one of the
            // View visibility constants.
            this.tvDetail.setVisibility(modelExamVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequirements, modelExamContentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, modelScoreStr);
            // One value drives the score and both of its labels, so the three always share the
            // same visibility.
            this.tvScore.setVisibility(modelScoreVis);
            this.tvScoreLabel.setVisibility(modelScoreVis);
            this.tvScoreLabel2.setVisibility(modelScoreVis);
            // The title goes through TextView.setText directly. The other texts go through
            // TextViewBindingAdapter.setText, which skips the update when the text has not
            // changed.
            this.tvTitle.setText(modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelExamTypeIdStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    */
}
