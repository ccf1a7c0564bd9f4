/*
 * Implements the class-room popup binding with no variables of its own: the static tables tell
 * mapBindings which slot of a seven-entry array each view lands in, and the constructor hands
 * those slots to the base class. Its only observed field is the included list binding.
 * Invalidation, the pending check, the lifecycle owner and execution are each forwarded to that
 * nested binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class BottomClassRoomPopZhjysViewBindingImpl extends BottomClassRoomPopZhjysViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 is the LinearLayout that hosts the include, and the included root and its binding
        // go to slot 2, which leaves slot 0 for the root and slots 3 to 6 for the id'd views
        // below.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPopTitle, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.refresh, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BottomClassRoomPopZhjysViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomClassRoomPopZhjysViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found slots 0 and 1 by their binding tags, and those tags are cleared once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the included binding as contained by this one before the first invalidation
        // reaches it.
        setContainedBinding(this.list);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unnamed full-refresh flag, and the included binding is invalidated
                // too, so a single requestRebind refreshes both.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (list.hasPendingBindings()) {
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
        switch (fieldId) {
            // Only a whole-object change of the included binding (BR._all) sets flag 0x1, and any
            // other field id is reported as unhandled.
            case BR._all: {
                synchronized(this) {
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
            // No expression here reads the flags, so they are cleared without a snapshot and the
            // work is delegated to the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
        flag mapping end*/
}
