/*
 * Concrete binding for the download-record screen. It resolves twelve views from the layout into
 * an array, hands eleven of them to the parent's fields, and keeps the root ConstraintLayout as
 * mboundView0. It tracks no observable fields and evaluates no expressions, so mDirtyFlags only
 * records whether a pass is pending, and executeBindings simply clears it. setModel stores the
 * model for getModel without touching the flags or scheduling a rebind.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDownloadRecordBindingImpl extends ActivityDownloadRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are filled by id. Slot 0, the root, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 1);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 2);
        sViewsWithIds.put(com.obnelia.study.R.id.hsv, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.tvClDownLoadHeader, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.tvFileName, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDownLoadTime, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDownLoadStates, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAction, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.rvRecordList, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDownloadRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, because nothing in this layout is bound to the model;
        // onFieldChange therefore never has a field to report.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.widget.Space) bindings[11]
            );
        // The root is kept in a private field. Clearing its tag removes the layout's binding tag
        // once the view has been resolved.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, and that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings runs, because
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 reaches setModel; other ids return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.HomeWorkDownLoadRecordActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.HomeWorkDownLoadRecordActivityModel Model) {
        // Only stores the reference, which getModel then returns.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local field ids, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clears every bit under the same lock that invalidateAll and hasPendingBindings
                // use. hasPendingBindings then returns false until invalidateAll runs again.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
