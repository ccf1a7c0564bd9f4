/*
 * Copies text from a TaskErrorRecordInfoBean into the error-record item views. The constructor
 * finds every view once, setModel stores the bean and marks it dirty, and executeBindings later
 * writes four of its strings into four text views. One long, mDirtyFlags, is shared by the setter,
 * invalidateAll and executeBindings, and each access to it is synchronized on the binding. Only
 * the mModel reference is tracked and onFieldChange ignores everything, so edits made inside the
 * bean show only after setModel or invalidateAll is called again.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemImportMemberErrorRecordBindingImpl extends ItemImportMemberErrorRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are found by id and get fixed slots 5 to 8.
        // The four views with expressions take slots 1 to 4, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvImportTimeFlag, 5);
        sViewsWithIds.put(R.id.tvCompleteTimeFlag, 6);
        sViewsWithIds.put(R.id.tvTotalCountFlag, 7);
        sViewsWithIds.put(R.id.tvErrorCountFlag, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImportMemberErrorRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 9 covers slots 0 through 8 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemImportMemberErrorRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then lets bind() on the root return this same binding.
        this.mboundView0.setTag(null);
        this.tvCompleteTime.setTag(null);
        this.tvErrorReason.setTag(null);
        this.tvImportTime.setTag(null);
        this.tvTotalCount.setTag(null);
        setRootTag(root);
        // Marks a full refresh and schedules it, so the views are written once even if setModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: flag 0x2 alone passes both 0x3 masks in
                // executeBindings, so any pending model flag is covered.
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
        // Returns false for any id other than 16, so generic callers can tell this layout has no
        // such variable. An object of the wrong type for id 16 fails the cast.
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TaskErrorRecordInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.TaskErrorRecordInfoBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setModel arriving during
            // binding sets fresh flags and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelErrorReason = null;
        java.lang.String modelUserName = null;
        java.lang.String modelDisplayName = null;
        java.lang.String modelUserNum = null;
        com.obnelia.study.bean.TaskErrorRecordInfoBean model = mModel;

        // Mask 0x3 joins the model flag and the full-refresh flag. With a null model all four
        // strings stay null, and null is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.reason
                    modelErrorReason = model.getReason();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.userNum
                    modelUserNum = model.getUserNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // userName goes to tvCompleteTime, reason to tvErrorReason, displayName to
            // tvImportTime and userNum to tvTotalCount. The four flag views found by id receive
            // nothing here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteTime, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorReason, modelErrorReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImportTime, modelDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, modelUserNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
