/*
 * Wires the statistical analysis layout's fourteen tagged or identified views into the binding
 * fields without binding any expression. It observes no fields and stores the model without
 * scheduling work, and its executeBindings only clears the dirty bits, so nothing here writes to
 * the views. Bit 0x2 marks the full refresh set by invalidateAll.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTestStatisticalAnalysisBindingImpl extends FragmentTestStatisticalAnalysisBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 come from this table; slot 0 is the root ConstraintLayout, found by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.refreshData, 1);
        sViewsWithIds.put(com.obnelia.study.R.id.llHeader, 2);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAvgScore, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAvgScoreText, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAvgScoreFlag, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAvgTime, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAvgTimeFlag, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvTotalCount, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.hv, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAnalysisText, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTestStatisticalAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTestStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange can return false for every
        // call.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.HistogramView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.Space) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no expressions, this bit only makes hasPendingBindings return true until
                // the next executeBindings clears it.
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
        // Id 16 sets the model; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.TestStatisticalAnalysisModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.TestStatisticalAnalysisModel Model) {
        // The model is only stored: no dirty bit, no notifyPropertyChanged and no rebind follow,
        // and getModel returns it as set.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
