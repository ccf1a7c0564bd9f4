/*
 * Finds the views of item_answer_record and passes them to the abstract parent, then takes part in
 * the dirty-flag cycle that ViewDataBinding drives. No variables or observed fields are kept, so
 * bit 0x1 is the only flag. invalidateAll sets it from the constructor, and executeBindings clears
 * it. A binding pass therefore writes nothing to the views and only ends the pending state that
 * hasPendingBindings reports.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class ItemAnswerRecordBindingImpl extends ItemAnswerRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSort, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvScoreLabel, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.tvSubmissionTime, 6);
        sViewsWithIds.put(R.id.tvReasonsForReturn, 7);
        sViewsWithIds.put(R.id.tvDetail, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAnswerRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAnswerRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from the parent's parameter order, so each view is matched by index.
        // For example, tvDetail sits at 8 but is passed first. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (SupperTextView) bindings[8]
            , (SupperTextView) bindings[7]
            , (SupperTextView) bindings[5]
            , (SupperTextView) bindings[4]
            , (SupperTextView) bindings[1]
            , (SupperTextView) bindings[3]
            , (SupperTextView) bindings[6]
            , (SupperTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup on that view finds it instead
        // of binding again.
        setRootTag(root);
        // Leaves bit 0x1 set and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with the single meaningful bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots registered, there is no field change to route.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
