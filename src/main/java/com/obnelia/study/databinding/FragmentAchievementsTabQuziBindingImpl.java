/*
 * Supplies the concrete binding for the quiz achievements layout. The public constructor walks the
 * view tree once with mapBindings, placing each view in a slot of an array, and the private
 * constructor hands those slots to the parent as typed fields. No expression in the layout is
 * bound, so the cycle of invalidateAll, hasPendingBindings and executeBindings only raises and
 * clears a single dirty bit.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentAchievementsTabQuziBindingImpl extends FragmentAchievementsTabQuziBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // has no entry here, giving 17 ids plus the root for 18 slots.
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
        sViewsWithIds.put(R.id.load, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAchievementsTabQuziBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 sizes the bindings array and must stay one above the highest slot in
        // sViewsWithIds, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementsTabQuziBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. Each cast takes the
        // slot that sViewsWithIds gave that id; for example, tvDropDown comes from slot 1 and load
        // from slot 17.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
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
        // Slot 0 is the root ConstraintLayout. Clearing its tag and then calling setRootTag makes
        // the root carry this binding, which is what a later bind lookup on that view finds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding defines.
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
        // Reports success for any variable id while storing nothing; the class holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
