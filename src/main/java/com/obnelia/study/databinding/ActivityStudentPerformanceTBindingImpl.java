/*
 * Concrete binding for the student performance list layout. A static table maps 19 view ids to
 * slots 3 through 21 and places the view_load include at slot 2, inside slot 1. The constructor
 * maps the tree once and passes 19 typed views up. It keeps the two container layouts and the
 * included binding privately. The layout has no expressions, so each pass clears the dirty flag
 * and runs the included loading view's pending bindings; setModel only stores the model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

/**
 * 学生成绩列表页面
 */
public class ActivityStudentPerformanceTBindingImpl extends ActivityStudentPerformanceTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: 0 for the root, 1 for the container of the include, 2 for the
        // include, and 3 to 21 for the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // view_load is included inside slot 1, and its binding occupies slot 2, which the
        // constructor casts to ViewLoadBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.clHeader, 5);
        sViewsWithIds.put(R.id.tvSerialNumber, 6);
        sViewsWithIds.put(R.id.tvStudentId, 7);
        sViewsWithIds.put(R.id.ivStudentIdSort, 8);
        sViewsWithIds.put(R.id.tvStudentName, 9);
        sViewsWithIds.put(R.id.tvStudentSignIn, 10);
        sViewsWithIds.put(R.id.ivStudentSignInSort, 11);
        sViewsWithIds.put(R.id.tvParticipationIn, 12);
        sViewsWithIds.put(R.id.ivStudentParticipationInSort, 13);
        sViewsWithIds.put(R.id.tvTestAverageScore, 14);
        sViewsWithIds.put(R.id.ivTestAverageScoreSort, 15);
        sViewsWithIds.put(R.id.tvAction, 16);
        sViewsWithIds.put(R.id.ivNoData, 17);
        sViewsWithIds.put(R.id.rvList, 18);
        sViewsWithIds.put(R.id.classicsFooter, 19);
        sViewsWithIds.put(R.id.cbSelectAll, 20);
        sViewsWithIds.put(R.id.tvBatch, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView11;

    public ActivityStudentPerformanceTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all 22 entries before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStudentPerformanceTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, cbSelectAll
        // comes first but is slot 20, and rvList is slot 18.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            );
        // Slot 0 is the root and slot 1 the include's container; neither has a public field, so
        // they are held here to clear their mapping tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        // Makes the loading view's binding a child, so it is executed and invalidated together
        // with this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Overwrites the all-ones flag with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the loading view is rebound on the next pass, not
        // only this binding.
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
        // This binding still reports pending while the loading view has work, even when its own
        // flags are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is recognised, and a value of another type under that id fails the cast with
        // ClassCastException; any other id returns false.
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
        // executeBindings reads nothing from the model, so storing it changes no view and requests
        // no rebind.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included loading view so it observes with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the lock; the rest of the pass belongs to the child binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
