/*
 * Binds a course-card row from the item_study_class_t layout to a SpocClassBeanT model: a
 * checkbox, a cover image, two prefixed counter labels and three model strings. Construction maps
 * twelve view slots, resets the bound views' tags and runs invalidateAll, so the first pass
 * populates every view. Later setModel calls, and whole-object notifications from an observable
 * model, set bits in mDirtyFlags and request a rebind. executeBindings clears those bits under the
 * lock, reads the model once, formats the counters and writes all seven bound views together.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemStudyClassTBindingImpl extends ItemStudyClassTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 11 hold the views with no expression. Slots 1 to 7 hold the bound views, and slot
     * 0 holds the root card.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivEdit, 8);
        sViewsWithIds.put(R.id.ivCourseType, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
        sViewsWithIds.put(R.id.view02, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemStudyClassTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length needed for slot indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemStudyClassTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the model, and setModel and onFieldChange
        // both use that index.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Tags on the bound views are cleared after mapping, and setRootTag then stores this
        // binding on the root.
        this.checkbox.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassroomNum.setTag(null);
        this.tvLearningProgressLabel.setTag(null);
        this.tvNumberOfClasses.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 replaces any pending bit rather than joining it. It still passes the 0x3
                // mask, so the whole row is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending, until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 16. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.SpocClassBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.SpocClassBeanT Model) {
        // Registering before storing shifts the change listener to the new model, and passing null
        // removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Binding-level listeners learn that id 16 changed, and then a rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 was reserved, so other local field ids return false.
                return onChangeModel((com.obnelia.study.bean.SpocClassBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.SpocClassBeanT Model, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            // A whole-object change (fieldId 0) dirties the row. Per-property ids return false,
            // and the views keep their current values.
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
        // Reading and zeroing the flags inside one lock lets a change that arrives mid-pass set a
        // fresh bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mModel keeps one pass consistent even if another thread calls setModel.
        com.obnelia.study.bean.SpocClassBeanT model = mModel;
        java.lang.String modelCourseImageUrl = null;
        int modelTeachCount = 0;
        java.lang.String tvClassroomNumAndroidStringInt0AndModelTeachCount = null;
        java.lang.String modelClassNameType = null;
        java.lang.String modelActivityCount = null;
        java.lang.String tvLearningProgressLabelAndroidStringInt1AndModelActivityCount = null;
        java.lang.String modelCourseName = null;
        boolean modelCheckedView = false;
        java.lang.String modelName = null;
        int modelActivityCount1 = 0;

        // The counter labels are built even for a null model. For example, teachCount 5 and
        // activityCount 0 yield the prefix plus "5" and the prefix plus "0". With no model, both
        // counts read "0", the box is unchecked and the other texts are null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.courseImageUrl
                    modelCourseImageUrl = model.getCourseImageUrl();
                    // read model.teachCount
                    modelTeachCount = model.getTeachCount();
                    // read model.checkedView
                    modelCheckedView = model.getCheckedView();
                    // read model.courseName
                    modelCourseName = model.getCourseName();
                    // read model.name
                    modelName = model.getName();
                    // read model.activityCount
                    modelActivityCount1 = model.getActivityCount();
                    // read model.classNameType
                    modelClassNameType = model.getClassNameType();
                }


                // read ("课堂：") + (model.teachCount)
                tvClassroomNumAndroidStringInt0AndModelTeachCount = ("课堂：") + (modelTeachCount);
                // read String.valueOf(model.activityCount)
                modelActivityCount = java.lang.String.valueOf(modelActivityCount1);
                // read ("活动：") + (model.activityCount)
                tvLearningProgressLabelAndroidStringInt1AndModelActivityCount = ("活动：") + (modelActivityCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No per-field bits exist, so any qualifying pass rewrites all seven views.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelCheckedView);
            // CustomViewProperties.set receives the cover URL, which is null without a model.
            com.obnelia.study.view.CustomViewProperties.set(this.ivCover, modelCourseImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassroomNum, tvClassroomNumAndroidStringInt0AndModelTeachCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearningProgressLabel, tvLearningProgressLabelAndroidStringInt1AndModelActivityCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfClasses, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelCourseName);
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
