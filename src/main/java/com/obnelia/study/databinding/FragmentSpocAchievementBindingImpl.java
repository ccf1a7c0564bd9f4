/*
 * Locates the twenty id-tagged views of a layout whose root is a SmartRefreshLayout and passes
 * them to the parent as typed fields. No variables or observable fields are bound. mapBindings
 * fills a 21-slot array in which slot 0 is the root and slots 1 to 20 follow sViewsWithIds. The
 * root also serves as refresh, so its tag is cleared through that field rather than through a
 * separate root field. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentSpocAchievementBindingImpl extends FragmentSpocAchievementBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot. For example, rvCourseLearnOne is slot 7, which the
        // constructor casts to RecyclerView and passes as the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.tvAchievement, 2);
        sViewsWithIds.put(R.id.rvOne, 3);
        sViewsWithIds.put(R.id.rvTwo, 4);
        sViewsWithIds.put(R.id.viewLineTwo, 5);
        sViewsWithIds.put(R.id.tvCourseLearn, 6);
        sViewsWithIds.put(R.id.rvCourseLearnOne, 7);
        sViewsWithIds.put(R.id.rvCourseLearnTwo, 8);
        sViewsWithIds.put(R.id.viewLineThree, 9);
        sViewsWithIds.put(R.id.tvTeaching, 10);
        sViewsWithIds.put(R.id.rvTeachingOne, 11);
        sViewsWithIds.put(R.id.rvTeachingTwo, 12);
        sViewsWithIds.put(R.id.viewLineFour, 13);
        sViewsWithIds.put(R.id.tvTask, 14);
        sViewsWithIds.put(R.id.rvTaskOne, 15);
        sViewsWithIds.put(R.id.rvTaskTwo, 16);
        sViewsWithIds.put(R.id.viewLineFive, 17);
        sViewsWithIds.put(R.id.tvExam, 18);
        sViewsWithIds.put(R.id.rvExamOne, 19);
        sViewsWithIds.put(R.id.rvExamTwo, 20);
    }

    public FragmentSpocAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot 0 plus twenty ids, and it must exceed the largest slot number, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSpocAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 0 goes first as
        // refresh, then slots 7, 8, 19 and 20 for rvCourseLearnOne, rvCourseLearnTwo, rvExamOne
        // and rvExamTwo. Changing a slot in sViewsWithIds without changing the matching index here
        // makes the cast fail or stores the wrong view.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        // refresh is the root, so this clears the root's marker tag before setRootTag stores this
        // binding on it.
        this.refresh.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which the first executeBindings call clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true in the window between field initialisation and the constructor's
            // invalidateAll call, when the flags are all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; resetting to 0 ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
