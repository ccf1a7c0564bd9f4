/*
 * Binds the classroom-activity achievements tab by finding its 35 id-bearing views and its root,
 * then handing the views to the superclass constructor. The public constructor has mapBindings
 * fill a 36-slot array from the id-to-slot table in the static block, and the private one casts
 * each slot to its view type. One piece of state, mDirtyFlags, is shared under a lock:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentAchievementsTabClassroomActivitieBindingImpl extends FragmentAchievementsTabClassroomActivitieBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so ids use
     * slots 1 to 35. For example R.id.cb takes slot 8, which the private constructor reads back as
     * bindings[8] and casts to CheckBox.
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
        sViewsWithIds.put(R.id.tvAttendance, 12);
        sViewsWithIds.put(R.id.tvParticipation, 13);
        sViewsWithIds.put(R.id.tvQuestions, 14);
        sViewsWithIds.put(R.id.tvDiscuss, 15);
        sViewsWithIds.put(R.id.tvTest, 16);
        sViewsWithIds.put(R.id.tvBrainstorming, 17);
        sViewsWithIds.put(R.id.tvGroupPK, 18);
        sViewsWithIds.put(R.id.tvQuestionnaires, 19);
        sViewsWithIds.put(R.id.tvVote, 20);
        sViewsWithIds.put(R.id.tvPreCourseRequirements, 21);
        sViewsWithIds.put(R.id.tvAfterClassArrangement, 22);
        sViewsWithIds.put(R.id.tvTeachingEvaluation, 23);
        sViewsWithIds.put(R.id.tvSelfSummary, 24);
        sViewsWithIds.put(R.id.tvClassroomPerformanceScore, 25);
        sViewsWithIds.put(R.id.tvClassroomTestAverage, 26);
        sViewsWithIds.put(R.id.tvAchievements, 27);
        sViewsWithIds.put(R.id.rvList, 28);
        sViewsWithIds.put(R.id.ivNoData, 29);
        sViewsWithIds.put(R.id.load, 30);
        sViewsWithIds.put(R.id.classicsFooter, 31);
        sViewsWithIds.put(R.id.viewFooter, 32);
        sViewsWithIds.put(R.id.cbSelectAll, 33);
        sViewsWithIds.put(R.id.tvExport, 34);
        sViewsWithIds.put(R.id.tvBatchEdit, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAchievementsTabClassroomActivitieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 36 is one past the highest slot in sViewsWithIds, which is 35 for
        // R.id.tvBatchEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementsTabClassroomActivitieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not in slot order, so
        // bindings[8] comes before bindings[33]. The leading 0 is the count of observable local
        // fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[33]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[31]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[35]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[34]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 holds the layout root, which mapBindings fills without an entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings recognised the root, before setRootTag links this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 16 is accepted, and its value is cast to the model type, so a value of
        // another type throws ClassCastException. Any other id leaves everything unchanged and
        // returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AchievementTabClassroomActivityFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AchievementTabClassroomActivityFragmentModel Model) {
        // Only stores the reference: mDirtyFlags is not changed and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass: no view is written and mModel is not read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
