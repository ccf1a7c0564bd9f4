/*
 * Connects the group PK start layout to its views and to the included empty-list binding.
 * Construction maps the inflated tree into eleven slots in one pass, gives the named views to the
 * superclass, marks the list layout as a contained child and requests the first rebind. Pending
 * work lives in a single dirty long, read and written under a lock on this instance; invalidation
 * sets it, a whole change in the child raises bit 0x1, and each binding pass zeroes it and then
 * runs the child. Since no view reads the model, every lifecycle, invalidation and pending query
 * is passed down to the child.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;

public class FragmentGroupPkStartTBindingImpl extends FragmentGroupPkStartTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 root, 1 body layout, 2 included list binding, 3 to 10 views located by
        // id; the constructor uses the same count of 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares the include as a child of the view in slot 1 and stores its binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Each entry sends a view id to its slot index so mapBindings can fill views that have ids
        // but no expressions.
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

    public FragmentGroupPkStartTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is built from a single scan of root and unpacked by the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGroupPkStartTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included list binding; it is the only
        // source of onFieldChange calls.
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
        // Makes the list binding a child, so its changes reach onFieldChange and its execution
        // follows this binding's.
        setContainedBinding(this.list);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag used during mapping, so the view tag is no longer occupied.
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        // Records this binding on the root view so binding lookups on it return this instance.
        setRootTag(root);
        // Requests a full rebind at once, so the child is bound in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, discarding a pending 0x1; the value stays
                // non-zero until executeBindings resets it.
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
        // A pending child also makes the parent pending, even when this binding's own flags are
        // zero.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 16 and casts the value to GroupPKModelT, throwing
        // ClassCastException for another type; every other id yields false with the model
        // untouched.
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
        // Keeps the reference without setting a dirty bit; executeBindings does not read the
        // model, so the views stay as they are.
        this.mModel = Model;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, keeping both bindings on one lifecycle.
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
        // A BR._all change sets bit 0x1 and returns true so the base class requests a rebind;
        // other field ids return false and change nothing.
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
            // Zeroing first means a change raised while the child executes sets a new bit and
            // schedules one more pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
