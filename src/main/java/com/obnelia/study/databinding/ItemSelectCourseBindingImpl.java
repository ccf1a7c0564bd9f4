/*
 * Concrete binding that shows a SpocCourseBean's course name in tvTitle, its presiding teacher in
 * tvTime and its isCheck flag on ckCourse. setModel registers the bean as observed local field 0,
 * stores it and marks bit 0x1; a change announced on the bean with field id 0 comes back through
 * onFieldChange and onChangeModel and marks the same bit. executeBindings takes and clears the
 * flags and, if bit 0x1 or the invalidateAll bit 0x2 is set, reads the three getters once and
 * writes them to the views. With a null model the texts become null and the box is unchecked.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSelectCourseBindingImpl extends ItemSelectCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvPosition (slot 4) and tvHostTeacherFlag (slot 5) are found by id only and receive no
        // bound values; slots 1 to 3 are found through their binding tags.
        sViewsWithIds.put(R.id.tvPosition, 4);
        sViewsWithIds.put(R.id.tvHostTeacherFlag, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three bound views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, matching the slot 0 that updateRegistration uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        // The checkbox is bound, so its marker tag is cleared like those of the two bound text
        // views.
        this.ckCourse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes executeBindings refresh every view whether or not a model has been
                // set.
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
        // 16 is the same id setModel passes to notifyPropertyChanged; other ids return false, and
        // a non-SpocCourseBean value makes the cast throw.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.SpocCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.SpocCourseBean Model) {
        // Registering first moves the listener from any previous bean to the new one; null only
        // removes the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.SpocCourseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.SpocCourseBean Model, int fieldId) {
        // Only field id 0, the all-properties id sent by notifyChange, marks the binding dirty; a
        // change announced for a single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelPresidingTeacher = null;
        // Defaults to false so that a null model leaves the box unchecked.
        boolean modelIsCheck = false;
        java.lang.String modelCourseName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives mid-pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.SpocCourseBean model = mModel;
        // Either bit triggers the reads, e.g. after setModel the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.presidingTeacher
                modelPresidingTeacher = model.getPresidingTeacher();
                // read model.isCheck
                modelIsCheck = model.isCheck();
                // read model.courseName
                modelCourseName = model.getCourseName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The binding is one-way: the adapter calls setChecked only when the state differs,
            // and tapping the box does not write back to the bean's isCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckCourse, modelIsCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelPresidingTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
