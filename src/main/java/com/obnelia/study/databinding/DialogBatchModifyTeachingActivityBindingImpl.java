/*
 * Binds the batch-modify dialog layout, which has no data expressions, to its views. mapBindings
 * fills an array from the inflated tree using the static id-to-slot table, and the private
 * constructor casts each slot to its widget type for the base class while keeping the root itself.
 * The dirty-flag methods let the framework schedule and finish one empty rebind.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogBatchModifyTeachingActivityBindingImpl extends DialogBatchModifyTeachingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 16 and slot 0 is left for the root, so the size 17 passed to mapBindings
        // must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.view01, 3);
        sViewsWithIds.put(R.id.llTips, 4);
        sViewsWithIds.put(R.id.tvCodeLabel, 5);
        sViewsWithIds.put(R.id.rgType, 6);
        sViewsWithIds.put(R.id.rbTypeOne, 7);
        sViewsWithIds.put(R.id.rbTypeTwo, 8);
        sViewsWithIds.put(R.id.llTips2, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.etValue, 11);
        sViewsWithIds.put(R.id.tvCountCount, 12);
        sViewsWithIds.put(R.id.tvTheReturnRedoHasEndedTip, 13);
        sViewsWithIds.put(R.id.view02, 14);
        sViewsWithIds.put(R.id.btCancel, 15);
        sViewsWithIds.put(R.id.btOk, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBatchModifyTeachingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogBatchModifyTeachingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. For example, btCancel comes first as bindings[15] because
        // R.id.btCancel was given slot 15, and the 0 means the base class tracks no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (com.obnelia.study.view.RequireTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.RequireTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's tag on the root is cleared first, then setRootTag records this binding on
        // the root view so it can be looked up from there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag because nothing else can change; setting it and calling
                // requestRebind schedules executeBindings.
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
            // Returns true for any id without storing anything, since this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
