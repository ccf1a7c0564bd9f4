/*
 * Connects a fragment_book_directory view tree to FragmentBookDirectoryBinding and keeps the
 * included layout_list_load_nodata binding in step with this one. The constructor fills a
 * four-slot array: root in 0, tvFooter in 1, tvTitle in 2, and the include binding in 3.
 * Invalidation, the pending check, the lifecycle owner and each binding pass are all forwarded to
 * the include. The dirty flag, guarded by the instance lock, tracks only this binding's own pass,
 * and include keeps its own state.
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
 * Finds the views of fragment_book_directory by id and binds the included layout_list_load_nodata
 * by its root tag. The layout binds no expression, so a pass only runs the included bindings.
 */
public class FragmentBookDirectoryBindingImpl extends FragmentBookDirectoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 4 slots, the same count mapBindings gets.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 names the root as the parent that holds the include. The include's binding goes
        // into slot 3, inflated from R.layout.layout_list_load_nodata.
        sIncludes.setIncludes(0
                , new String[] {"layout_list_load_nodata"}
                , new int[] {3}
                , new int[] {R.layout.layout_list_load_nodata});
        // Only the two text views are mapped by id. The include is found through sIncludes, not
        // through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFooter, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBookDirectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 spans slots 0 to 3, including the include at 3. Adding a mapped view needs slot 4
        // and a size of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBookDirectoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include comes from slot 3 even though it is the first constructor argument, so the
        // argument order and the slot order differ.
        super(bindingComponent, root, 0
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child of this binding, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so a full rebind here also refreshes the included layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the include has any, even when this binding's own flag is clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so data in both layouts follows one
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(include);
    }
}
