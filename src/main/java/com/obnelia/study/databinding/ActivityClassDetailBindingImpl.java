/*
 * Binds a course bean to the class-detail screen. The constructor maps the inflated views into a
 * 15-slot array, wires in the included loading layout, and calls invalidateAll so that the first
 * pass fills every text. setModel and property-change callbacks set bits in mDirtyFlags under the
 * instance lock. executeBindings snapshots and clears those bits, reads only the getters those
 * bits require and writes the text views. It then lets the included binding run its own pending
 * work.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityClassDetailBindingImpl extends ActivityClassDetailBinding  {

    /**
     * Slot 6 holds the included loading layout, and its binding lands in slot 7 of the 15-entry
     * bindings array; slots 8 to 14 below are views found by id rather than by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(6, 
            new String[] {"view_load"},
            new int[] {7},
            new int[] {com.obnelia.study.R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.clTop, 10);
        sViewsWithIds.put(R.id.tvClassNameLabel, 11);
        sViewsWithIds.put(R.id.goCourseDetail, 12);
        sViewsWithIds.put(R.id.ivNoData, 13);
        sViewsWithIds.put(R.id.rvClassList, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout; invalidate, pending checks, the lifecycle owner and
     * execute passes are all forwarded to it.
     */
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView6;

    public ActivityClassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // casts by index, so the indices here must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        // Clearing the tags removes the markers that data binding used to locate these views
        // during mapping.
        this.clClass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[7];
        // Ties the included binding to this one, so its rebind requests go through this parent.
        setContainedBinding(this.mboundView6);
        this.tvClassName.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvNumberOfActivities.setTag(null);
        this.tvNumberOfClasses.setTag(null);
        this.tvNumberOfStudents.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4 falls inside both masks tested in
                // executeBindings, so any bits it overwrites are still covered by the full pass.
                mDirtyFlags = 0x4L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs it at the
        // end.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 16 (model) is accepted; any other id leaves this binding unchanged and
        // returns false, so the caller knows it was not handled.
        boolean variableSet = true;
        // 16: model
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
        // Moves the change listener from the old bean to the new one under local field 0, which
        // onFieldChange routes to onChangeModel; a null bean just drops the listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 means all properties changed, so the whole model bit is set; field 21 marks
        // only the student count (bit 0x2); any other id returns false, and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTeachCount = 0;
        java.lang.String modelCourseName = null;
        java.lang.String modelActivityCountText = null;
        java.lang.String modelClassName = null;
        int modelActivityCount = 0;
        com.obnelia.study.bean.SpocCourseBean Model = mModel;
        java.lang.String modelStudentCountText = null;
        int modelStudentCount = 0;
        java.lang.String modelTeachCountText = null;

        // 0x7 covers any change, while 0x5 (model or full invalidate) leaves out a change to the
        // student count alone. For example, dirtyFlags 0x2 passes 0x7 but fails 0x5, so only the
        // student label is recomputed and set.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the counts stay 0 and the names stay null, so each count label
                // shows its prefix followed by 0 and the name views get null text.
                if (Model != null) {
                    // read model.courseName
                    modelCourseName = Model.getCourseName();
                    // read model.activityCount
                    modelActivityCount = Model.getActivityCount();
                    // read model.teachCount
                    modelTeachCount = Model.getTeachCount();
                    // read model.className
                    modelClassName = Model.getClassName();
                }


                // read ("活动数:").combine(model.activityCount)
                modelActivityCountText = "\u6d3b\u52a8\u6570:" + modelActivityCount;
                // read ("课堂数:").combine(model.teachCount)
                modelTeachCountText = "\u8bfe\u5802\u6570:" + modelTeachCount;
            }

                if (Model != null) {
                    // read model.studentCount
                    modelStudentCount = Model.getStudentCount();
                }


                // read ("学生:").combine(model.studentCount)
                modelStudentCountText = "\u5b66\u751f:" + modelStudentCount;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, modelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, modelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfActivities, modelActivityCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfClasses, modelTeachCountText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfStudents, modelStudentCountText);
        }
        // Runs after this binding's own texts, so the included loading layout applies its pending
        // changes in the same pass.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.studentCount
        flag 2 (0x4L): null
    flag mapping end*/
}
