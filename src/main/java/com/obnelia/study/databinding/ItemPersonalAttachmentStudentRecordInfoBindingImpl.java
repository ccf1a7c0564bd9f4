/*
 * Holds references to the eleven views of a student record row, including its root clContent, and
 * tracks whether a binding pass is pending. There are no values to push into these views, so a
 * pass only clears the pending flag. The public constructor maps the inflated tree into an array.
 * The private one casts each slot to its view type, hands the views to the parent, then marks the
 * layout dirty and asks for a rebind. hasPendingBindings reads the same flag that invalidateAll
 * sets and executeBindings clears, each time under the instance lock.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnelia.study.R;

public class ItemPersonalAttachmentStudentRecordInfoBindingImpl extends ItemPersonalAttachmentStudentRecordInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root, so these indexes start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSort, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.ivStar, 4);
        sViewsWithIds.put(R.id.tvScoreLabel, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
        sViewsWithIds.put(R.id.tvSubmissionTime, 7);
        sViewsWithIds.put(R.id.tvReasonsForReturn, 8);
        sViewsWithIds.put(R.id.tvDetail, 9);
        sViewsWithIds.put(R.id.tvReasonForReturn, 10);
    }

    public ItemPersonalAttachmentStudentRecordInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 11 is one for the root plus the ten ids mapped above; a larger id index
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemPersonalAttachmentStudentRecordInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not by slot number: slot 9
        // goes third and slot 1 eighth, so a swap would put the wrong view into a field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (com.obnelia.study.view.SupperTextView) bindings[9]
                , (com.obnelia.study.view.SupperTextView) bindings[10]
                , (com.obnelia.study.view.SupperTextView) bindings[8]
                , (com.obnelia.study.view.SupperTextView) bindings[6]
                , (com.obnelia.study.view.SupperTextView) bindings[5]
                , (com.obnelia.study.view.SupperTextView) bindings[1]
                , (com.obnelia.study.view.SupperTextView) bindings[3]
                , (com.obnelia.study.view.SupperTextView) bindings[7]
                , (com.obnelia.study.view.SupperTextView) bindings[2]
        );
        // Clears the root's plain tag, which held layout information used while mapping;
        // setRootTag then records this binding on the root so it can be looked up from the view
        // later.
        this.clContent.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags goes from its all-ones starting value
        // to 0x1 and a first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones starting value; the flag
            // drops to zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
