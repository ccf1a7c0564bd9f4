/*
 * Binds one row of a download-record list: a model bean supplies the update time, file name and
 * state text, which are copied into three text views. The constructor maps the inflated layout
 * into a six-slot view array, hands the views to the base binding class and forces a first full
 * bind. setModel or a whole-object change notice on the model sets a dirty flag and schedules a
 * rebind; executeBindings later snapshots and clears the flags under the object lock, reads the
 * three strings and writes them in one pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemHomeworkDownloadRecordResultBindingImpl extends ItemHomeworkDownloadRecordResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expressions, so mapBindings places them at slots 4
        // and 5, after the expression-bound views at slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvActionDownLoad, 4);
        sViewsWithIds.put(R.id.tvActionDelete, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeworkDownloadRecordResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at index 0 plus five child views, matching the highest index 5
        // used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeworkDownloadRecordResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the model, the slot that setModel
        // registers and onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the expression-bound views have their tags cleared; the two id-only views were
        // located by id, not by tag.
        this.mboundView0.setTag(null);
        this.tvDownLoadStates.setTag(null);
        this.tvDownLoadTime.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the texts even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 1 alone; executeBindings tests
                // mask 0x3, so this flag still rewrites every text.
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
        boolean variableSet = true;
        // 16 is the variable id this binding uses for the model, the same id passed to
        // notifyPropertyChanged in setModel; any other id is rejected with false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DownLoadRecordResultInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DownLoadRecordResultInfoBean Model) {
        // Moves the observer in slot 0 from the previous model to this one, so later change
        // notices from the new bean reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.DownLoadRecordResultInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.DownLoadRecordResultInfoBean Model, int fieldId) {
        // Only a whole-object notice, field id 0, marks the model dirty; notices for a single
        // property return false and cause no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during binding sets
        // a fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.DownLoadRecordResultInfoBean model = mModel;
        java.lang.String modelUpdateTime = null;
        java.lang.String modelFileName = null;
        java.lang.String modelStatesString = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // getters run; with a null model the strings stay null and the three texts are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.updateTime
                    modelUpdateTime = model.getUpdateTime();
                    // read model.fileName
                    modelFileName = model.getFileName();
                    // read model.statesString
                    modelStatesString = model.getStatesString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownLoadStates, modelStatesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownLoadTime, modelUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, modelFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
