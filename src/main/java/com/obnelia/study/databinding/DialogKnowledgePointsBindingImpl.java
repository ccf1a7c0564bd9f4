/*
 * Creates the concrete holder for dialog_knowledge_points. The static table maps four ids to slots
 * 1 to 4, and mapBindings fills a five-slot array with the ConstraintLayout root in slot 0. The
 * private constructor casts the slots to the parent's views. No variables or observed fields
 * exist, so binding state is one dirty bit that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, under this instance's lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogKnowledgePointsBindingImpl extends DialogKnowledgePointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these exact slots; for example, cbSelectAll at 2 is cast to
        // CheckBox and passed first.
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.cbSelectAll, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogKnowledgePointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogKnowledgePointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so a first pass is requested after construction.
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
            // Starts true because mDirtyFlags begins as all ones, and becomes false only after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
