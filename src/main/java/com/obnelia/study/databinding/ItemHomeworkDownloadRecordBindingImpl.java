/*
 * Fills the download-record views from a DownLoadRecordResultInfoBean using a dirty-flag cycle.
 * setModel or a whole-bean change sets 0x1, invalidateAll sets 0x2, and executeBindings clears
 * both and writes the views again. Each pass reads five getters once and sets the file name,
 * update time and state text. It also colours the state text and shows tvActionDownLoad unless
 * status is 2. Views located only by id are never written here.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemHomeworkDownloadRecordBindingImpl extends ItemHomeworkDownloadRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views have no expressions and are located by id: tvDownLoadTimeFlag in slot
        // 5, tvDownLoadStatesFlag in slot 6, tvActionDelete in slot 7 and tvCopyTheLink in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDownLoadTimeFlag, 5);
        sViewsWithIds.put(R.id.tvDownLoadStatesFlag, 6);
        sViewsWithIds.put(R.id.tvActionDelete, 7);
        sViewsWithIds.put(R.id.tvCopyTheLink, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeworkDownloadRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots covers the tagged indexes 0 to 4 plus the id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeworkDownloadRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a count of 1 because only the bean in registration slot 0 is observed. Each cast
        // takes a view from its slot; for example, tvFileName comes from slot 1 and
        // tvActionDownLoad from slot 4.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views found by tag have their tags cleared; the four id-only views never carried a
        // binding tag.
        this.mboundView0.setTag(null);
        this.tvActionDownLoad.setTag(null);
        this.tvDownLoadStates.setTag(null);
        this.tvDownLoadTime.setTag(null);
        this.tvFileName.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        // invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment means a full pass replaces any pending model bit.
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
        // 16 is the binding id of the model variable
        if (16 == variableId) {
            // A bean of another type fails this cast. Any id other than 16 returns false.
            setModel((com.obnelia.study.bean.DownLoadRecordResultInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DownLoadRecordResultInfoBean Model) {
        // Switches the listener from the old bean to the new one first; a null bean only removes
        // it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same model id that setVariable checks. Observers of the binding are notified
        // before the rebind is queued.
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
        // Only the whole-object field id 0 marks the binding dirty. Other property ids return
        // false, and no rebind follows.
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
        synchronized(this) {
            // Taken and cleared under the lock, so a change made during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MModelStatusAndroidViewVISIBLETvActionDownLoadAndroidViewVISIBLETvActionDownLoadAndroidViewGONE = 0;
        int Model_StatesStringColor = 0;
        java.lang.String Model_UpdateTime = null;
        java.lang.String Model_StatesString = null;
        com.obnelia.study.bean.DownLoadRecordResultInfoBean Model = mModel;
        java.lang.String Model_FileName = null;
        int Model_Status = 0;
        boolean MModelStatusAndroidViewVISIBLETvActionDownLoadAndroidViewVISIBLETvActionDownLoadAndroidViewGONEOne = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every read is skipped: status 0 leaves tvActionDownLoad
                // VISIBLE, the null strings give empty text, and the state colour is 0.
                if (Model != null) {
                    // read Model.statesString
                    Model_StatesString = Model.getStatesString();
                    // read Model.statesStringColor
                    Model_StatesStringColor = Model.getStatesStringColor();
                    // read Model.updateTime
                    Model_UpdateTime = Model.getUpdateTime();
                    // read Model.status
                    Model_Status = Model.getStatus();
                    // read Model.fileName
                    Model_FileName = Model.getFileName();
                }

            // read Model.status == 2
            MModelStatusAndroidViewVISIBLETvActionDownLoadAndroidViewVISIBLETvActionDownLoadAndroidViewGONEOne = (Model_Status) == (2);
        // The 0x4 and 0x8 bits mark the chosen branch in the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(MModelStatusAndroidViewVISIBLETvActionDownLoadAndroidViewVISIBLETvActionDownLoadAndroidViewGONEOne) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read Model.status == 2 ? View.GONE : View.VISIBLE
            MModelStatusAndroidViewVISIBLETvActionDownLoadAndroidViewVISIBLETvActionDownLoadAndroidViewGONE = ((MModelStatusAndroidViewVISIBLETvActionDownLoadAndroidViewVISIBLETvActionDownLoadAndroidViewGONEOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: status 2 hides tvActionDownLoad (GONE), while status 0, 1 or any other
            // value shows it.
            this.tvActionDownLoad.setVisibility(MModelStatusAndroidViewVISIBLETvActionDownLoadAndroidViewVISIBLETvActionDownLoadAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownLoadStates, Model_StatesString);
            // The bean's colour int is used as is. A value of 0, which a null bean gives, is fully
            // transparent.
            this.tvDownLoadStates.setTextColor(Model_StatesStringColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownLoadTime, Model_UpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, Model_FileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
