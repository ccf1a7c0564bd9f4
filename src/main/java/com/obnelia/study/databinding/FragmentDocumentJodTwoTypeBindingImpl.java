/*
 * Links the views of the two-type layout to its abstract parent's fields. The static table gives
 * each id a slot, mapBindings fills an 8-slot array from the view tree, and the private
 * constructor casts the slots into fields, with slot 0 as the root. The only state is mDirtyFlags
 * under this object's lock. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDocumentJodTwoTypeBindingImpl extends FragmentDocumentJodTwoTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapping relies only on the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 7; for example, R.id.tvAnswer at 7 means bindings[7] becomes
        // tvAnswer.
        sViewsWithIds.put(com.obnelia.study.R.id.tvCurrent, 1);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSingleScore, 2);
        sViewsWithIds.put(com.obnelia.study.R.id.llInputScore, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.etInputScore, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.rvOptions, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAnswerFlag, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAnswer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // starts with every flag set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public FragmentDocumentJodTwoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the root at slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentJodTwoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so etInputScore comes from slot 4 and
        // tvCurrent from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of it returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The set bit keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change callback never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, since this layout binds no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
