/*
 * Binds the rapid-course fragment layout to its views. The constructor has mapBindings collect the
 * layout's views into a six-slot array, passes three of them to the base class, and keeps the two
 * constraint layouts and the included load-view binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's own state and then on the
 * included binding, so the two refresh together. The model is only stored, and with no observed
 * fields onFieldChange always reports no change.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentRapidCourseTBindingImpl extends FragmentRapidCourseTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 declares one include, the view_load layout, and mapBindings places that layout's
        // binding in slot 2 of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {R.layout.view_load});
        // Views found by id take slots 3 to 5, after the root at 0, the container at 1 and the
        // include at 2. For example, R.id.refresh lands in bindings[3] and reaches the base class
        // as the SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.rvListCourse, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView11;

    public FragmentRapidCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of six must be built before the private constructor runs, because that
        // constructor casts each slot into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRapidCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that this binding observes no local fields. The casts follow
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        // Registers this binding as the container of the included one, so that rebind requests
        // from the load view are routed through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // This comes last because invalidateAll dereferences mboundView11, which has to be
        // assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flags back to zero.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the included load view counts as well, even when this binding's own
        // flags are already clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.model.RapidCourseSetUpModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.RapidCourseSetUpModelT Model) {
        // Only the reference is stored here. No dirty flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout follows the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included binding's pending bindings
            // run, so hasPendingBindings turns false once this pass starts.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
