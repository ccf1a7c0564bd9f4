/*
 * Locates the seventeen id-bearing views of dialog_reset_peer_evaluation_ratio and passes them to
 * its parent class in a fixed order. They are SupperTextViews, a ConstraintLayout, an ImageView,
 * four EditText fields and a plain View. The public constructor builds an eighteen-slot array
 * through mapBindings using the id table below. The private constructor casts each slot to its
 * view type, keeps slot 0 as the root layout and calls invalidateAll. mDirtyFlags is the only
 * mutable state: hasPendingBindings reads it and executeBindings clears it, both under the
 * object's lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Finds the views of dialog_reset_peer_evaluation_ratio by id. The layout binds no expression, so a
 * pass changes no view.
 */
public class DialogResetPeerEvaluationRatioBindingImpl extends DialogResetPeerEvaluationRatioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot this view lands in, and the private constructor's casts follow
        // the same numbering. Adding or reordering an id therefore means changing the table, the
        // casts and the array size together.
        sViewsWithIds.put(R.id.btCancel, 1);
        sViewsWithIds.put(R.id.btOk, 2);
        sViewsWithIds.put(R.id.clSetPeerEvaluate, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.edInputMutualEvaluationAwardsScore, 5);
        sViewsWithIds.put(R.id.edInputPeerAssessmentAmongStudentsScore, 6);
        sViewsWithIds.put(R.id.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore, 7);
        sViewsWithIds.put(R.id.edInputTeacherScore, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.tvMutualEvaluationAwardsFlag, 10);
        sViewsWithIds.put(R.id.tvOut, 11);
        sViewsWithIds.put(R.id.tvPeerAssessmentAmongStudentsFlag, 12);
        sViewsWithIds.put(R.id.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag, 13);
        sViewsWithIds.put(R.id.tvTeacherFlag, 14);
        sViewsWithIds.put(R.id.tvTips, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.view01, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogResetPeerEvaluationRatioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus slots 1 through 17 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogResetPeerEvaluationRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order. A slot cast to
        // the wrong view class throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done, so the view no longer carries the
        // marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for that same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock that hasPendingBindings uses, so after a pass it
        // reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
