/*
 * Concrete binding for activity_rapid_lesson_building that declares no variables and observes no
 * fields, so its work is only finding views. The constructor collects 11 slots from the view tree
 * by id, passes ten of them to the parent and keeps the root ConstraintLayout for itself. The
 * dirty-flag methods follow the usual invalidate, check and execute cycle, but executeBindings has
 * nothing to write and only clears the flags.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityRapidLessonBuildingBindingImpl extends ActivityRapidLessonBuildingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layout is included inside this one.
        sIncludes = null;
        // Maps view ids to slots 1 to 10. Slot 0 is the root, which mapBindings stores without an
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvGradeName, 3);
        sViewsWithIds.put(R.id.clTab, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.clArrow, 6);
        sViewsWithIds.put(R.id.ivArrowRight, 7);
        sViewsWithIds.put(R.id.tvMore, 8);
        sViewsWithIds.put(R.id.vp2, 9);
        sViewsWithIds.put(R.id.viewLoad2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRapidLessonBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10, so the array indices used below stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRapidLessonBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, and onFieldChange gets
        // no calls it needs to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.MyTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.Space) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and schedules a pass. hasPendingBindings returns true until that pass clears
        // the flag.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
