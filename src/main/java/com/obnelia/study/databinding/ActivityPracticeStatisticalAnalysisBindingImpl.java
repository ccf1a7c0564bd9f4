/*
 * Concrete binding for the practice statistical analysis layout. At construction it maps the root
 * and 25 id-tagged views into a 26-slot array, hands them to the parent constructor and schedules
 * a first rebind. mDirtyFlags records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock. The
 * model is accepted through setVariable or setModel, which only store it, and executeBindings
 * writes nothing to the views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityPracticeStatisticalAnalysisBindingImpl extends ActivityPracticeStatisticalAnalysisBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids fill slots 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.bgWord, 3);
        sViewsWithIds.put(R.id.bgPicture, 4);
        sViewsWithIds.put(R.id.clUP, 5);
        sViewsWithIds.put(R.id.dcv, 6);
        sViewsWithIds.put(R.id.ivBg, 7);
        sViewsWithIds.put(R.id.tvAccuracy, 8);
        sViewsWithIds.put(R.id.tvAnswerQuestionCount, 9);
        sViewsWithIds.put(R.id.tvAnswerQuestionCountFlag, 10);
        sViewsWithIds.put(R.id.tvAccumulatedDuration, 11);
        sViewsWithIds.put(R.id.tvAccumulatedDurationFlag, 12);
        sViewsWithIds.put(R.id.tvBrushQuestions, 13);
        sViewsWithIds.put(R.id.tvBrushQuestionsFlag, 14);
        sViewsWithIds.put(R.id.tvMaximumAccuracy, 15);
        sViewsWithIds.put(R.id.tvMaximumAccuracyFlag, 16);
        sViewsWithIds.put(R.id.tvAverageDuration, 17);
        sViewsWithIds.put(R.id.tvAverageDurationFlag, 18);
        sViewsWithIds.put(R.id.tvNumberOfExercise, 19);
        sViewsWithIds.put(R.id.tvNumberOfExerciseFlag, 20);
        sViewsWithIds.put(R.id.tvFlag, 21);
        sViewsWithIds.put(R.id.sb, 22);
        sViewsWithIds.put(R.id.tab, 23);
        sViewsWithIds.put(R.id.horizontalScrollView, 24);
        sViewsWithIds.put(R.id.histogramview1, 25);
    }

    public ActivityPracticeStatisticalAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root in slot 0 plus the 25 slots in sViewsWithIds; a smaller size would put
        // the highest slots, such as 25 for histogramview1, out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPracticeStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes refresh, and the other casts follow the slot numbers from
        // sViewsWithIds, so bindings[25] is the HistogramView and bindings[8] is tvAccuracy. If a
        // view under one of these ids has another type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obnelia.study.view.DivisionCircleView) bindings[6]
            , (com.obnelia.study.view.HistogramView) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.obnelia.study.view.SwitchButton) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            );
        // Clears the tag the mapping relied on, then setRootTag records this binding on the root
        // view so it can be found from that view later.
        this.refresh.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag to 0.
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
        // Only variable id 16 is accepted and routed to setModel; any other id returns false. A
        // value of another type under id 16 makes the cast throw ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.PracticeStatisticalAnalysisActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.PracticeStatisticalAnalysisActivityModel Model) {
        // Only stores the model; it neither sets a dirty bit nor requests a rebind.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is updated from the model here.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, matching the local field count
        // of 0 passed to the parent.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
