/*
 * Binds a selectable announcement row to an AnnouncementBean. The checkbox shows the title and the
 * isCheckedView state, the status image follows whether status equals 1, and the time view shows
 * the formatted date. setModel registers the bean as observable field 0 and sets bit 0x1. The
 * bean's notifications set 0x1 for field id 0 and 0x2 for field id 11, and invalidateAll sets 0x4.
 * executeBindings copies the bits, re-reads title, date and status only for 0x1 or 0x4, and
 * re-reads the checked state for any of the three.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemAnnouncementTBindingImpl extends ItemAnnouncementTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 1, 2 and 3 (checkbox, status image and time view) are absent because they are
        // located through their layout tags.
        sViewsWithIds.put(R.id.tvOperationTime, 4);
        sViewsWithIds.put(R.id.tvJobRequirements1, 5);
        sViewsWithIds.put(R.id.tvJobRequirements2, 6);
        sViewsWithIds.put(R.id.tvJobRequirements3, 7);
        sViewsWithIds.put(R.id.tvJobRequirementsValue, 8);
        sViewsWithIds.put(R.id.tvDetail, 9);
        sViewsWithIds.put(R.id.tvEdit, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnnouncementTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAnnouncementTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable object is tracked: the bean at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.cbSelect.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AnnouncementBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.AnnouncementBean Model) {
        // Registering first moves the change listener from the previous bean to the new one before
        // it is stored.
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
                return onChangeModel((com.obnelia.study.bean.AnnouncementBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.AnnouncementBean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Field id 11 sets 0x2, which reaches only the checked state of cbSelect.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String modelTitle = null;
        java.lang.String modelDateToString = null;
        boolean statusAnnouncementInt1ModelVal = false;
        com.obnelia.study.bean.AnnouncementBean model = mModel;
        boolean modelIsCheckedView = false;
        java.lang.Integer modelStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // This block is skipped for a bare 0x2, so a field id 11 notification does not re-read
            // title, date or status. For example, 0x2 & 0x5 = 0.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null model or null status leaves modelStatus null, and safeUnbox turns that
                // into 0, so the image gets false. A status of 1 gives true.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.dateToString()
                    modelDateToString = model.dateToString();
                    // read model.status
                    modelStatus = model.getStatus();
                }


                // read model.status == 1
                statusAnnouncementInt1ModelVal = androidx.databinding.ViewDataBinding.safeUnbox(modelStatus) == 1;
            }
                // The checked state is read for any of the three bits, including a bare field id
                // 11 change.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title is set on cbSelect itself, which as a CheckBox is a TextView and shows its
            // own text label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSelect, modelTitle);
            com.obnelia.study.view.CustomViewProperties.set(this.ivStatus, statusAnnouncementInt1ModelVal);
            // The date goes to tvTimeValue only on 0x1 or 0x4, the same condition used to read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeValue, modelDateToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
