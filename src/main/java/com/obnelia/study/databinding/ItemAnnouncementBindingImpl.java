/*
 * Fills an announcement row from an AnnouncementBean: the title, the formatted date, a read count
 * with a suffix, and a status image driven by whether isRead equals 2. setModel registers the bean
 * as observable field 0 and sets bit 0x1. A field id 0 notification from the bean sets the same
 * bit, and notifications for any other field id are ignored. invalidateAll sets bit 0x2, and
 * executeBindings refreshes all four bound views whenever either bit is set.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemAnnouncementBindingImpl extends ItemAnnouncementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 1 to 4 are absent because the title, status image, time and count views have
        // binding expressions and are located through their layout tags.
        sViewsWithIds.put(R.id.tvOperationTime, 5);
        sViewsWithIds.put(R.id.tvJobRequirements1, 6);
        sViewsWithIds.put(R.id.tvJobRequirements2, 7);
        sViewsWithIds.put(R.id.tvJobRequirements3, 8);
        sViewsWithIds.put(R.id.tvDetail, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title view has no field in the base class, so it is held here for executeBindings.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView1;

    public ItemAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indices 5 to 9 are passed on only so the base class exposes them, and they
        // receive no data here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnelia.study.view.SupperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvJobRequirementsValue.setTag(null);
        this.tvTimeValue.setTag(null);
        setRootTag(root);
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
        // Notifications for any field id other than 0 return false and do not schedule a rebind.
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
        // The flags are copied and cleared together under the lock, so a change during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String strReadiedCount = null;
        java.lang.String modelTitle = null;
        java.lang.String modelDateToString = null;
        boolean statusAnnouncementInt2ModelVal = false;
        int modelReadiedCount = 0;
        com.obnelia.study.bean.AnnouncementBean model = mModel;
        int modelIsReadModelStatusAnnouncementInt2 = 0;

        // For example, readiedCount 5 gives the text 5 followed by the suffix. isRead 2 gives
        // true, and any other value gives false.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: null title and date, count 0 (shown as 0
                // plus the suffix), and isRead 0, which gives false.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.dateToString()
                    modelDateToString = model.dateToString();
                    // read model.readiedCount
                    modelReadiedCount = model.getReadiedCount();
                    // read model.isRead
                    modelIsReadModelStatusAnnouncementInt2 = model.getIsRead();
                }


                // read (model.readiedCount) + ("次")
                strReadiedCount = (modelReadiedCount) + ("次");
                // read model.isRead == 2
                statusAnnouncementInt2ModelVal = (modelIsReadModelStatusAnnouncementInt2) == 2;
        }
        // All four views share one condition, because none of them depends on a narrower set of
        // bits.
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnelia.study.view.CustomViewProperties.set(this.ivStatus, statusAnnouncementInt2ModelVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequirementsValue, strReadiedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeValue, modelDateToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
