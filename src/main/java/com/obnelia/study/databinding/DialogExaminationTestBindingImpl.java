/*
 * Wires a constraint-layout root and six SupperTextView children into
 * DialogExaminationTestBinding, finding each child by its view id, with no model variable and no
 * observed fields. The public constructor lets mapBindings fill a seven-slot array, where slot 0
 * is the root and slots 1 to 6 come from sViewsWithIds, and hands that array to the private
 * constructor. Binding state is a single dirty bit: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogExaminationTestBindingImpl extends DialogExaminationTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here fix the indexes the private constructor casts from; for example,
        // bindings[5] is the view with id btCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 1);
        sViewsWithIds.put(R.id.etBody, 2);
        sViewsWithIds.put(R.id.tvLine, 3);
        sViewsWithIds.put(R.id.etBodyEndTime, 4);
        sViewsWithIds.put(R.id.btCancel, 5);
        sViewsWithIds.put(R.id.btOk, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogExaminationTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogExaminationTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local observed fields is why onFieldChange has no case and always returns
        // false.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports every variable as set while storing nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, so the first pass after the constructor's invalidateAll leaves
     * hasPendingBindings false and changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
