/*
 * Binds the brain-storm start layout. mapBindings places its views in a 13-slot array, and the
 * private constructor hands them to the parent binding. Invalidation, the lifecycle owner and
 * pending bindings are forwarded to the included no-data list binding. Apart from its initial
 * value, mDirtyFlags is written only by invalidateAll, onChangeList and executeBindings, always
 * under a lock on this, and executeBindings clears it before running the include's bindings. A
 * model can be stored through setModel or setVariable, but no view here reads it.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrainStormStartTBindingImpl extends FragmentBrainStormStartTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the size passed to mapBindings. Slot 1 holds the LinearLayout that
        // wraps the include, and the include's binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Maps each view id to its slot in the bindings array, so mapBindings can place views that
        // carry an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.clTop, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.tvTitle, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.rvFile, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.btnArrow, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvNumberOfParticipants, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentJoinSituation, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvEditStatus, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.classicsFooter, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBrainStormStartTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views and the include binding, indexed as
        // set up in the static block. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBrainStormStartTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included list binding,
        // handled by onChangeList.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.widget.Space) bindings[12]
            );
        // Registers list as a child binding, so its changes reach onFieldChange with local field
        // id 0.
        setContainedBinding(this.list);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.llCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Runs last, so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the invalidate-all bit alone. The include is
                // invalidated separately just below.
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
        // A rebind is still pending if the included list has dirty state, even when this binding's
        // own flags are zero.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.model.BrainStormingTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.BrainStormingTModel Model) {
        // Stores the model without setting a dirty flag or requesting a rebind, and
        // executeBindings reads no model value.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes LiveData with the same owner.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists here. Any other id falls through and reports no
                // change.
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 is the include's whole-object change and sets bit 0x1. Returning
                    // true tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work here is running the
            // include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(list);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
