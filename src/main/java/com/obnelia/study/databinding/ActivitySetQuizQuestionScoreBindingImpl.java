/*
 * Binds activity_set_quiz_question_score, where the only expression is an input rule applied to
 * etScoreValue. The constructor maps views to slots and calls invalidateAll. That sets bit 0x2,
 * and the next executeBindings consumes it to apply the rule. setModel and setVariable store the
 * model, but executeBindings never reads it, and no field is observed.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivitySetQuizQuestionScoreBindingImpl extends ActivitySetQuizQuestionScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 15 are views with an id but no expression; slot 0 is the root and slot 1 is
        // etScoreValue, both tag-cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvBatchSetScore, 3);
        sViewsWithIds.put(R.id.llSetScore, 4);
        sViewsWithIds.put(R.id.tvMinus, 5);
        sViewsWithIds.put(R.id.tvAddScore, 6);
        sViewsWithIds.put(R.id.tvTotalScoreFlag, 7);
        sViewsWithIds.put(R.id.tvTotalScore, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.ivNoData, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.llCheck, 13);
        sViewsWithIds.put(R.id.cbSelectAll, 14);
        sViewsWithIds.put(R.id.tvSetQuestionTime, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ActivitySetQuizQuestionScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySetQuizQuestionScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so 0 local fields are reserved. Each index follows sViewsWithIds;
        // for example, cbSelectAll comes from slot 14 and etScoreValue from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        // Tags on the two views with their own slots are cleared after mapping, and setRootTag
        // ties the root to this binding.
        this.etScoreValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what makes the input rule
                // get applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.SetQuizQuestionsScoreActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.SetQuizQuestionsScoreActivityModel Model) {
        // Sets no dirty bit and requests no rebind; executeBindings reads nothing from the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every field change returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so an invalidateAll during the pass
            // sets 0x2 again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the rule is applied on the first pass and
        // again after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // Hands etScoreValue and a character class of the ten digits plus the dot to
            // inputRule2.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etScoreValue, "[0123456789.]");
        }
    }
}
