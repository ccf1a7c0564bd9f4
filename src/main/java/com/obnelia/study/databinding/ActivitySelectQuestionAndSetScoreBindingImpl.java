/*
 * Concrete binding for the select-question-and-set-score layout. Its constructor collects the
 * layout's views into an array by slot, hands them to the parent's final fields and schedules one
 * rebind. There are no variables and no observed fields, so the dirty flag has nothing to drive.
 * executeBindings only clears it, and the views keep whatever the layout and the activity give
 * them.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class ActivitySelectQuestionAndSetScoreBindingImpl extends ActivitySelectQuestionAndSetScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the array slot that mapBindings fills, and slot 0 is the root.
        // Slots 1 to 11 must agree with the casts in the private constructor; for example,
        // R.id.clContent goes to slot 5, which is cast to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.llSelectOption, 2);
        sViewsWithIds.put(R.id.tvDifficult, 3);
        sViewsWithIds.put(R.id.tvKnowledgePoints, 4);
        sViewsWithIds.put(R.id.clContent, 5);
        sViewsWithIds.put(R.id.tvQuestionSettingMethodFlag, 6);
        sViewsWithIds.put(R.id.rgSettingQuestionMethod, 7);
        sViewsWithIds.put(R.id.rbManualQuestionSetting, 8);
        sViewsWithIds.put(R.id.rbRandomlySetQuestions, 9);
        sViewsWithIds.put(R.id.flSelectQuestion, 10);
        sViewsWithIds.put(R.id.viewLoad, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySelectQuestionAndSetScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectQuestionAndSetScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered for change callbacks.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[7]
            , (TitleBar) bindings[1]
            , (SupperTextView) bindings[3]
            , (SupperTextView) bindings[4]
            , (SupperTextView) bindings[6]
            , (Space) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the root layout's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, because nothing is pushed into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
