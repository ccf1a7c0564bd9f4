/*
 * Binds the performance-test screen's layout to its view fields. A static table assigns each view
 * id a slot in the array that mapBindings fills from the inflated root. The constructor hands
 * those views to the superclass fields and keeps the root ConstraintLayout and the included
 * view_load binding for itself. No binding expression here reads the model, so a rebind only
 * clears the dirty flags and runs the included binding. Invalidation, pending-binding checks and
 * the lifecycle owner are all passed on to that included binding, so its state follows this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityStudentPerformanceTestTBindingImpl extends ActivityStudentPerformanceTestTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 30 slots: slot 0 is the root, slot 1 holds the view_load include placed inside
        // slot 0, and slots 2 to 29 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_load"},
            new int[] {1},
            new int[] {R.layout.view_load});
        // Each entry sends a view id found under the root to a fixed slot, and the constructor
        // reads the slots by the same numbers. For example, R.id.title lands in slot 2, which
        // becomes the title bar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.hsv, 4);
        sViewsWithIds.put(R.id.llTop, 5);
        sViewsWithIds.put(R.id.cb, 6);
        sViewsWithIds.put(R.id.tvSerialNumber, 7);
        sViewsWithIds.put(R.id.tvStudentId, 8);
        sViewsWithIds.put(R.id.ivStudentIdSort, 9);
        sViewsWithIds.put(R.id.tvStudentName, 10);
        sViewsWithIds.put(R.id.tvStudentSignIn, 11);
        sViewsWithIds.put(R.id.ivStudentSignInSort, 12);
        sViewsWithIds.put(R.id.tvParticipationIn, 13);
        sViewsWithIds.put(R.id.ivStudentParticipationInSort, 14);
        sViewsWithIds.put(R.id.tvTestAverageScore, 15);
        sViewsWithIds.put(R.id.ivTestAverageScoreSort, 16);
        sViewsWithIds.put(R.id.tvScore, 17);
        sViewsWithIds.put(R.id.ivScore, 18);
        sViewsWithIds.put(R.id.rvList, 19);
        sViewsWithIds.put(R.id.llEditTop, 20);
        sViewsWithIds.put(R.id.tvEdit, 21);
        sViewsWithIds.put(R.id.srl, 22);
        sViewsWithIds.put(R.id.rvOperationListView, 23);
        sViewsWithIds.put(R.id.rvOperationList, 24);
        sViewsWithIds.put(R.id.classicsFooter, 25);
        sViewsWithIds.put(R.id.viewFooter, 26);
        sViewsWithIds.put(R.id.cbSelectAll, 27);
        sViewsWithIds.put(R.id.tvBatch, 28);
        sViewsWithIds.put(R.id.viewLoad, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView0;

    public ActivityStudentPerformanceTestTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once using both tables and returns the 30-element array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityStudentPerformanceTestTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange has no case to
        // handle. Each cast must match the type of the view placed in that slot.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[27]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (android.view.View) bindings[26]
            , (android.widget.Space) bindings[29]
            );
        // Slot 1 holds a binding rather than a view. Registering it as contained lets this binding
        // run its pending work during its own passes.
        this.mboundView0 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared now that mapping is done, and setRootTag then ties the root
        // view to this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first frame run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but the constructor's invalidateAll
                // replaces that with 0x2 before any pass. 0x2 is the only bit this class sets, and
                // executeBindings tests no bit, so any nonzero value just means a rebind is due.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both refresh in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the model variable's id. Any other id is declined by returning false rather than
        // throwing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.StudentPerformanceTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.StudentPerformanceTModel Model) {
        // Only the reference is stored. executeBindings reads nothing from the model, so no flag
        // is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included layout follows the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work now, inside this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
