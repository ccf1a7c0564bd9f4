/*
 * Builds an ActivitySignInWithGestureBinding from an inflated view. mapBindings fills six slots:
 * slot 0 is the root ConstraintLayout and slots 1 to 5 are the views listed in the id table. With
 * no variables, includes or observed fields, the one dirty flag only marks the first pass, and
 * executeBindings clears it without touching any view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySignInWithGestureBindingImpl extends ActivitySignInWithGestureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings relies only on the id table.
        sIncludes = null;
        // Slot order is title 1, ivPhoto 2, tv01 3, lock 4 and viewLoad 5, and the private
        // constructor indexes the array by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 1);
        sViewsWithIds.put(com.obnelia.study.R.id.ivPhoto, 2);
        sViewsWithIds.put(com.obnelia.study.R.id.tv01, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.lock, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignInWithGestureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one slot for the untagged root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignInWithGestureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the base parameter order, so bindings[2]
        // (ivPhoto) comes first and bindings[1] (title) comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.github.ihsg.patternlocker.PatternLockerView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.widget.Space) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first pass is always pending after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the only flag; assigning it replaces the all-ones start value.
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
        // No variables exist, and any id is accepted and ignored, returning true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can trigger a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, and it makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
