/*
 * Concrete binding for the new-account occupancy layout that only locates views. A static table
 * maps each view id to a slot, and mapBindings fills an 18-slot array from the inflated tree. The
 * private constructor hands those slots to the base class. With no variables and no observed
 * fields, setVariable, onFieldChange and executeBindings only do bookkeeping, and the dirty flag
 * only records whether a binding pass is still due.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogNewAccountOccupancyBindingImpl extends DialogNewAccountOccupancyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so the seventeen ids take slots 1 to 17, which is
        // why mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.view01, 3);
        sViewsWithIds.put(R.id.iv01, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.tvSelectAccountTip, 6);
        sViewsWithIds.put(R.id.hsvSelectAccount, 7);
        sViewsWithIds.put(R.id.rgSelectAccount, 8);
        sViewsWithIds.put(R.id.tvDoYouRememberYourAccountPassword, 9);
        sViewsWithIds.put(R.id.rgIsRememberPassword, 10);
        sViewsWithIds.put(R.id.rbYes, 11);
        sViewsWithIds.put(R.id.rbNo, 12);
        sViewsWithIds.put(R.id.clInputPhone, 13);
        sViewsWithIds.put(R.id.tvInputPhoneFlag, 14);
        sViewsWithIds.put(R.id.etNewBody, 15);
        sViewsWithIds.put(R.id.tvInputPhoneTip, 16);
        sViewsWithIds.put(R.id.tvGoToLogin, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root view once through mapBindings and forwards the filled array to the private
     * constructor.
     */
    public DialogNewAccountOccupancyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogNewAccountOccupancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices must match the id table above. For example, clInputPhone was mapped to 13,
        // so the first view argument is bindings[13]. The 0 tells the base class there are no
        // observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SwipeEditText) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then stores this binding on the root, so
        // the library can find the existing binding for that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x1 is the only flag this binding uses; requestRebind
        // then schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means executeBindings hasn't run
        // since the last invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation here, so no field change can call for a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock. There are no expressions to evaluate, and
        // hasPendingBindings returns false after this.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
