/*
 * Binds the in-class evaluation statistics layout. A static table gives each view with an id a
 * slot in the array that mapBindings fills, and the private constructor passes those slots, cast
 * to their view types, to the parent in the order it declares. Dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings. setModel only keeps the model reference, so no
 * view property is written from the model here.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentInClassEvaluationStatisticsBindingImpl extends FragmentInClassEvaluationStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slot 0 is left for the root view, which has no entry here; the constructor reads it as
        // the SmartRefreshLayout, so ids take slots 1 to 18 and the array needs 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llJcv, 1);
        sViewsWithIds.put(R.id.jcv2, 2);
        sViewsWithIds.put(R.id.llOneStar, 3);
        sViewsWithIds.put(R.id.progressOneStar, 4);
        sViewsWithIds.put(R.id.tvOneStarProportion, 5);
        sViewsWithIds.put(R.id.llTwoStar, 6);
        sViewsWithIds.put(R.id.progressTwoStar, 7);
        sViewsWithIds.put(R.id.tvTwoStarProportion, 8);
        sViewsWithIds.put(R.id.llThreeStar, 9);
        sViewsWithIds.put(R.id.progressThreeStar, 10);
        sViewsWithIds.put(R.id.tvThreeStarProportion, 11);
        sViewsWithIds.put(R.id.llFourStar, 12);
        sViewsWithIds.put(R.id.progressFourStar, 13);
        sViewsWithIds.put(R.id.tvFourStarProportion, 14);
        sViewsWithIds.put(R.id.llFiveStar, 15);
        sViewsWithIds.put(R.id.progressFiveStar, 16);
        sViewsWithIds.put(R.id.tvFiveStarProportion, 17);
        sViewsWithIds.put(R.id.viewLoad, 18);
    }

    /**
     * Starts with every bit set so a binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentInClassEvaluationStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must equal the number of slots, root included, so it has to grow if an id is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentInClassEvaluationStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange returns
        // false; the casts must follow the parent constructor's parameter order, since swapping
        // two slots of the same type would still compile.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.JerryChartView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.Space) bindings[18]
            );
        // Clears the tag the layout put on the root, then setRootTag ties this binding to root so
        // the binding can later be looked up from that view.
        this.refresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings zeroes the flags.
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
        // 16 is the variable id that reaches setModel; any other id returns false so the caller
        // knows the value was not applied.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.EvaluationStatisticsTlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.EvaluationStatisticsTlModel Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so a new
        // model changes no view unless something else triggers a pass.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock; nothing is bound from them afterwards, so a
        // pass only brings hasPendingBindings back to false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
