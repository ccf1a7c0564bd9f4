/*
 * Connects the evaluation item layout to a ClassBodyModelT variable while writing no view values.
 * The constructor maps the root and six id views, then marks a single invalidation bit.
 * executeBindings merely clears the flags. No field slots are observed, so onFieldChange never
 * reports a change.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnelia.study.R;

public class ItemSpocClassroomEvaluationTBindingImpl extends ItemSpocClassroomEvaluationTBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 1);
        sViewsWithIds.put(R.id.tvStudentEvaluation, 2);
        sViewsWithIds.put(R.id.tvScoreLabel, 3);
        sViewsWithIds.put(R.id.tvScoreValue, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
        sViewsWithIds.put(R.id.tvWhetherOrNotToScore, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Only bit 0x2, the full invalidation, is set here; the -1 start keeps hasPendingBindings true
     * until the constructor finishes.
     */
    private long mDirtyFlags = -1L;

    public ItemSpocClassroomEvaluationTBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSpocClassroomEvaluationTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so nothing in this binding registers listeners on data objects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left from mapping; setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 3 is the only one this binding accepts; any other id returns false.
        if (3 == variableId) {
            setClassModel((com.obnelia.study.model.ClassBodyModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassModel(@Nullable com.obnelia.study.model.ClassBodyModelT ClassModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mClassModel = ClassModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every notification falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings false; no view is written during the
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
