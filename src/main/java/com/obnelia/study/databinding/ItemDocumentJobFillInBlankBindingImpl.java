/*
 * Concrete binding for the fill-in-blank row. The public constructor gets a six-slot array from
 * mapBindings and hands five looked-up views to the base class in the order its constructor
 * expects, then schedules a rebind. setVariable sends id 16 to setModel, which only stores the
 * reference. executeBindings clears the dirty flags without touching any view, so
 * hasPendingBindings goes from true to false after a rebind.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDocumentJobFillInBlankBindingImpl extends ItemDocumentJobFillInBlankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers fix the casts below: etContent is slot 3, so bindings[3] is cast to
        // SwipeEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvNum, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDocumentJobFillInBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is root slot 0 plus the five ids numbered 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDocumentJobFillInBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 3, 4, 5, 1, then 2.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SwipeEditText) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root so setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a single set bit; hasPendingBindings only tests for non-zero, so any bit
                // gives the same answer.
                mDirtyFlags = 0x2L;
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
        // 16 is the binding id of the model variable
        if (16 == variableId) {
            // A null variable passes the cast and clears the model; a value of any other type
            // throws ClassCastException.
            setModel((com.obnelia.study.bean.DocumentJobsOptionInfoBean) variable);
        }
        else {
            // A false result tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DocumentJobsOptionInfoBean Model) {
        // Only the reference changes; no dirty bit is set and no rebind is requested here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so nothing is observed and no field change
        // leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten by invalidateAll before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
