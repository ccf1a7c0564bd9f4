/*
 * Concrete binding for fragment_main_bar_me_new that locates the layout's views once and hands
 * them to the abstract parent. The static id table maps each view id to a slot in an array that
 * mapBindings fills in a single walk of the tree, with slot 0 holding the root. The private
 * constructor then casts each slot into the parent's typed fields. The layout has no variables or
 * expressions, so the dirty-flag methods only record and clear a pending state, and
 * executeBindings updates no view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentMainBarMeNewBindingImpl extends FragmentMainBarMeNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts have to be resolved during mapping.
        sIncludes = null;
        // The slot numbers start at 1 because slot 0 is kept for the root ConstraintLayout. Each
        // slot must match the index that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvUserInfoSetting, 3);
        sViewsWithIds.put(R.id.ivMessageNotification, 4);
        sViewsWithIds.put(R.id.clHeader2, 5);
        sViewsWithIds.put(R.id.ivHeadSculpture, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tvSort2, 8);
        sViewsWithIds.put(R.id.tvSort, 9);
        sViewsWithIds.put(R.id.tvUnLogin, 10);
        sViewsWithIds.put(R.id.tvModifyInfo, 11);
        sViewsWithIds.put(R.id.tvSchool2, 12);
        sViewsWithIds.put(R.id.tvSchool3, 13);
        sViewsWithIds.put(R.id.tvSchool, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.tvSelfCreatCourse, 16);
        sViewsWithIds.put(R.id.clFunctionList, 17);
        sViewsWithIds.put(R.id.tab, 18);
        sViewsWithIds.put(R.id.tvAll, 19);
        sViewsWithIds.put(R.id.vp2, 20);
        sViewsWithIds.put(R.id.tvJoinCourse, 21);
        sViewsWithIds.put(R.id.clFunctionListJoin, 22);
        sViewsWithIds.put(R.id.tab2, 23);
        sViewsWithIds.put(R.id.tvAll2, 24);
        sViewsWithIds.put(R.id.vp3, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBarMeNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 26 slots, one for the root at index 0 plus the 25 id entries numbered 1
        // to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMainBarMeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. The casts follow the
        // parent constructor's parameter order, not slot order. For example, the first argument
        // clFunctionList reads bindings[17] because R.id.clFunctionList maps to 17.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the inflater left on the root view during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the runtime can look it up again from the view.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding only needs to know whether something
                // is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away, so repeated invalidations
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
