/*
 * Binds the tab whose views FragmentAchievementsTabExamNewTBinding declares, by finding its 15
 * id-bearing views and its root and handing the views to the superclass constructor. mapBindings
 * fills a 16-slot array from the static id-to-slot table, and the private constructor casts each
 * slot. The lock-guarded mDirtyFlags is set by invalidateAll, reported by hasPendingBindings and
 * reset by executeBindings, which touches no view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentAchievementsTabExamNewTBindingImpl extends FragmentAchievementsTabExamNewTBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so ids take slots 1 to 15; R.id.cbSelectAll, for example, takes
     * slot 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewSearch, 1);
        sViewsWithIds.put(R.id.tvDropDown, 2);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rvOne, 7);
        sViewsWithIds.put(R.id.rvTwo, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
        sViewsWithIds.put(R.id.load, 10);
        sViewsWithIds.put(R.id.classicsFooter, 11);
        sViewsWithIds.put(R.id.viewFooter, 12);
        sViewsWithIds.put(R.id.cbSelectAll, 13);
        sViewsWithIds.put(R.id.tvExport, 14);
        sViewsWithIds.put(R.id.tvBatchEdit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAchievementsTabExamNewTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one past the highest slot, which is 15 for R.id.tvBatchEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementsTabExamNewTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slot 13, cbSelectAll,
        // goes first, and slots 7 and 8 become rvOne and rvTwo in that order. The leading 0 means
        // no observable fields, matching onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root, filled by mapBindings without a table entry. Its tag is then cleared
        // before setRootTag links this binding to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Dirties the binding so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
