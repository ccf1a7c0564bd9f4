/*
 * Binds the group PK end screen layout to its views. The constructor walks the inflated tree once,
 * hands the found views to the superclass, registers the included empty-list layout as a child
 * binding and asks for a first rebind. One long of dirty bits, guarded by synchronizing on this
 * instance, records pending work: invalidateAll sets it, a whole-binding change reported by the
 * child raises bit 0x1, and executeBindings clears it before forwarding to the child. No view here
 * reads the model, so lifecycle, invalidation and pending checks all pass through to the child
 * binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;

public class FragmentGroupPkEndTBindingImpl extends FragmentGroupPkEndTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the body layout, 2 the included list binding, and 3 to 10
        // the views found by id. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2, which
        // the constructor casts to the list binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Maps each view id to its slot, so mapBindings can place views that carry ids but have no
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.tvReferencingClassGroups, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvOneClickGroup, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAddGroup, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.llScoring, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvClearScore, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStartPK, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;

    public FragmentGroupPkEndTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the filled array that the private constructor
        // unpacks; the 11 must match the IncludedLayouts size or the slots above would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGroupPkEndTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one, id 0, is the included list
        // binding, whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            );
        // Ties the child binding to this one, so the child's changes are routed to onFieldChange
        // and its bindings run with the parent's.
        setContainedBinding(this.list);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, leaving the tag free.
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        // Stores this binding on the root so a later bind or lookup on the same view can return
        // it.
        setRootTag(root);
        // Starts with a full rebind request so the child list binding is bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in, which drops any earlier 0x1 bit; either value is
        // non-zero, so hasPendingBindings reports true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending while the child has unexecuted bindings, for example
        // after only the child was changed.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; the value is cast to GroupPKModelT, so another object
        // type throws ClassCastException. Any other id returns false and leaves the model as it
        // was.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.GroupPKModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.GroupPKModelT Model) {
        // Stores the reference only: executeBindings reads nothing from the model, so no dirty bit
        // is set and no view changes.
        this.mModel = Model;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings follow one lifecycle.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; returning true tells the base class
        // to request a rebind, while any narrower field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
