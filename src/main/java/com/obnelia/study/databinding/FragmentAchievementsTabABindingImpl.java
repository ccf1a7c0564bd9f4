/*
 * Binds the achievements tab layout's views to a binding object whose model is stored but never
 * read. The static table gives each view id a slot in a 29-entry array that mapBindings fills from
 * the inflated root, with slot 0 holding the root itself. The constructor passes those slots to
 * the superclass and then calls invalidateAll, which marks the object dirty and schedules
 * executeBindings. That method only clears the dirty flags, because no view here takes a value
 * from the model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentAchievementsTabABindingImpl extends FragmentAchievementsTabABinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSearch, 1);
        sViewsWithIds.put(R.id.tvDropDown, 2);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.hsv, 7);
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.cb, 9);
        sViewsWithIds.put(R.id.tvSerialNumber, 10);
        sViewsWithIds.put(R.id.tvStudentNumber, 11);
        sViewsWithIds.put(R.id.tvStudentName, 12);
        sViewsWithIds.put(R.id.tvLearningDuration, 13);
        sViewsWithIds.put(R.id.tvFinalScore, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.rvList, 16);
        sViewsWithIds.put(R.id.llEditTop, 17);
        sViewsWithIds.put(R.id.tvEdit, 18);
        sViewsWithIds.put(R.id.srl, 19);
        sViewsWithIds.put(R.id.rvOperationListView, 20);
        sViewsWithIds.put(R.id.rvOperationList, 21);
        sViewsWithIds.put(R.id.ivNoData, 22);
        sViewsWithIds.put(R.id.load, 23);
        sViewsWithIds.put(R.id.classicsFooter, 24);
        sViewsWithIds.put(R.id.viewFooter, 25);
        sViewsWithIds.put(R.id.cbSelectAll, 26);
        sViewsWithIds.put(R.id.tvExport, 27);
        sViewsWithIds.put(R.id.tvBatchEdit, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAchievementsTabABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 for the root plus the 28 indices registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementsTabABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. The arguments are ordered alphabetically by view id name, not by slot
        // number.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[26]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[24]
            , (android.widget.EditText) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, so only setRootTag's link to this binding
        // stays on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 1, replacing the all-ones start value. The lock keeps this write
        // consistent with hasPendingBindings and executeBindings, and requestRebind then schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the generated variable id of "model"
        if (16 == variableId) {
            // The cast throws ClassCastException if another type is passed for this id. Any other
            // id leaves the binding untouched and returns false.
            setModel((com.obnelia.study.model.AchievementTabAFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AchievementTabAFragmentModel Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no view
        // reads from the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step: no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
