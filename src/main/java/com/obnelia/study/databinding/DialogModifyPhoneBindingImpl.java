/*
 * Builds the modify-phone binding from an inflated layout. One mapBindings pass puts the thirteen
 * id'd views into an array, the private constructor passes them to the parent in its parameter
 * order and keeps the root ConstraintLayout, and invalidateAll queues a first pass. The layout has
 * no variables or observed fields. A pass therefore only clears mDirtyFlags, which marks the
 * binding as having no pending work.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogModifyPhoneBindingImpl extends DialogModifyPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 13 with the root at slot 0, so mapBindings is asked for 14
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.view01, 3);
        sViewsWithIds.put(R.id.clOldPhone, 4);
        sViewsWithIds.put(R.id.tvOldPhoneFlag, 5);
        sViewsWithIds.put(R.id.tvOldPhone, 6);
        sViewsWithIds.put(R.id.clNewPhone, 7);
        sViewsWithIds.put(R.id.tvNewPhoneFlag, 8);
        sViewsWithIds.put(R.id.etNewBody, 9);
        sViewsWithIds.put(R.id.viewLine3, 10);
        sViewsWithIds.put(R.id.btCancel, 11);
        sViewsWithIds.put(R.id.viewLine2, 12);
        sViewsWithIds.put(R.id.btOk, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public DialogModifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings only searches this layout's own views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogModifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. btCancel (slot 11)
        // comes before btOk (slot 13), and the three Views come from slots 3, 12 and 10.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SwipeEditText) bindings[9]
            , (com.obnelia.study.view.RequireTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag that identified it for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Links the binding to root for later lookup, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit means a full rebind and overwrites the initial -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction or invalidateAll until executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so the value is ignored and true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered (field count 0), so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flags under the
            // lock invalidateAll shares.
            mDirtyFlags = 0;
        }
    }
}
