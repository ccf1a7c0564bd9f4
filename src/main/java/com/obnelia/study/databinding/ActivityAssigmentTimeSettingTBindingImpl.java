/*
 * Provides the concrete binding for the time-setting layout: it finds each view once, hands the
 * views to the parent constructor, and keeps a dirty-flag word recording whether a rebind is
 * pending. Construction runs mapBindings over the view tree using the static id-to-slot table,
 * then marks everything dirty and requests a rebind. executeBindings then only clears the flags;
 * no view is updated from the model in this class. setModel just stores the reference, and
 * setVariable routes variable id 16 to it.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityAssigmentTimeSettingTBindingImpl extends ActivityAssigmentTimeSettingTBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * ConstraintLayout, so the ids fill slots 1 to 34.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvStateFlag, 2);
        sViewsWithIds.put(R.id.checkboxSelect, 3);
        sViewsWithIds.put(R.id.tvStartTimeFlag, 4);
        sViewsWithIds.put(R.id.tvSelectStartTimeFlag, 5);
        sViewsWithIds.put(R.id.tvEndTimeFlag, 6);
        sViewsWithIds.put(R.id.tvSelectEndTimeFlag, 7);
        sViewsWithIds.put(R.id.tvPublishAnswersTimeFlag, 8);
        sViewsWithIds.put(R.id.tvSelectPublishAnswersTime, 9);
        sViewsWithIds.put(R.id.ivClear, 10);
        sViewsWithIds.put(R.id.tvTip, 11);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedFlag, 12);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedSelect, 13);
        sViewsWithIds.put(R.id.ivResultsWillBeReleasedClear, 14);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedTip, 15);
        sViewsWithIds.put(R.id.tvSelectGroupLearnerFlag, 16);
        sViewsWithIds.put(R.id.llGroupLearner, 17);
        sViewsWithIds.put(R.id.rvGroupLearner, 18);
        sViewsWithIds.put(R.id.tvNoData, 19);
        sViewsWithIds.put(R.id.tvGroupLearnerTip, 20);
        sViewsWithIds.put(R.id.tvPeerAssessmentAmongStudentsFlag, 21);
        sViewsWithIds.put(R.id.rgPeerAssessmentAmongStudents, 22);
        sViewsWithIds.put(R.id.rbPeerEvaluationWithinTheGroup, 23);
        sViewsWithIds.put(R.id.rbCrossGroupPeerEvaluation, 24);
        sViewsWithIds.put(R.id.rbClose, 25);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeFlag, 26);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTime, 27);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeTip, 28);
        sViewsWithIds.put(R.id.clCoverGroup, 29);
        sViewsWithIds.put(R.id.tvCoverTheGroupFlag, 30);
        sViewsWithIds.put(R.id.rgCoverGroup, 31);
        sViewsWithIds.put(R.id.rbCoverGroupYes, 32);
        sViewsWithIds.put(R.id.rbCoverGroupNo, 33);
        sViewsWithIds.put(R.id.tvSure, 34);
    }

    /**
     * Root view of the layout, taken from slot 0 rather than from the id table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so a binding counts as pending before invalidateAll narrows
     * it. It is read and written under synchronized(this) in the methods below.
     */
    private  long mDirtyFlags = -1L;
    public ActivityAssigmentTimeSettingTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: slot 0 for the root plus the 34 ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order, so each cast must match its
     * slot. For example, checkboxSelect comes first but lives in slot 3, and tvTip comes last but
     * lives in slot 11. The 0 passed as the local field count means no observable fields are
     * registered.
     */
    private ActivityAssigmentTimeSettingTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.RequireTextView) bindings[30]
            , (com.obnelia.study.view.RequireTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.RequireTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.RequireTextView) bindings[4]
            , (com.obnelia.study.view.RequireTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[34]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root view so that
        // binding lookups on that view can find it later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and schedules the first pass of executeBindings.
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
            // Any non-zero flag word counts as pending. It stays true from construction or
            // invalidateAll until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ActivityAssignmentTimeSettingTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty or notifying observers, so setting a
     * model does not by itself cause a rebind.
     */
    public void setModel(@Nullable com.obnelia.study.model.ActivityAssignmentTimeSettingTModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
