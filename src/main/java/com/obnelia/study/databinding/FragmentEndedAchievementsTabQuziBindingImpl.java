/*
 * Concrete binding for the ended-achievements quiz tab layout: it finds the layout's views in one
 * pass over the hierarchy and hands them to the parent's final fields. A static table maps each
 * view id to a slot in a bindings array, the public constructor fills that array with mapBindings,
 * and the private constructor casts each slot into the parent constructor. Since no expressions
 * are bound, the dirty-flag methods only record whether a rebind is pending and executeBindings
 * just clears the flag.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentEndedAchievementsTabQuziBindingImpl extends FragmentEndedAchievementsTabQuziBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDropDown, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.llTop, 3);
        sViewsWithIds.put(R.id.cbSelect, 4);
        sViewsWithIds.put(R.id.tvSerialNumber, 5);
        sViewsWithIds.put(R.id.tvStudentNumber, 6);
        sViewsWithIds.put(R.id.tvStudentName, 7);
        sViewsWithIds.put(R.id.tvNumberOfSubmissions, 8);
        sViewsWithIds.put(R.id.tvTotalJobs, 9);
        sViewsWithIds.put(R.id.tvTotalHomeworkScore, 10);
        sViewsWithIds.put(R.id.rvList, 11);
        sViewsWithIds.put(R.id.viewFooter, 12);
        sViewsWithIds.put(R.id.cbSelectAll, 13);
        sViewsWithIds.put(R.id.tvExport, 14);
        sViewsWithIds.put(R.id.tvBatchEdit, 15);
        sViewsWithIds.put(R.id.ivNoData, 16);
        sViewsWithIds.put(R.id.classicsFooter, 17);
    }

    public FragmentEndedAchievementsTabQuziBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 id-tagged views at 1 to 17, so the count must stay
        // one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEndedAchievementsTabQuziBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example
        // cbSelect comes from slot 4, cbSelectAll from slot 13 and the root endedCl from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Clears the layout tag on the root so it is no longer seen as an unbound layout, then
        // setRootTag stores this binding on the root so DataBindingUtil can find it from the view.
        this.endedCl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, done under the same lock invalidateAll takes,
            // because this layout binds nothing from code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
