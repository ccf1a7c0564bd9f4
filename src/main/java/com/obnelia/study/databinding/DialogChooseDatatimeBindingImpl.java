/*
 * Creates the concrete binding for the date-time choice dialog. A static table gives each of 32
 * view ids a slot, mapBindings fills a 33-slot array from the inflated tree, and the private
 * constructor casts the slots to the widget types the base class declares. No expressions,
 * variables or observable fields exist, so after construction the dirty-flag methods only let the
 * framework run and finish one empty pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogChooseDatatimeBindingImpl extends DialogChooseDatatimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are not in field-name order, so the constructor's arguments jump around the
        // array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.tvTermTip, 4);
        sViewsWithIds.put(R.id.tvEndTimeFlag, 5);
        sViewsWithIds.put(R.id.tvSelectEndTimeFlag, 6);
        sViewsWithIds.put(R.id.tvPublishAnswersTimeFlag, 7);
        sViewsWithIds.put(R.id.tvSelectPublishAnswersTime, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.ivClear, 11);
        sViewsWithIds.put(R.id.tvTip, 12);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedFlag, 13);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedSelect, 14);
        sViewsWithIds.put(R.id.ivResultsWillBeReleasedClear, 15);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedTip, 16);
        sViewsWithIds.put(R.id.clStudentComment, 17);
        sViewsWithIds.put(R.id.tvPeerAssessmentAmongStudentsFlag, 18);
        sViewsWithIds.put(R.id.rgPeerAssessmentAmongStudents, 19);
        sViewsWithIds.put(R.id.rbPeerEvaluationWithinTheGroup, 20);
        sViewsWithIds.put(R.id.rbCrossGroupPeerEvaluation, 21);
        sViewsWithIds.put(R.id.rbClose, 22);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeFlag, 23);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTime, 24);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeTip, 25);
        sViewsWithIds.put(R.id.clCoverGroup, 26);
        sViewsWithIds.put(R.id.tvCoverTheGroupFlag, 27);
        sViewsWithIds.put(R.id.rgCoverGroup, 28);
        sViewsWithIds.put(R.id.rbCoverGroupYes, 29);
        sViewsWithIds.put(R.id.rbCoverGroupNo, 30);
        sViewsWithIds.put(R.id.tvSure, 31);
        sViewsWithIds.put(R.id.viewLoad, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogChooseDatatimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, which is 32 for viewLoad, so every slot has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DialogChooseDatatimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first base parameter is clCoverGroup, and R.id.clCoverGroup has slot
        // 26, so bindings[26] goes first. The last one, viewLoad, comes from bindings[32] and is
        // cast to Space.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.RequireTextView) bindings[27]
            , (com.obnelia.study.view.RequireTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.RequireTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.RequireTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[32]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's tag on the root is cleared before setRootTag stores this binding there, so
        // a later lookup from the root view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single used bit, and requestRebind schedules the pass. The lock pairs
                // with the one in executeBindings so that a set and a clear cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, then false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, because the layout defines no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, matching the field count of 0 given to the base
        // class, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
