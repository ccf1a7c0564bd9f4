/*
 * Binds the courseware-learning achievements tab by finding its 26 id-bearing views and its root,
 * then passing the views to the superclass constructor. mapBindings fills a 27-slot array using
 * the id-to-slot table from the static block, and the private constructor casts each slot to the
 * type the superclass expects. The lock-guarded mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and reset by executeBindings, which writes no view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentAchievementsTabCoursewareLearningBindingImpl extends FragmentAchievementsTabCoursewareLearningBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so ids take slots 1 to 26; R.id.tvLearningProgress, for
     * example, takes slot 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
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
        sViewsWithIds.put(R.id.tvLearningProgress, 12);
        sViewsWithIds.put(R.id.tvDigitalProgress, 13);
        sViewsWithIds.put(R.id.tvEvaluation, 14);
        sViewsWithIds.put(R.id.tvQA, 15);
        sViewsWithIds.put(R.id.tvNote, 16);
        sViewsWithIds.put(R.id.tvErrorCorrection, 17);
        sViewsWithIds.put(R.id.tvAchievements, 18);
        sViewsWithIds.put(R.id.rvList, 19);
        sViewsWithIds.put(R.id.ivNoData, 20);
        sViewsWithIds.put(R.id.load, 21);
        sViewsWithIds.put(R.id.classicsFooter, 22);
        sViewsWithIds.put(R.id.viewFooter, 23);
        sViewsWithIds.put(R.id.cbSelectAll, 24);
        sViewsWithIds.put(R.id.tvExport, 25);
        sViewsWithIds.put(R.id.tvBatchEdit, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAchievementsTabCoursewareLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one past the highest slot, which is 26 for R.id.tvBatchEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementsTabCoursewareLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order: slot 12,
        // tvLearningProgress, is the 18th view passed. The leading 0 means no observable fields
        // are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[24]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the layout root, filled by mapBindings without a table entry.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag links this binding
        // to root.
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
        // Called after the lock is released; the base class then schedules executeBindings.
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
        // Resetting the flags is the entire pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
