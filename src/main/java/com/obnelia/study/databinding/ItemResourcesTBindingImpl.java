/*
 * Concrete binding for the resource item: setModel registers the bean as an observable in slot 0,
 * sets flag 0x1 and requests a rebind, and executeBindings later copies the bean's name, creation
 * time, file type and size text into four text views. Change notifications from the bean come back
 * through onFieldChange and onChangeModel, which set the same flag, so a model swap and an
 * in-place update both lead to the same refresh. The flag word is read and cleared under the
 * instance lock while view writes happen outside it. ivType, tvDetail and tvDelete are only
 * exposed for callers to use.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemResourcesTBindingImpl extends ItemResourcesTBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views carry ids mapped here, at slots 5 to 7; the root and the four text
        // views at slots 0 to 4 are found by their layout tags.
        sViewsWithIds.put(R.id.ivType, 5);
        sViewsWithIds.put(R.id.tvDetail, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemResourcesTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the tagged root and four tagged text views at 0 to 4 plus the three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemResourcesTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that located the four bound text views, leaving their tag slots
        // free for other use.
        this.tvSize.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; together with the model flag 0x1 it forms the
                // 0x3 mask checked in executeBindings.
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ResourcesBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ResourcesBeanT Model) {
        // Moves the slot-0 listener from the previous bean to this one, so updates on an old bean
        // stop triggering rebinds of this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ResourcesBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ResourcesBeanT Model, int fieldId) {
        // Field id 0 means every property changed; individual property ids are not checked, so
        // only whole-bean notifications refresh the row.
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
            // Taking a snapshot and clearing the flags in one locked step means a change arriving
            // during the view writes sets a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelCreateTime = null;
        com.obnelia.study.bean.ResourcesBeanT model = mModel;
        java.lang.String modelFileType = null;
        java.lang.String modelResourceSizeMbView = null;

        // Either flag triggers a refresh: after setModel the word is 0x1, after invalidateAll 0x2,
        // and 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null and are still written, so the text
                // views are set from null values rather than keeping the previous text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.fileType
                    modelFileType = model.getFileType();
                    // read model.resourceSizeMbView
                    modelResourceSizeMbView = model.getResourceSizeMbView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, modelResourceSizeMbView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelFileType);
        }
    }
}
