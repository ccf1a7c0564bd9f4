/*
 * Concrete binding for activity_in_class_quick: it maps the inflated hierarchy into a 19-slot
 * array, hands the views to the parent constructor and wires the included view_load layout as a
 * nested binding. No expression in the layout reads the model, so the dirty flag only records a
 * pending full refresh. executeBindings just clears that flag and runs the nested binding.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the nested binding
 * too.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityInClassQuickBindingImpl extends ActivityInClassQuickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: root at 0, an id-less container at 1, the included binding at 2, and 16 views
        // with ids at slots 3 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 hosts one include of R.layout.view_load, and that include's binding
        // object is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {R.layout.view_load});
        // Maps each view id to its slot in the array that mapBindings fills; the constructor reads
        // the same slots, for example clFinish from 15 and clFloatBtn from 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.lCourseAndClassName, 4);
        sViewsWithIds.put(R.id.tvCourseAndClassName, 5);
        sViewsWithIds.put(R.id.tvActivity, 6);
        sViewsWithIds.put(R.id.tvCourseware, 7);
        sViewsWithIds.put(R.id.tvClassroomAnalysis, 8);
        sViewsWithIds.put(R.id.tvMergeCheckIn, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.rvList, 11);
        sViewsWithIds.put(R.id.ivNoData, 12);
        sViewsWithIds.put(R.id.cvAdd, 13);
        sViewsWithIds.put(R.id.ivAddBtn, 14);
        sViewsWithIds.put(R.id.clFinish, 15);
        sViewsWithIds.put(R.id.tvFinish, 16);
        sViewsWithIds.put(R.id.viewLoad, 17);
        sViewsWithIds.put(R.id.clFloatBtn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included view_load layout; this binding drives its invalidation, pending
     * checks and execution.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView11;

    public ActivityInClassQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and include bindings at the
        // slot numbers defined above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInClassQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable value is watched. Each cast assumes the
        // slot holds the view type the layout declares.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Space) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views.
        this.main.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        // Registers the included binding as a child, so it rebinds along with this one.
        setContainedBinding(this.mboundView11);
        // Tags the root so that later bind calls on that view return this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 here and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets; while any flag is set,
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before requestRebind, so the coming pass refreshes the
        // included layout as well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's flags or the nested view_load binding have
            // something to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
        // Only stores the model: it sets no dirty flag and requests no rebind, since no expression
        // here reads it.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe LiveData as well.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is ever registered, so there is no change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads the flags, so they are simply reset before the nested binding
            // executes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
