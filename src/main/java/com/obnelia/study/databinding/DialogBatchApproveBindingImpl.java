/*
 * Connects the batch-approve dialog's views to typed fields and does one setup step: it passes a
 * digits-and-period pattern to the etValue input field. The public constructor collects the
 * layout's 14 views into an array with mapBindings, and the private constructor hands them to the
 * superclass. It then calls invalidateAll, which sets dirty flag 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags, and applies the pattern when 0x1 is set. The
 * dialog has no bindable variables, so no later change can set the flag again.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogBatchApproveBindingImpl extends DialogBatchApproveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (etValue) are not listed, because they are found through their tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.view01, 4);
        sViewsWithIds.put(R.id.llTips, 5);
        sViewsWithIds.put(R.id.tvCodeLabel, 6);
        sViewsWithIds.put(R.id.llTips2, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.etBodyValue, 9);
        sViewsWithIds.put(R.id.tvNum, 10);
        sViewsWithIds.put(R.id.view02, 11);
        sViewsWithIds.put(R.id.btOk, 12);
        sViewsWithIds.put(R.id.btCancel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBatchApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 must be one more than the highest slot used, which is 13 for
        // btCancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogBatchApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast index must
        // match the slot given in sViewsWithIds, for example btOk at 12. The arguments must follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obnelia.study.view.RequireTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            );
        this.etValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first executeBindings, so the input pattern is applied once the view
        // is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and reset under the same lock in executeBindings.
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding defines.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. An invalidation during binding then
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The second argument is a regex character class made of the ten digits and a
                // period.
                com.obnelia.study.view.CustomViewProperties.inputRule2(this.etValue, "[0123456789.]");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
