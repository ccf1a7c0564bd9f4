/*
 * Wires an already inflated layout to the typed view fields of its abstract parent. A static table
 * gives each view id a slot, the public constructor has the library fill a 30-slot array by
 * walking the root, and the private constructor hands those slots to the parent by index. No view
 * reads the model, so setting it changes nothing on screen. The dirty flags only record whether a
 * pass is pending, and executeBindings simply clears them.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityPersonalAttachmentJobPreViewBindingImpl extends ActivityPersonalAttachmentJobPreViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that view takes in the bindings array. Slot 0 is kept for the
        // root layout, so the ids fill slots 1 to 29 with no gaps or repeats.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvJobType, 2);
        sViewsWithIds.put(R.id.stvTotalScore, 3);
        sViewsWithIds.put(R.id.tvJobRequirements, 4);
        sViewsWithIds.put(R.id.tvJobRequirementsContent, 5);
        sViewsWithIds.put(R.id.cl1, 6);
        sViewsWithIds.put(R.id.tvWorkMaterials, 7);
        sViewsWithIds.put(R.id.rvWorkMaterials, 8);
        sViewsWithIds.put(R.id.cl2, 9);
        sViewsWithIds.put(R.id.tvStudentAnswer, 10);
        sViewsWithIds.put(R.id.clScore, 11);
        sViewsWithIds.put(R.id.tvScore, 12);
        sViewsWithIds.put(R.id.etScoreInput, 13);
        sViewsWithIds.put(R.id.tvAttachmentFlag, 14);
        sViewsWithIds.put(R.id.rvStudentReferToAnswer, 15);
        sViewsWithIds.put(R.id.tvStudentReferToTextFlag, 16);
        sViewsWithIds.put(R.id.llStudentReferToText, 17);
        sViewsWithIds.put(R.id.tvReferToTheAnswer, 18);
        sViewsWithIds.put(R.id.tvTeacherAnswerText, 19);
        sViewsWithIds.put(R.id.rvReferToAnswer, 20);
        sViewsWithIds.put(R.id.cl3, 21);
        sViewsWithIds.put(R.id.tvComments, 22);
        sViewsWithIds.put(R.id.etInputComments, 23);
        sViewsWithIds.put(R.id.tvNum, 24);
        sViewsWithIds.put(R.id.tvTeacherApproveFileFlag, 25);
        sViewsWithIds.put(R.id.rvTeacherToAnswer, 26);
        sViewsWithIds.put(R.id.clCommit, 27);
        sViewsWithIds.put(R.id.tvReApprove, 28);
        sViewsWithIds.put(R.id.viewLoad, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalAttachmentJobPreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length, one more than the highest slot 29, so every id above has a
        // place; the filled array goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalAttachmentJobPreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched. The casts follow the parent constructor's
        // parameter order, not slot order: for example, the first argument is slot 6, the view
        // with id cl1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.Space) bindings[29]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared and the binding is stored as the
        // root's tag so it can later be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, listed as null in the mapping below, which marks a full pass
                // tied to no variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only id accepted; for any other id nothing is stored and false tells the
        // caller the variable does not belong here. A value of another class fails the cast with
        // ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.PersonalAttachmentAssignmentsWithStudentActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.PersonalAttachmentAssignmentsWithStudentActivityViewModel Model) {
        // Only stores the reference for getModel; no flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings false until
            // the next invalidation; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
