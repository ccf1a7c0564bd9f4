/*
 * Implements the operation tab binding by locating its views once and running a binding cycle with
 * nothing to update. A static table assigns each view id a slot. mapBindings fills an Object array
 * from the inflated tree by those slots, with the root ConstraintLayout at slot 0, and the private
 * constructor casts each slot into its superclass field. The only changing state is mDirtyFlags,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each inside
 * synchronized(this).
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentAchievementsTabOperationBindingImpl extends FragmentAchievementsTabOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no include table goes to mapBindings.
        sIncludes = null;
        // Slots 1 to 23 are assigned here and slot 0 is kept for the root. For example,
        // R.id.rvList maps to 16, so bindings[16] is cast to RecyclerView and stored as rvList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSearch, 1);
        sViewsWithIds.put(R.id.tvDropDown, 2);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.llTop, 7);
        sViewsWithIds.put(R.id.cb, 8);
        sViewsWithIds.put(R.id.tvSerialNumber, 9);
        sViewsWithIds.put(R.id.tvStudentNumber, 10);
        sViewsWithIds.put(R.id.tvStudentName, 11);
        sViewsWithIds.put(R.id.tvNumberOfSubmissions, 12);
        sViewsWithIds.put(R.id.tvTotalJobs, 13);
        sViewsWithIds.put(R.id.tvTotalHomeworkScore, 14);
        sViewsWithIds.put(R.id.tvFinalScore, 15);
        sViewsWithIds.put(R.id.rvList, 16);
        sViewsWithIds.put(R.id.ivNoData, 17);
        sViewsWithIds.put(R.id.load, 18);
        sViewsWithIds.put(R.id.classicsFooter, 19);
        sViewsWithIds.put(R.id.viewFooter, 20);
        sViewsWithIds.put(R.id.cbSelectAll, 21);
        sViewsWithIds.put(R.id.tvExport, 22);
        sViewsWithIds.put(R.id.tvBatchEdit, 23);
    }
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * All bits set at first, so the binding is pending before invalidateAll in the constructor
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAchievementsTabOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 24 is the 23 mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementsTabOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[21]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 holds the root view.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after the views are found. setRootTag then attaches this
        // binding to the root so it can be retrieved from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero, which lasts from construction or invalidateAll until
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist, so the id and value are ignored and every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, so no case matches and false is
     * returned, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the dirty flags and writes no view property, so the views keep whatever the
     * layout and calling code set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
