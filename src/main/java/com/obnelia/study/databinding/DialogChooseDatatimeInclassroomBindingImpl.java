/*
 * Concrete binding for dialog_choose_datatime_inclassroom with no variables and no observed
 * fields. A static table assigns each view with an id a slot from 1 to 38. The public constructor
 * has mapBindings fill a 39-slot array from the root. The private constructor casts each slot into
 * the matching abstract-class field, keeps slot 0 as the root and schedules a first pass. Each
 * binding pass only clears the dirty flag and writes to no view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogChooseDatatimeInclassroomBindingImpl extends DialogChooseDatatimeInclassroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // The key is the view id and the value is its slot; each slot must match the index cast in
        // the private constructor. For example, R.id.clCoverGroup maps to 32, and bindings[32] is
        // cast to ConstraintLayout to become clCoverGroup, the first view parameter.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.clSetGroupLeader, 17);
        sViewsWithIds.put(R.id.tvSelectGroupLearnerFlag, 18);
        sViewsWithIds.put(R.id.llGroupLearner, 19);
        sViewsWithIds.put(R.id.rvGroupLearner, 20);
        sViewsWithIds.put(R.id.tvNoData, 21);
        sViewsWithIds.put(R.id.tvGroupLearnerTip, 22);
        sViewsWithIds.put(R.id.clStudentComment, 23);
        sViewsWithIds.put(R.id.tvPeerAssessmentAmongStudentsFlag, 24);
        sViewsWithIds.put(R.id.rgPeerAssessmentAmongStudents, 25);
        sViewsWithIds.put(R.id.rbPeerEvaluationWithinTheGroup, 26);
        sViewsWithIds.put(R.id.rbCrossGroupPeerEvaluation, 27);
        sViewsWithIds.put(R.id.rbClose, 28);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeFlag, 29);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTime, 30);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeTip, 31);
        sViewsWithIds.put(R.id.clCoverGroup, 32);
        sViewsWithIds.put(R.id.tvCoverTheGroupFlag, 33);
        sViewsWithIds.put(R.id.rgCoverGroup, 34);
        sViewsWithIds.put(R.id.rbCoverGroupYes, 35);
        sViewsWithIds.put(R.id.rbCoverGroupNo, 36);
        sViewsWithIds.put(R.id.tvSure, 37);
        sViewsWithIds.put(R.id.viewLoad, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChooseDatatimeInclassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is slot 0 for the root plus the 38 slots in sViewsWithIds; the array must be longer
        // than the highest slot, 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogChooseDatatimeInclassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange receives no field
        // ids from this binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioGroup) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.RequireTextView) bindings[33]
            , (com.obnelia.study.view.RequireTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.RequireTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.RequireTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[37]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[38]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then stores this binding on the root so the binding can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, because 0x1 alone stands for the whole layout. The
                // lock pairs with the reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It only schedules a pass that ends in executeBindings and does
        // not run that pass here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with no nested bindings there is nothing else to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept by this binding; the value is dropped and true is returned whatever
        // variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing here marks the binding dirty, so false is returned for
        // any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; since no view is written, a pass has
            // no visible effect.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
