/*
 * Connects the group student info layout to its views. The constructor maps the inflated tree into
 * nine slots, passes the named views up, registers the included loading layout as a contained
 * child and asks for a first rebind. With no variables and no observed fields, the dirty long only
 * records whether a pass is pending, and each pass just executes the child binding. Lifecycle,
 * invalidation and pending checks are forwarded to that child as well.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentGroupStudentInfoBindingImpl extends FragmentGroupStudentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the SmartRefreshLayout root, 1 the body layout, 2 the included loading
        // binding, 3 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lives in the view at slot 1 and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.llScoring, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.cbSelectAll, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvClearStudent, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAddStudent, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding viewLoadBinding;

    public FragmentGroupStudentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must agree with the IncludedLayouts size so every slot index below fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGroupStudentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, and slot 0, the root itself, doubles as the refresh field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        this.bodyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bodyLayout.setTag(null);
        // The loading binding is kept in a private field instead of a public one, and registered
        // as a child so it runs with this binding.
        this.viewLoadBinding = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        setContainedBinding(this.viewLoadBinding);
        // refresh is the root, so its marker tag is cleared here along with the body layout's.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets; while it is set a binding pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        viewLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps this binding pending even with its own flags cleared.
        if (viewLoadBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading binding gets the same lifecycle owner as this one.
        viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so this path never marks the binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag before running the child, so a change during the pass can set it
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
