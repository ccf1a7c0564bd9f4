/*
 * Concrete binding for the fragment_main_bar_new_me layout, which has no variables and no binding
 * expressions. The constructor maps all 33 views by id into an array and hands them to the parent
 * in its parameter order. The dirty-flag methods only report whether a rebind is still scheduled.
 * executeBindings just clears the flag, because there is nothing to bind.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentMainBarNewMeBindingImpl extends FragmentMainBarNewMeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so there are no included bindings to set up.
        sIncludes = null;
        // Views with ids fill slots 1 to 32; slot 0 is the root ConstraintLayout, so the array has
        // 33 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ivMessageNotification, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.clHeader2, 5);
        sViewsWithIds.put(R.id.ivHeadSculpture, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvSort2, 8);
        sViewsWithIds.put(R.id.tvSort, 9);
        sViewsWithIds.put(R.id.tvUnLogin, 10);
        sViewsWithIds.put(R.id.tvSchool2, 11);
        sViewsWithIds.put(R.id.tvSchool3, 12);
        sViewsWithIds.put(R.id.tvSchool, 13);
        sViewsWithIds.put(R.id.ll01, 14);
        sViewsWithIds.put(R.id.viewSelfCreat, 15);
        sViewsWithIds.put(R.id.ivSelfCreatArrow, 16);
        sViewsWithIds.put(R.id.viewJoinCourse, 17);
        sViewsWithIds.put(R.id.tvJoinOfCourse, 18);
        sViewsWithIds.put(R.id.ll05, 19);
        sViewsWithIds.put(R.id.viewJoinSZJC, 20);
        sViewsWithIds.put(R.id.tvJoinSZJC, 21);
        sViewsWithIds.put(R.id.viewVip, 22);
        sViewsWithIds.put(R.id.tvVip, 23);
        sViewsWithIds.put(R.id.ll02, 24);
        sViewsWithIds.put(R.id.personalCenter, 25);
        sViewsWithIds.put(R.id.collection, 26);
        sViewsWithIds.put(R.id.ll03, 27);
        sViewsWithIds.put(R.id.setting, 28);
        sViewsWithIds.put(R.id.kefu, 29);
        sViewsWithIds.put(R.id.ll04, 30);
        sViewsWithIds.put(R.id.annualReport, 31);
        sViewsWithIds.put(R.id.login, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public FragmentMainBarNewMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and places each id'd view at the slot given in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMainBarNewMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The slot order is set by the parent's parameter list, not by slot
        // number; for example annualReport comes first but is slot 31.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared so it no longer marks the view as a binding root to be
        // scanned.
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later bind or getBinding on the same view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because a full invalidate is the only kind of change
                // this binding has.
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

    /**
     * No variables exist, so every id is accepted and reported as set without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is registered as observable, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
