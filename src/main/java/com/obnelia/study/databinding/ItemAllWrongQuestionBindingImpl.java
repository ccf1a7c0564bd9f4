/*
 * Binds an AllWrongQuestionInfoBean to a ConstraintLayout row with two text views, the question
 * count and the question name. The constructor finds the three views in the inflated root, clears
 * their tags and calls invalidateAll, so the first binding pass always writes both texts.
 * setModel, or setVariable with id 16, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears mDirtyFlags under the instance lock, and copies
 * questionString and title into the views. Every method that reads or writes mDirtyFlags does so
 * inside synchronized(this).
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAllWrongQuestionBindingImpl extends ItemAllWrongQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAllWrongQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root. Both lookup tables are null, so no
        // included layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAllWrongQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the count view and slot 1 becomes the name view. The 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located these views are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.tvWrongQuestionCount.setTag(null);
        this.tvWrongQuestionName.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one mapped to "null" below. It passes the 0x3 mask in
                // executeBindings, so text is written even when no model has been set.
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
        // The id 16 is the same one setModel passes to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AllWrongQuestionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.AllWrongQuestionInfoBean Model) {
        // The model is assigned outside the lock, and only the flag update is synchronized.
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
            // Taking a snapshot and resetting in one locked step means a setModel that arrives
            // during the pass sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelQuestionString = null;
        com.obnelia.study.bean.AllWrongQuestionInfoBean model = mModel;
        java.lang.String modelTitle = null;

        // The mask 0x3 covers both the model bit and the invalidate bit. After invalidateAll, 0x2
        // & 0x3 = 2, and with a null model both strings stay null and are written as such.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.questionString
                    modelQuestionString = model.getQuestionString();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongQuestionCount, modelQuestionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongQuestionName, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
