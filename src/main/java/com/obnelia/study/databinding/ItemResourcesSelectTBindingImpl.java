/*
 * Fills the title, time and size texts of the selectable resource item from a ResourcesBeanT.
 * setModel stores the bean, registers it as observable slot 0, sets the model bit and requests a
 * pass, and executeBindings then copies name, creation time and size text into the views. The
 * checkbox, type icon and type text are only located, never written here. mDirtyFlags is shared by
 * setter, change callback and binding pass, and every access to it holds the lock on this.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemResourcesSelectTBindingImpl extends ItemResourcesSelectTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views not bound by any expression to slots 4 to 6; slots 1 to 3 are the
        // bound text views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb, 4);
        sViewsWithIds.put(R.id.ivType, 5);
        sViewsWithIds.put(R.id.tvType, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemResourcesSelectTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one per slot 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemResourcesSelectTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot used for the model. Each cast takes its view from
        // a slot, for example slot 1 is the title and slot 3 the size.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the three bound text views once they are located.
        this.mboundView0.setTag(null);
        this.tvSize.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even when no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidateAll bit alone, replacing the all-ones start value; it lies
                // inside the 0x3 mask executeBindings tests.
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
        // 16 is the only accepted variable id, and it is the same id setModel reports; other ids
        // return false.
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
        // Moves listening from the old model to the new one at slot 0 before storing it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Only schedules the pass; views are updated in executeBindings.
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
        switch (fieldId) {
            // fieldId 0 is the id for a change to the whole object; other ids return false and
            // start no rebind.
            case 0: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change during the pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String tvSizeJavaLangStringModelResourceSizeMbView = null;
        java.lang.String modelCreateTime = null;
        com.obnelia.study.bean.ResourcesBeanT model = mModel;

        // Either bit 0x1 from the model or bit 0x2 from invalidateAll causes a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, and the three text views get null
                // text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.resourceSizeMbView
                    tvSizeJavaLangStringModelResourceSizeMbView = model.getResourceSizeMbView();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The size text is shown exactly as the model formats it; no suffix is added here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, tvSizeJavaLangStringModelResourceSizeMbView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
