/*
 * mapBindings walks the inflated tree once and fills a 24-slot array, and the constructor hands
 * those slots to the superclass as typed fields. A single dirty-flag word records what changed:
 * setModel and invalidateAll set bits and request a rebind, and the library later calls
 * executeBindings, which clears them. The included upload binding follows this one for
 * invalidation, pending checks and lifecycle owner.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;

/**
 * Finds the views of activity_approved_group_attachment_job_history_view by id and binds the
 * included include_upload_two by its root tag. The layout binds no expression, so a pass only runs
 * the included bindings. The model variable is kept for its getter.
 */
public class ActivityApprovedGroupAttachmentJobHistoryViewBindingImpl extends ActivityApprovedGroupAttachmentJobHistoryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 covers the root at slot 0, the 22 views with ids at slots 1 to 22, and the
        // included binding at slot 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits under the root view at index 0, is found by its tag include_upload_two
        // and lands in slot 23, which matches the cast in the constructor.
        sIncludes.setIncludes(0
                , new String[] {"include_upload_two"}
                , new int[] {23}
                , new int[] {R.layout.include_upload_two});
        // Maps each view id to the slot that mapBindings fills for it, so clScore goes to slot 1
        // and viewLoad to slot 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clScore, 1);
        sViewsWithIds.put(R.id.etInputComments, 2);
        sViewsWithIds.put(R.id.llStudentReferToText, 3);
        sViewsWithIds.put(R.id.rvReferToAnswer, 4);
        sViewsWithIds.put(R.id.rvStudentReferToAnswer, 5);
        sViewsWithIds.put(R.id.rvStudentsScore, 6);
        sViewsWithIds.put(R.id.rvWorkMaterials, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tvAttachmentFlag, 9);
        sViewsWithIds.put(R.id.tvComments, 10);
        sViewsWithIds.put(R.id.tvGradingCriteriaEditor, 11);
        sViewsWithIds.put(R.id.tvGradingCriteriaTipTwo, 12);
        sViewsWithIds.put(R.id.tvJobRequirementsContent, 13);
        sViewsWithIds.put(R.id.tvJobType, 14);
        sViewsWithIds.put(R.id.tvNum, 15);
        sViewsWithIds.put(R.id.tvReApprove, 16);
        sViewsWithIds.put(R.id.tvRecord, 17);
        sViewsWithIds.put(R.id.tvReferToTheAnswer, 18);
        sViewsWithIds.put(R.id.tvStudentAnswer, 19);
        sViewsWithIds.put(R.id.tvTeacherAnswerText, 20);
        sViewsWithIds.put(R.id.tvWorkMaterials, 21);
        sViewsWithIds.put(R.id.viewLoad, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityApprovedGroupAttachmentJobHistoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityApprovedGroupAttachmentJobHistoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, and the casts follow the superclass parameter order rather than
        // slot order, which is why bindings[23] comes third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadTwoBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (android.widget.Space) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child, so a rebind that the include requests goes through
        // this binding.
        setContainedBinding(this.includeUpload);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Sets the invalidate bit so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any earlier bits, including 0x1.
                mDirtyFlags = 0x2L;
        }
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after setModel or 0x2 after invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setModel reports through notifyPropertyChanged; setVariable(16,
        // vm) calls setModel(vm) and returns true, while any other id returns false and changes
        // nothing. A value of another type throws ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityHistoryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model change; the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include observes under the same lifecycle.
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no local observable fields, so no field change marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, inside the lock, so a setModel that arrives during the pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending pass inline rather than leaving it to schedule its own.
        executeBindingsOn(includeUpload);
    }
}
