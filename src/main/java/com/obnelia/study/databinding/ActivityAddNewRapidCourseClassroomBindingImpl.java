/*
 * Concrete binding for the rapid-course classroom screen that only collects views. It maps the
 * inflated tree into twelve slots, passes eleven of them to the parent by type and keeps the root
 * ConstraintLayout itself. No view takes a value from the model, so setModel only stores the
 * reference and executeBindings only clears the dirty bits. A model change therefore updates no
 * view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityAddNewRapidCourseClassroomBindingImpl extends ActivityAddNewRapidCourseClassroomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are found by id. Slot 0, the root, is absent from this table and is
        // handled separately.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.nsl, 2);
        sViewsWithIds.put(R.id.tvRTCourse, 3);
        sViewsWithIds.put(R.id.etCourse, 4);
        sViewsWithIds.put(R.id.ivCourseNameArrow, 5);
        sViewsWithIds.put(R.id.tvRTClass, 6);
        sViewsWithIds.put(R.id.etClass, 7);
        sViewsWithIds.put(R.id.ivClassNameArrow, 8);
        sViewsWithIds.put(R.id.viewLoad, 9);
        sViewsWithIds.put(R.id.tvCancle, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddNewRapidCourseClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past the highest slot index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewRapidCourseClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.RequireTextView) bindings[6]
            , (com.obnelia.study.view.RequireTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.widget.Space) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set after construction; it keeps hasPendingBindings true
                // until the next pass clears it.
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
        // Id 16 is routed to setModel, the same id the grades binding uses for its model; other
        // ids return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddNewClassRoomTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddNewClassRoomTModel Model) {
        // No dirty bit, notifyPropertyChanged or rebind request follows, so listeners on this
        // binding's model property are not told of the change.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
