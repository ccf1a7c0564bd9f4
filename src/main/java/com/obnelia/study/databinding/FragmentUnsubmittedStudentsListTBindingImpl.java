/*
 * Builds the binding for fragment_unsubmitted_students_list_t, which holds a child binding for an
 * included layout. Static tables map twenty-one view ids to slots 3 through 23. They also tell the
 * library walk that the include tagged view_load inside slot 1 becomes a child binding in slot 2,
 * within a twenty-four-slot array whose slot 0 is the root. Invalidation, pending checks, the
 * lifecycle owner and rebind passes are each forwarded to that child, so callers deal only with
 * the parent. The model arrives through setModel or setVariable and is only stored.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentUnsubmittedStudentsListTBindingImpl extends FragmentUnsubmittedStudentsListTBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 1 is the view that contains the include. The tag view_load names the include, slot
        // 2 receives its binding, and R.layout.view_load is the layout that binding is built for.
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because 0, 1 and 2 go to the root, the content layout and the included
        // binding.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.hsv, 6);
        sViewsWithIds.put(R.id.llTop, 7);
        sViewsWithIds.put(R.id.cb, 8);
        sViewsWithIds.put(R.id.tvSerialNumber, 9);
        sViewsWithIds.put(R.id.tvStudentId, 10);
        sViewsWithIds.put(R.id.tvStudentName, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvParticipationIn, 13);
        sViewsWithIds.put(R.id.rvList, 14);
        sViewsWithIds.put(R.id.llEditTop, 15);
        sViewsWithIds.put(R.id.tvEdit, 16);
        sViewsWithIds.put(R.id.rvOperationListView, 17);
        sViewsWithIds.put(R.id.rvOperationList, 18);
        sViewsWithIds.put(R.id.classicsFooter, 19);
        sViewsWithIds.put(R.id.viewFooter, 20);
        sViewsWithIds.put(R.id.cbSelectAll, 21);
        sViewsWithIds.put(R.id.tvExportBatch, 22);
        sViewsWithIds.put(R.id.viewLoad, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding viewLoadBinding;

    public FragmentUnsubmittedStudentsListTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 24: the root, the content layout, the child binding and 21 mapped views in
        // slots 3 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUnsubmittedStudentsListTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order; for example cb comes
        // from slot 8 and cbSelectAll from slot 21.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[21]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.widget.Space) bindings[23]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the include's parent view; it is held here because no superclass field exposes
        // it.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 2 holds a binding object rather than a view, built by the walk for the included
        // layout.
        this.viewLoadBinding = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        // Links the child to this binding, so the child's rebind requests go through this parent
        // instead of being scheduled on their own.
        setContainedBinding(this.viewLoadBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind of this binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are refreshed in the same pass as the
        // parent's.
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
        // The parent's flag can be 0 while the child still has work, so both are checked; flags 0
        // with a pending child still return true.
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of the model
        if (16 == variableId) {
            // A value of any other type passed under id 16 makes this cast throw
            // ClassCastException.
            setModel((com.obnelia.study.model.ActivityTestDetailsTModel) variable);
        }
        else {
            // Other ids return false, telling the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ActivityTestDetailsTModel Model) {
        // Only stores the reference that getModel returns; no dirty bit is set and no rebind is
        // requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the child, so the included layout's bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The parent has no expressions to evaluate, so clearing its flag is all its own work
            // in a pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after the parent's flag is cleared.
        executeBindingsOn(viewLoadBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
