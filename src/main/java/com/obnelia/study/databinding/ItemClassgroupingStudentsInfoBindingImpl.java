/*
 * Fills six value views of a student row from a ClassGroupingStudentsListBean. setModel only
 * stores the bean, sets bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2. Either bit
 * makes executeBindings read all six getters and write the texts. The bean is never registered as
 * observable, so edits to its fields appear only after setModel or invalidateAll runs again.
 * Values are read at pass time, not when setModel is called, and all flag access is guarded by
 * this object's lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemClassgroupingStudentsInfoBindingImpl extends ItemClassgroupingStudentsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six ids, at slots 2, 4, 6, 8, 10 and 11, are plain labels found by id. The other
        // slots from 1 to 12 hold the views with binding expressions, which are found by tag.
        sViewsWithIds.put(R.id.tvCreateTimeLabel, 2);
        sViewsWithIds.put(R.id.tvExecutiveClassLabel, 4);
        sViewsWithIds.put(R.id.tvMailboxLabel, 6);
        sViewsWithIds.put(R.id.tvSpecializedLabel, 8);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 10);
        sViewsWithIds.put(R.id.tvStudentNameLabel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClassgroupingStudentsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and twelve SupperTextView views at 1–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemClassgroupingStudentsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches a setModel that registers nothing.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The six views written in executeBindings lose the lookup tags that mapBindings used to
        // find them.
        this.tvTitle.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvSpecialized.setTag(null);
        this.tvExecutiveClass.setTag(null);
        this.tvMailbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-invalidate bit, and the 0x3 mask in executeBindings covers it.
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
        // 16 is the model id also passed to notifyPropertyChanged. Any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassGroupingStudentsListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassGroupingStudentsListBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setModel during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStudentName = null;
        java.lang.String modelStudentNo = null;
        java.lang.String modelFacultyName = null;
        java.lang.String modelMajorName = null;
        java.lang.String modelClassesName = null;
        java.lang.String modelEmail = null;
        com.obnelia.study.bean.ClassGroupingStudentsListBean model = mModel;

        // Each value goes where the code sends it, not where the view names suggest. The name goes
        // to tvTitle, the student number to tvStartTime, the faculty to tvCreateTime, the major to
        // tvSpecialized, the class to tvExecutiveClass and the email to tvMailbox.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six strings stay null, so all six views get null text.
                if (model != null) {
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                    // read model.studentNo
                    modelStudentNo = model.getStudentNo();
                    // read model.facultyName
                    modelFacultyName = model.getFacultyName();
                    // read model.majorName
                    modelMajorName = model.getMajorName();
                    // read model.classesName
                    modelClassesName = model.getClassesName();
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStudentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelFacultyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialized, modelMajorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutiveClass, modelClassesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailbox, modelEmail);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
