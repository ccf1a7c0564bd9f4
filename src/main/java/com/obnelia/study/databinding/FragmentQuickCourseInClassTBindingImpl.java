/*
 * Finds the fourteen views with ids in fragment_quick_course_in_class_t in one mapBindings walk
 * and passes them, cast to their layout types, to the parent constructor. The binding declares no
 * variable and evaluates no expression. setVariable stores nothing, onFieldChange reports no
 * change, and executeBindings only clears the pending flag that invalidateAll sets.
 * hasPendingBindings reads that same flag under the lock on this.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Finds the views of fragment_quick_course_in_class_t by id. The layout binds no expression, so a
 * pass changes no view.
 */
public class FragmentQuickCourseInClassTBindingImpl extends FragmentQuickCourseInClassTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot it fills in the bindings array. The slot numbers fix the argument
        // order of the parent constructor, so adding a view means renumbering here and in the cast
        // list below together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clFinish, 1);
        sViewsWithIds.put(R.id.clFloatBtn, 2);
        sViewsWithIds.put(R.id.cvAdd, 3);
        sViewsWithIds.put(R.id.ivAddBtn, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.llOption, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.rvClass, 8);
        sViewsWithIds.put(R.id.tvActivity, 9);
        sViewsWithIds.put(R.id.tvClassroomAnalytics, 10);
        sViewsWithIds.put(R.id.tvCourseware, 11);
        sViewsWithIds.put(R.id.tvFinish, 12);
        sViewsWithIds.put(R.id.tvMergeCheckIn, 13);
        sViewsWithIds.put(R.id.viewLoad, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuickCourseInClassTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root and slots 1 to 14 for the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCourseInClassTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the view types in the layout. There are ConstraintLayouts at slots 1,
        // 2, 3 and 6, ImageViews at 4 and 5, a SmartRefreshLayout, a RecyclerView, SupperTextViews
        // at 9, 10, 11 and 13, a plain TextView at 12 and a Space at 14. A wrong type fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.widget.Space) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag below then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so the all-ones starting value is cleared on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means a full rebind, since there is no variable to track.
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
        // Nothing is stored; the result is true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this method never starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and every view is left as it is.
            mDirtyFlags = 0;
        }
    }
}
