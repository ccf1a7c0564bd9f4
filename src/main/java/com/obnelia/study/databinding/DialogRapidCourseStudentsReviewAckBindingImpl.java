/*
 * Fills the review-acknowledgement binding's view fields from the layout and keeps one dirty flag.
 * mapBindings collects 14 slots, the private constructor casts them into the superclass fields,
 * and invalidateAll then marks the binding dirty and requests a rebind. The layout has no
 * variables or observed fields, so a rebind only clears mDirtyFlags. Every access to the flag is
 * synchronized on this instance.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogRapidCourseStudentsReviewAckBindingImpl extends DialogRapidCourseStudentsReviewAckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns the layout's 13 identified views to slots 1 to 13. Slot 0 is reserved for the
        // root. Note that btOk takes slot 12 and btCancel takes slot 13, the reverse of their
        // order as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.view01, 3);
        sViewsWithIds.put(R.id.llTips, 4);
        sViewsWithIds.put(R.id.tvTipsFlag, 5);
        sViewsWithIds.put(R.id.rgTip, 6);
        sViewsWithIds.put(R.id.rbAgree, 7);
        sViewsWithIds.put(R.id.rbNoAgree, 8);
        sViewsWithIds.put(R.id.tvReasonFlag, 9);
        sViewsWithIds.put(R.id.etReason, 10);
        sViewsWithIds.put(R.id.view02, 11);
        sViewsWithIds.put(R.id.btOk, 12);
        sViewsWithIds.put(R.id.btCancel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRapidCourseStudentsReviewAckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 14 covers the root plus slots 1 to 13. The size must be larger than the
        // highest slot index, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogRapidCourseStudentsReviewAckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the superclass parameters expect. For
        // example, bindings[13] is passed first as btCancel, and bindings[10] is passed as
        // etReason.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            );
        // The root comes from slot 0. Its mapping tag is cleared, and setRootTag then stores this
        // binding so that later bind lookups can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases to handle, so the method always returns false and field changes never
        // cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
