/*
 * Concrete binding for the course-grouping layout, which nests the view_load layout as an included
 * child binding. mapBindings fills a 21-slot array: slot 0 holds the root, slot 1 the container of
 * the include, slot 2 the included ViewLoadBinding, and slots 3 to 20 the ID-mapped views passed
 * to the parent constructor. The child is registered as contained. Invalidation, pending checks,
 * the lifecycle owner and binding execution are each passed on to it, alongside this binding's own
 * dirty flag.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityCommonCoursesGroupingForClassroomSpocTBindingImpl extends ActivityCommonCoursesGroupingForClassroomSpocTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 21 slots that the public constructor asks mapBindings for.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Declares that the view in slot 1 contains one view_load include, and that its binding
        // goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Ties each slot from 3 to 20 to one view ID. Slots 0 to 2 are filled from the root, the
        // include container and the include itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.clNotGrouped, 4);
        sViewsWithIds.put(R.id.clTop, 5);
        sViewsWithIds.put(R.id.tvExamName, 6);
        sViewsWithIds.put(R.id.tvCurrentGroup, 7);
        sViewsWithIds.put(R.id.tvGroupNumberFlag, 8);
        sViewsWithIds.put(R.id.tvGroupNumber, 9);
        sViewsWithIds.put(R.id.btnGroupStudents, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.rvList, 12);
        sViewsWithIds.put(R.id.ivNoData, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
        sViewsWithIds.put(R.id.cbSelectAll, 15);
        sViewsWithIds.put(R.id.tvDefineGroup, 16);
        sViewsWithIds.put(R.id.tvOneClickGrouping, 17);
        sViewsWithIds.put(R.id.cvAdd, 18);
        sViewsWithIds.put(R.id.ivAddBtn, 19);
        sViewsWithIds.put(R.id.clFloatBtn, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView11;

    public ActivityCommonCoursesGroupingForClassroomSpocTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCommonCoursesGroupingForClassroomSpocTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. For example,
        // bindings[10] becomes btnGroupStudents and bindings[3] becomes title.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds the binding object of the include, not a view, which is why it is cast to
        // ViewLoadBinding.
        this.mboundView11 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flag to 0.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full invalidation also rebinds the view_load views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so waiting for a clean state also
        // waits for view_load.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of the model
        if (16 == variableId) {
            // Any other id leaves the model untouched and returns false.
            setModel((com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModelT Model) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the model.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes LiveData against the same owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared inside the lock before the child runs, so a flag set during the child's pass
            // stays pending.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass as this binding.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
