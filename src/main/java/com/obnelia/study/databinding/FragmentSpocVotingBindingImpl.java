/*
 * Builds the binding for a layout that nests two included item layouts inside a ConstraintLayout
 * under a SmartRefreshLayout root, and keeps those child bindings in step with this one.
 * mapBindings fills four slots: 0 is the root, 1 the container, and 2 and 3 the child bindings
 * created from the include table. The children are registered as observable local fields 0 and 1,
 * so a full change in either sets its own dirty bit here. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children. No variables are bound, so
 * executing bindings only clears flags and runs the children.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.BR;

public class FragmentSpocVotingBindingImpl extends FragmentSpocVotingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count, and index 1 is the view holding the includes. The names, target
        // slots (2 and 3) and layout ids are parallel arrays, so entry k of each describes the
        // same include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_spoc_voting_detail_style_one", "item_spoc_voting_detail"},
            new int[] {2, 3},
            new int[] {com.obnelia.study.R.layout.item_spoc_voting_detail_style_one,
                com.obnelia.study.R.layout.item_spoc_voting_detail});
        // No view is located by id alone; every stored object comes from the root, the container
        // or the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public FragmentSpocVotingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSpocVotingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field ids 0 and 1 for the two includes, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.obnelia.study.databinding.ItemSpocVotingDetailStyleOneBinding) bindings[2]
            , (com.obnelia.study.databinding.ItemSpocVotingDetailBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Makes each child contained in this binding, so a rebind the child requests is routed
        // through this one.
        setContainedBinding(this.includeOne);
        setContainedBinding(this.includeTwo);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two include bits (0x1 and 0x2) and marks a full rebind.
                // Assignment drops pending include bits, since a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind reaches their views.
        includeOne.invalidateAll();
        includeTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a child counts even when this binding's own flags are 0.
        if (includeOne.hasPendingBindings()) {
            return true;
        }
        if (includeTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeOne.setLifecycleOwner(lifecycleOwner);
        includeTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is includeOne and field 1 is includeTwo, the ids reserved in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOne((com.obnelia.study.databinding.ItemSpocVotingDetailStyleOneBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTwo((com.obnelia.study.databinding.ItemSpocVotingDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOne(com.obnelia.study.databinding.ItemSpocVotingDetailStyleOneBinding IncludeOne, int fieldId) {
        // Only a whole-object change (BR._all) is handled. For example, a full change in
        // includeOne sets 0x1, hasPendingBindings turns true, and the next executeBindings resets
        // the flags to 0. Any other field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTwo(com.obnelia.study.databinding.ItemSpocVotingDetailBinding IncludeTwo, int fieldId) {
        // Same rule as for includeOne, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change raised while they execute sets a
        // fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, includeOne first.
        executeBindingsOn(includeOne);
        executeBindingsOn(includeTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
