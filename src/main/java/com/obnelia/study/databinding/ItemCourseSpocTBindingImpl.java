/*
 * Binds a SpocCourseBeanT model to a course item: the cover image, a title text and a user name
 * text. The public constructor collects the layout's views into a slot array, passes most of them
 * to the parent class and schedules a first bind. setModel, or a change reported by the registered
 * model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the instance lock and writes the model's values into the views. Every read and
 * write of mDirtyFlags is inside synchronized(this), so a change raised while views are updating
 * keeps its bit for the next pass.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemCourseSpocTBindingImpl extends ItemCourseSpocTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; the views found through layout
     * tags take the lower slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvTeacher has an id but no binding expression, so it sits at slot 4 after the tagged
        // views 0 to 3, and ivCourseType and tvIsArchive follow at 5 and 6; mapBindings size 7
        // must cover them.
        sViewsWithIds.put(R.id.tvTeacher, 4);
        sViewsWithIds.put(R.id.ivCourseType, 5);
        sViewsWithIds.put(R.id.tvIsArchive, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;

    public ItemCourseSpocTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 7 slots: slot 0 is the root
        // ConstraintLayout, slot 3 is the user name text, and the rest go to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCourseSpocTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; the 1 is the number of
        // observed local fields, and the model is field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the views are held.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings fills every view even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of ORing them in, because 0x2 alone already passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind, including the all-ones starting value of
            // mDirtyFlags before the constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16, the same id setModel passes to notifyPropertyChanged, is accepted; any other
        // id returns false and changes nothing, and a value that is not a SpocCourseBeanT fails
        // the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.SpocCourseBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.SpocCourseBeanT Model) {
        // Registers the new model as local field 0, so its later property changes arrive in
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // The views are not touched here; executeBindings applies the new model when the requested
        // rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The model is the only registered local field, so every other id reports no
                // change.
                return onChangeModel((com.obnelia.study.bean.SpocCourseBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.SpocCourseBeanT object, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id returns false and sets no bit.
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
            // Snapshot and clear happen in one locked step, so bits set while the views below are
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelImageUrl = null;
        java.lang.String modelUserName = null;
        com.obnelia.study.bean.SpocCourseBeanT model = mModel;

        // The 0x3 mask passes on either the model bit 0x1 or the invalidate-all bit 0x2; with a
        // null model all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.userName
                    modelUserName = model.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Cover, user name and title are set under one mask check, so they always change
            // together.
            com.obnelia.study.view.CustomViewProperties.set(this.ivCover, modelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
