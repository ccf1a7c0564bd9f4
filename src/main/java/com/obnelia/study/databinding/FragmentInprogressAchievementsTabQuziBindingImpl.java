/*
 * Concrete binding that finds every view by id and keeps a dirty flag, but has no variables or
 * expressions to apply. A static table gives each view id a slot from 1 to 17, and mapBindings
 * fills an 18-element array from the root view. The private constructor casts each slot into the
 * matching field. The flag starts with all bits set; invalidateAll sets it to 1 and asks for a
 * rebind, and executeBindings resets it to 0. As a result, hasPendingBindings is true only between
 * an invalidation and the next pass. Every access to the flag is synchronized on this.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentInprogressAchievementsTabQuziBindingImpl extends FragmentInprogressAchievementsTabQuziBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public FragmentInprogressAchievementsTabQuziBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: 17 id slots plus the root at index 0. Adding a view id to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInprogressAchievementsTabQuziBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. Each cast index must match the table above;
        // for example, R.id.cbSelect maps to 4, so bindings[4] becomes cbSelect.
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
        // Clears the tag the root view carried from the layout before setRootTag records this
        // binding on the root view.
        this.inprogressCl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables whose changes need separate
                // flags.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    /**
     * There are no expressions to evaluate, so a binding pass only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
