/*
 * Supplies the concrete binding behind fragment_home_spoc: the constructor collects the root and
 * three id-bearing views through mapBindings and forwards them to the parent. Nothing in the
 * layout is observed or set from a variable, so the one dirty bit only marks a pending first pass,
 * which executeBindings clears without touching any view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Finds the views of fragment_home_spoc by id. The layout binds no expression, so a pass changes no
 * view.
 */
public class FragmentHomeSpocBindingImpl extends FragmentHomeSpocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are keyed to array slots 1 to 3; slot 0 goes to the root, which is found by its
        // binding tag rather than by id.
        sViewsWithIds.put(R.id.ivNoData, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rvListCourse, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeSpocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 entries: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSpocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so the parent allocates no listeners.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag after lookup so the root's tag can be used elsewhere.
        this.mboundView0.setTag(null);
        // Records this binding on the root, which is how a later bind call on the same view finds
        // it.
        setRootTag(root);
        // Overwrites the all-ones start value with a single bit and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, since no expression is bound.
            mDirtyFlags = 0;
        }
    }
}
