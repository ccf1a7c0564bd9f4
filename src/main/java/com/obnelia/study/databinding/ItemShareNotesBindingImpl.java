/*
 * Fills the item_share_notes views from a NotesBean: the author photo from studentUrl, and text
 * for the name, creation time, body and title. setModel registers the bean in observer slot 0,
 * stores it and flags it dirty. A later change notification with field id 0 arrives through
 * onFieldChange and onChangeModel and flags it dirty again. executeBindings then reads the five
 * getters once and pushes the values to the views in one pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemShareNotesBindingImpl extends ItemShareNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map is needed, because all six views carry binding expressions and are found by
        // their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;

    public ItemShareNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the image, three private text views and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShareNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single updateRegistration slot used for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view is written even with no model set, leaving the text
        // views with null text.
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
            setModel((com.obnelia.study.bean.NotesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.NotesBean Model) {
        // Registering before storing moves the listener from the previous bean to this one;
        // passing null only removes the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that variable 16 changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the model.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.NotesBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty and returns true; notifications for any other field id
     * are ignored and do not refresh the views.
     */
    private boolean onChangeModel(com.obnelia.study.bean.NotesBean Model, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCreateTime = null;
        java.lang.String modelStudentUrl = null;
        com.obnelia.study.bean.NotesBean model = mModel;
        java.lang.String modelContext = null;
        java.lang.String modelTitleText = null;
        java.lang.String modelStudentName = null;

        // With a null model, every local stays null, so the image call gets a null url and the
        // text views get null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.studentUrl
                    modelStudentUrl = model.getStudentUrl();
                    // read model.context
                    modelContext = model.getContext();
                    // read model.titleText
                    modelTitleText = model.getTitleText();
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnelia.study.view.CustomViewProperties.srcByUrlNoDefault(this.ivHeadPortrait, modelStudentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleText);
        }
    }
    /**
     * Every bit is set at construction, but the constructor's invalidateAll narrows it to 0x2
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
