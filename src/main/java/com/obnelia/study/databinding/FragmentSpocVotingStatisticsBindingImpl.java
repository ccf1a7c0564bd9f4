/*
 * Builds the binding for a layout whose SmartRefreshLayout root holds a ConstraintLayout
 * containing the included view_load layout, an ImageView and a RecyclerView. mapBindings fills
 * five slots: 0 is the root, 1 the container, 2 the child ViewLoadBinding, and 3 and 4 the views
 * found by id. The child is contained but not observed as a local field. As a result, only
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings carry work down to it.
 * No variables are bound.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentSpocVotingStatisticsBindingImpl extends FragmentSpocVotingStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the include sits in the view at slot 1, and its binding goes to slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.view_load});
        // The id-located views take the slots after the include: ivNoData is 3 and rvList is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivNoData, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding includeLoad;

    public FragmentSpocVotingStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSpocVotingStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means includeLoad is not observed, so a change inside it sets no flag
        // here and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Slot 2 holds a binding object rather than a View, created from the include table.
        this.includeLoad = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        setContainedBinding(this.includeLoad);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 suffices, since there are no observed fields to track.
                mDirtyFlags = 0x1L;
        }
        includeLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind is reported even when this binding's own flags are clear.
        if (includeLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        includeLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables, so every id returns true and the value is unused.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here writes to views; the only remaining work is running includeLoad's pending
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLoad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
