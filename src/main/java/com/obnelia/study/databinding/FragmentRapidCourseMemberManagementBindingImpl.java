/*
 * Turns an inflated fragment_rapid_course_member_management tree into a binding: mapBindings
 * places the root in slot 0 and each id in the table in slots 1 to 11, and the private constructor
 * hands those to the parent class. Two dirty bits are kept under the object's own monitor, one set
 * by setModel and one by invalidateAll. setVariable routes the model's id to setModel. Since no
 * expression reads the model, executeBindings just clears both bits.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Finds the views of fragment_rapid_course_member_management by id. The layout binds no expression,
 * so a pass changes no view. The model variable is kept for its getter.
 */
public class FragmentRapidCourseMemberManagementBindingImpl extends FragmentRapidCourseMemberManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxAll, 1);
        sViewsWithIds.put(R.id.ivNoData, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rvListCourse, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.tvBatchImport, 7);
        sViewsWithIds.put(R.id.tvImportMember, 8);
        sViewsWithIds.put(R.id.tvJoinTheReview, 9);
        sViewsWithIds.put(R.id.tvRemove, 10);
        sViewsWithIds.put(R.id.viewLoad, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRapidCourseMemberManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRapidCourseMemberManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.Space) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and 0x1 belongs to the model, so the two never
                // clash. Assigning rather than OR-ing drops any earlier model bit; both lead to
                // the same pass.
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
        // 16 is the model's id, the same one setModel notifies. Any other id returns false, so the
        // caller knows it was not taken. A non-model object passed under 16 throws
        // ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.RapidCourseMemberManagementTFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.RapidCourseMemberManagementTFragmentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an invalidate bit that may still be pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets both bits; hasPendingBindings then reports false until the next setModel or
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
