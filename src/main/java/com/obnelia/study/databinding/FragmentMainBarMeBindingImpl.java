/*
 * Fills FragmentMainBarMeBinding's view fields from the fragment_main_bar_me layout and carries no
 * data to them. The constructor asks mapBindings for a 34-slot array, with slot 0 as the root and
 * slots 1 to 33 from the id table. It casts each slot into the superclass argument order, clears
 * the root's tag and schedules a pass. With no variables and no expressions, each pass only clears
 * mDirtyFlags, so hasPendingBindings reports false after a pass until invalidateAll runs again.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentMainBarMeBindingImpl extends FragmentMainBarMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table follows layout order, not field order: clFunctionList is slot 12 but the first
        // superclass argument, so the table and the constructor's casts must be edited together
        // when a view is added.
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.clHeader2, 3);
        sViewsWithIds.put(R.id.ivHeadSculpture, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvSort2, 6);
        sViewsWithIds.put(R.id.tvSort, 7);
        sViewsWithIds.put(R.id.tvUnLogin, 8);
        sViewsWithIds.put(R.id.tvSchool2, 9);
        sViewsWithIds.put(R.id.tvSchool3, 10);
        sViewsWithIds.put(R.id.tvSchool, 11);
        sViewsWithIds.put(R.id.clFunctionList, 12);
        sViewsWithIds.put(R.id.personalCenter, 13);
        sViewsWithIds.put(R.id.ivPersonalCenter, 14);
        sViewsWithIds.put(R.id.tvPersonalCenter, 15);
        sViewsWithIds.put(R.id.view01, 16);
        sViewsWithIds.put(R.id.collection, 17);
        sViewsWithIds.put(R.id.ivCollection, 18);
        sViewsWithIds.put(R.id.tvCollection, 19);
        sViewsWithIds.put(R.id.view06, 20);
        sViewsWithIds.put(R.id.view03, 21);
        sViewsWithIds.put(R.id.ivMessageNotification, 22);
        sViewsWithIds.put(R.id.tvUnread, 23);
        sViewsWithIds.put(R.id.tvMessageNotification, 24);
        sViewsWithIds.put(R.id.view02, 25);
        sViewsWithIds.put(R.id.viewAbout, 26);
        sViewsWithIds.put(R.id.ivAbout, 27);
        sViewsWithIds.put(R.id.tvAbout, 28);
        sViewsWithIds.put(R.id.view05, 29);
        sViewsWithIds.put(R.id.viewCancelAccount, 30);
        sViewsWithIds.put(R.id.ivCancelAccount, 31);
        sViewsWithIds.put(R.id.tvCancelAccount, 32);
        sViewsWithIds.put(R.id.login, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBarMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root slot 0 plus the 33 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMainBarMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot has another type, for
        // example if slot 33 (login) were not a SupperTextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[33]
            , (android.view.View) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[32]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag below then tags the root so this binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1 where the home bindings use 0x2; only a nonzero value matters,
                // because executeBindings never tests individual bits.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this is never reached for a real field and every call
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No view is read or written; the pass only marks nothing as pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
