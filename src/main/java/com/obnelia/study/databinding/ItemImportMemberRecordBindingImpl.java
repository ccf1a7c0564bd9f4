/*
 * Writes the start and end times of a TaskRecordInfoBean into two text views of the record item.
 * The constructor maps the view tree once, setModel records the bean and a dirty bit, and
 * executeBindings reads and clears the bits under a lock before updating views. Changes inside the
 * bean are not observed, since onFieldChange always returns false. To show new values after
 * editing the same bean, call setModel or invalidateAll again.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemImportMemberRecordBindingImpl extends ItemImportMemberRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views are located by id in slots 3 to 9, including tvTotalCount, tvErrorCount and
        // tvPreview, which this class never writes. Only tvImportTime in slot 1 and tvCompleteTime
        // in slot 2 carry expressions.
        sViewsWithIds.put(R.id.tvImportTimeFlag, 3);
        sViewsWithIds.put(R.id.tvCompleteTimeFlag, 4);
        sViewsWithIds.put(R.id.tvTotalCountFlag, 5);
        sViewsWithIds.put(R.id.tvTotalCount, 6);
        sViewsWithIds.put(R.id.tvErrorCountFlag, 7);
        sViewsWithIds.put(R.id.tvErrorCount, 8);
        sViewsWithIds.put(R.id.tvPreview, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImportMemberRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 10 holds slots 0 to 9, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemImportMemberRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the binding tags from the root and the two bound views, and then tagging the
        // root, lets bind() on that root find this binding again.
        this.mboundView0.setTag(null);
        this.tvCompleteTime.setTag(null);
        this.tvImportTime.setTag(null);
        setRootTag(root);
        // Requests an initial full pass so both time views are filled, or set from a null model,
        // before any setModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it satisfies the 0x3 masks in executeBindings
                // by itself.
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
        // Only id 16 is accepted; any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TaskRecordInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.TaskRecordInfoBean Model) {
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
            // Clearing inside the lock means a setModel made while views are being written sets
            // new bits and schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEndTime = null;
        java.lang.String modelCreateTime = null;
        com.obnelia.study.bean.TaskRecordInfoBean model = mModel;

        // Runs for either the model bit 0x1 or the refresh bit 0x2. If model is null, both strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.endTime
                    modelEndTime = model.getEndTime();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // endTime is shown in tvCompleteTime and createTime in tvImportTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteTime, modelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImportTime, modelCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
