/*
 * Connects the matching-questions layout's views to the fields of FragmentMatchingQuestionsBinding
 * and carries no data. The public constructor maps the root and eight id-listed views into a
 * nine-slot array. The private constructor then casts each slot into its field, clears the root's
 * tag and calls invalidateAll. With no variables and no observed fields, setVariable,
 * onFieldChange and executeBindings only keep the dirty-flag bookkeeping going.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentMatchingQuestionsBindingImpl extends FragmentMatchingQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which bindings entry each constructor argument reads, for
        // example slot 6 to list and slot 8 to listAnswer, so the two must stay in step.
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tvCurrent, 2);
        sViewsWithIds.put(R.id.tvTotal, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.tvAnswerLabel, 7);
        sViewsWithIds.put(R.id.listAnswer, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMatchingQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is slot 0 for the root plus slots 1 to 8 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMatchingQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange is never given a field to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It just marks that a pass is pending.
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
        // Stores nothing, and the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass: there are no values to write, and
        // hasPendingBindings is false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
