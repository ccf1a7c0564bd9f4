/*
 * Binds a collection-resources row: it maps the layout's views into an array, keeps the model
 * registered for change events, and copies model fields into the views when a rebind runs. The
 * shared state is the mDirtyFlags bitmask. Setters and change callbacks OR bits into it under the
 * object's lock, and executeBindings takes and clears it in one step before it reads the model. A
 * new model or a whole-object change refreshes the checkbox and all four bound texts, while a
 * change to isCheckedView alone refreshes only the checkbox.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class ItemCollectionResourcesBindingImpl extends ItemCollectionResourcesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivType, 6);
        sViewsWithIds.put(R.id.tvDetail, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCollectionResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: the root, five bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCollectionResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by the model. Each array index is cast to the view type that the
        // parent constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        // Clears the tags used to find these views during mapping, now that each view is held in a
        // field.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSize.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Comes last so that the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but both masks tested in executeBindings (0x7 and 0x5) contain
                // that bit, so the next pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from a setter or change event until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and nothing changes. A value of another class fails the cast.
        boolean variableSet = true;
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CollectionResourcesBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.CollectionResourcesBean Model) {
        // Moves observed slot 0 to the new bean, so change events from a replaced bean stop
        // reaching this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself of the variable change, then schedules the
        // pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.CollectionResourcesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.CollectionResourcesBean Model, int fieldId) {
        // Returning true makes the base class schedule a rebind. A whole-object change marks 0x1,
        // and property 11 marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 11: id of the "isCheckedView" property
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.CollectionResourcesBean model = mModel;
        boolean modelIsCheckedView = false;
        java.lang.String modelResourceType = null;
        java.lang.String modelResourceNameJavaLangString = null;
        java.lang.String modelCreateTime = null;
        java.lang.String modelResourceSizeMbViewJavaLangString = null;

        // For example, a change to isCheckedView alone leaves dirtyFlags at 0x2. Since 0x2 & 0x7
        // is nonzero, the checkbox is read and set. Since 0x2 & 0x5 is zero, the four text fields
        // are neither read nor written.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the defaults stand: the box is unchecked and the texts are
                // null.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }

            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.getResourceType()
                    modelResourceType = model.getResourceType();
                    // read model.getResourceName()
                    modelResourceNameJavaLangString = model.getResourceName();
                    // read model.getCreateTime()
                    modelCreateTime = model.getCreateTime();
                    // read model.getResourceSizeMbView()
                    modelResourceSizeMbViewJavaLangString = model.getResourceSizeMbView();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, modelResourceSizeMbViewJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelResourceNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelResourceType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
