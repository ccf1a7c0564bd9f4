/*
 * Concrete binding for the statistics layout. A static table maps view ids to slots in the array
 * that mapBindings fills, and the constructor hands those slots to the base class. The embedded
 * view_load layout is kept as its own contained binding. No model value is written to any view:
 * executeBindings only clears the dirty flags and forwards to the included binding, and
 * invalidation, pending checks and the lifecycle owner are passed on to that binding too.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentCourseLearningStatisticsTestTBindingImpl extends FragmentCourseLearningStatisticsTestTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count, matching the size later passed to mapBindings; the include
        // entry says the view in slot 1 embeds view_load, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {R.layout.view_load});
        // Slots 0 to 2 are the root, the include's container and the include's binding, so every
        // id listed here starts at slot 3; the constructor reads each view back by the same index,
        // e.g. R.id.cb is slot 8 and becomes the cb field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.hsv, 6);
        sViewsWithIds.put(R.id.llTop, 7);
        sViewsWithIds.put(R.id.cb, 8);
        sViewsWithIds.put(R.id.tvSerialNumber, 9);
        sViewsWithIds.put(R.id.tvStudentId, 10);
        sViewsWithIds.put(R.id.ivStudentIdSort, 11);
        sViewsWithIds.put(R.id.tvStudentName, 12);
        sViewsWithIds.put(R.id.tvLearnTime, 13);
        sViewsWithIds.put(R.id.ivStudentLearnTimeSort, 14);
        sViewsWithIds.put(R.id.tvParticipationIn, 15);
        sViewsWithIds.put(R.id.ivStudentLearnProcessSort, 16);
        sViewsWithIds.put(R.id.tvTestAverageScore, 17);
        sViewsWithIds.put(R.id.ivTestAverageScoreSort, 18);
        sViewsWithIds.put(R.id.tvScore, 19);
        sViewsWithIds.put(R.id.ivScore, 20);
        sViewsWithIds.put(R.id.rvList, 21);
        sViewsWithIds.put(R.id.llEditTop, 22);
        sViewsWithIds.put(R.id.tvEdit, 23);
        sViewsWithIds.put(R.id.rvOperationListView, 24);
        sViewsWithIds.put(R.id.rvOperationList, 25);
        sViewsWithIds.put(R.id.viewFooter, 26);
        sViewsWithIds.put(R.id.cbSelectAll, 27);
        sViewsWithIds.put(R.id.tvBatch, 28);
        sViewsWithIds.put(R.id.viewLoad, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container of the included view_load; it is kept only so its tag can be cleared,
     * as no binding expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included view_load layout from slot 2; registered as a contained binding so
     * executeBindings can rebind it.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView11;

    public FragmentCourseLearningStatisticsTestTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the 30-slot array from the id
        // table and the include entry before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentCourseLearningStatisticsTestTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means this binding observes no model fields, and onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (android.view.View) bindings[26]
            , (android.widget.Space) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The markers mapBindings used to find these views are cleared once the views are in hand;
        // setRootTag then ties the root view to this binding so it can be looked up from that view
        // later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x2, and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag from the mapping below; the model flag 0x1 is left
                // clear.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, otherwise its own views would not refresh on a
        // full invalidate.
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
        // Pending work in the included binding counts as pending here, so a caller waiting until
        // nothing is pending also waits for view_load.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setModel; any other id returns false so
        // the caller knows it was not handled here.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CourseLearningStatisticsTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CourseLearningStatisticsTModel Model) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, so this call
        // by itself changes no view.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings end up with the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the same lock that invalidateAll uses, so an invalidate
            // arriving during this pass sets fresh flags for another pass.
            mDirtyFlags = 0;
        }
        // The only visible work of a pass: the included view_load binding runs its own pending
        // bindings now.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
