/*
 * Binds activity_students_summarize_t together with its included view_load layout. The constructor
 * maps the tree into twelve slots: 0 is the root, 1 the id-less content layout holding the
 * include, 2 the ViewLoadBinding, and 3 to 11 the id-bearing views handed to the base class. No
 * model field is observed, so each pass only clears this binding's own dirty bits. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the included binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityStudentsSummarizeTBindingImpl extends ActivityStudentsSummarizeTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the include's parent, and slot 2 receives the binding built from view_load.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {R.layout.view_load});
        // Slots 3 to 11 follow from these ids, and the constructor reads them by the same numbers;
        // for example, bindings[11] becomes viewLoad.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.classicsFooter, 7);
        sViewsWithIds.put(R.id.cbSelectAll, 8);
        sViewsWithIds.put(R.id.tvExport, 9);
        sViewsWithIds.put(R.id.tvBatch, 10);
        sViewsWithIds.put(R.id.viewLoad, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The loading layout's own binding; its invalidation, pending state and lifecycle owner follow
     * this binding's.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding viewLoadBinding;

    public ActivityStudentsSummarizeTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudentsSummarizeTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, setModel registers nothing and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (android.widget.Space) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.viewLoadBinding = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        // Makes viewLoadBinding a child binding, whose pass is run by executeBindingsOn below.
        setContainedBinding(this.viewLoadBinding);
        setRootTag(root);
        // This comes last because invalidateAll uses viewLoadBinding, which is assigned just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and replaces any previous bits.
                mDirtyFlags = 0x2L;
        }
        viewLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading layout also counts as pending here.
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ActivityStudentsSummarizeTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ActivityStudentsSummarizeTModel Model) {
        // Stores the model only; no bit is set, no rebind is requested and no listener is
        // notified.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle.
        viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pass after this binding's own bits are cleared.
        executeBindingsOn(viewLoadBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
