/*
 * Fills the class management screen's six data text views from a SpocClassBeanT, tracking pending
 * work in the mDirtyFlags bit field. Construction maps the layout's 25 views into an array, hands
 * them to the superclass constructor and calls invalidateAll so the first binding pass runs.
 * setModel and change notifications from the registered model set bit 0x1, and invalidateAll sets
 * bit 0x2. requestRebind schedules executeBindings, which snapshots and clears the flags under the
 * object lock before reading the model and writing the texts. Inside the methods, every read and
 * write of mDirtyFlags holds that lock.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityClassManagementBindingImpl extends ActivityClassManagementBinding {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 24 of the bindings array. Slots 0 to 6 (the root and the six
        // text views with bound text) are not listed here because mapBindings finds them by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tvSettings, 8);
        sViewsWithIds.put(R.id.clDataStatistics, 9);
        sViewsWithIds.put(R.id.llClassInfo, 10);
        sViewsWithIds.put(R.id.ivClassInfo, 11);
        sViewsWithIds.put(R.id.tvClassInfo, 12);
        sViewsWithIds.put(R.id.llClassStu, 13);
        sViewsWithIds.put(R.id.ivClassStu, 14);
        sViewsWithIds.put(R.id.llOnlineInteraction, 15);
        sViewsWithIds.put(R.id.ivOnlineInteraction, 16);
        sViewsWithIds.put(R.id.llStatisticalAnalysis, 17);
        sViewsWithIds.put(R.id.ivStatisticalAnalysis, 18);
        sViewsWithIds.put(R.id.view01, 19);
        sViewsWithIds.put(R.id.tab, 20);
        sViewsWithIds.put(R.id.ivArrowRight, 21);
        sViewsWithIds.put(R.id.ivAdd, 22);
        sViewsWithIds.put(R.id.view02, 23);
        sViewsWithIds.put(R.id.vp2, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Allocates 25 slots, enough for the highest index, 24, read in the private constructor.
     */
    public ActivityClassManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type and passed in the superclass constructor's parameter
     * order; an index in the wrong position would store the wrong view or throw
     * ClassCastException. The 1 is the single observed slot, 0, that setModel registers the model
     * under.
     */
    private ActivityClassManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located these views during mapBindings, so the views' tag property
        // is free afterwards.
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvNumberOfActivities.setTag(null);
        this.tvNumberOfClasses.setTag(null);
        this.tvNumberOfStudents.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Without this call nothing would schedule executeBindings, and the texts would keep
        // whatever the layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Because
                // executeBindings tests the mask 0x3, either bit still rebinds all six texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value before the first pass.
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
        // 16 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of another type under id 16 throws
        // ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.SpocClassBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.SpocClassBeanT Model) {
        // Moves slot 0's change listener to the new model first, so notifications from the
        // previous model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before notifying and requesting the rebind, so the scheduled pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, registered by setModel; notifications for any other slot are ignored
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.SpocClassBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.SpocClassBeanT Model, int fieldId) {
        // Only a notification with field id 0 sets the model bit and returns true. A change
        // reported under any other field id returns false, so the texts are not refreshed for it.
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
        // Snapshot and reset happen together under the lock, so a setModel arriving mid-pass sets
        // its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClassNameType = null;
        java.lang.String modelName = null;
        com.obnelia.study.bean.SpocClassBeanT model = mModel;
        java.lang.String modelCourseName = null;
        java.lang.String modelNameJavaLangStringB = null;
        java.lang.String stringModelStudentCountModelClassNameType = null;
        int modelActivityCount = 0;
        java.lang.String stringModelActivityCountModelNameJavaLangStringC = null;
        int modelTeachCount = 0;
        int modelStudentCount = 0;
        java.lang.String stringModelTeachCountModelCourseNameJavaLangStringA = null;

        // There is no per-property bit: either flag recomputes every text. Example: setModel sets
        // 0x1, and 0x1 & 0x3 = 1, so all six values are read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and the counts stay 0. The name text
                // then becomes its label followed by null, each count text becomes its label
                // followed by 0, and the course and type texts are set to null.
                if (model != null) {
                    // read model.courseName
                    modelCourseName = model.getCourseName();
                    // read model.name
                    modelName = model.getName();
                    // read model.studentCount
                    modelStudentCount = model.getStudentCount();
                    // read model.activityCount
                    modelActivityCount = model.getActivityCount();
                    // read model.teachCount
                    modelTeachCount = model.getTeachCount();
                    // read model.classNameType
                    modelClassNameType = model.getClassNameType();
                }


                // read ("班级: ") + (model.name)
                modelNameJavaLangStringB = ("班级: ") + (modelName);
                // read ("学生:") + (model.studentCount)
                stringModelStudentCountModelClassNameType = ("学生:") + (modelStudentCount);
                // read ("活动数:") + (model.activityCount)
                stringModelActivityCountModelNameJavaLangStringC = ("活动数:") + (modelActivityCount);
                // read ("课堂数:") + (model.teachCount)
                stringModelTeachCountModelCourseNameJavaLangStringA = ("课堂数:") + (modelTeachCount);
        }
        // Uses the same mask as above, so the strings are written only in a pass that just
        // computed them; otherwise they would all still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, modelNameJavaLangStringB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, modelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfActivities, stringModelActivityCountModelNameJavaLangStringC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfClasses, stringModelTeachCountModelCourseNameJavaLangStringA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfStudents, stringModelStudentCountModelClassNameType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelClassNameType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
