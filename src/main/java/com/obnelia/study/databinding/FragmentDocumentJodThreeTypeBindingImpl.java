/*
 * Links the views of the three-type layout to its abstract parent's fields. The static table gives
 * each id a slot, mapBindings fills a 12-slot array from the view tree, and the private
 * constructor casts the slots into fields, with slot 0 as the root. mDirtyFlags, guarded by this
 * object's lock, is the only state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, and there are no expressions or nested bindings to run.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDocumentJodThreeTypeBindingImpl extends FragmentDocumentJodThreeTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 come from these ids, so the array needs 12 entries once the root at slot 0
        // is counted.
        sViewsWithIds.put(com.obnelia.study.R.id.tvCurrent, 1);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSingleScore, 2);
        sViewsWithIds.put(com.obnelia.study.R.id.llInputScore, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.etInputScore, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.rvOptions, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAnswerFlag, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.rvAnswerList, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.clCommits, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCommits, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.etCommits, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.tvContentCount, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // starts with every flag set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public FragmentDocumentJodThreeTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 covers slots 0 to 11 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentJodThreeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the parent's
        // parameter order, so clCommits is slot 8 and tvCurrent is slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit keeps hasPendingBindings true until executeBindings runs.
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
        // No observable fields are registered, so this callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass, since this layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
