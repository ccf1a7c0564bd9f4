/*
 * Pushes a SpocClassBeanT into the card row's views. setModel or a whole-object change
 * notification sets bit 0x1 in mDirtyFlags, and requestRebind schedules a pass. executeBindings
 * then copies the checked state, cover URL, course name, name, class type and two count labels
 * into their views. Bit 0x2 marks the first full pass, which the constructor queues through
 * invalidateAll. Both bits share one mask, so every pass rewrites every bound view rather than
 * only the changed ones. Flags are updated under the instance lock, and executeBindings clears
 * them before writing views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.SpocClassBeanT;

public class ItemStudyClassBatchFileTBindingImpl extends ItemStudyClassBatchFileTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id occupy slots 8 to 11. Slots 0 to 7 hold the tagged card root and the
        // seven views bound from the model.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEdit, 8);
        sViewsWithIds.put(R.id.ivCourseType, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
        sViewsWithIds.put(R.id.view02, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemStudyClassBatchFileTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemStudyClassBatchFileTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the parameter order, so each cast picks its view's own slot;
        // for example ivCover is slot 1 while ivCourseType is slot 9.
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
        // Replaces the all-ones initial flag value with just 0x2, which lies inside the 0x3 mask,
        // so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            setModel((SpocClassBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SpocClassBeanT Model) {
        // Moves the slot-0 listener to the new model before storing it, so notifications from the
        // new model reach onFieldChange.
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
                return onChangeModel((SpocClassBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SpocClassBeanT Model, int fieldId) {
        // Only field id 0, a whole-object change, causes a rebind; notifications for single
        // properties return false and leave the views as they are.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTeachCount = 0;
        java.lang.String modelCourseImageUrl = null;
        java.lang.String modelCourseName = null;
        java.lang.String modelName = null;
        java.lang.String modelClassNameType = null;
        int modelActivityCount = 0;
        java.lang.String tvClassroomNumText = null;
        java.lang.String tvLearningProgressLabelText = null;
        boolean modelCheckedView = false;
        com.obnelia.study.bean.SpocClassBeanT model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the counts stay 0 and the strings stay null. The text views
                // are cleared, and the two labels still show their prefix followed by 0.
                if (model != null) {
                    // read model.teachCount
                    modelTeachCount = model.getTeachCount();
                    // read model.checkedView
                    modelCheckedView = model.getCheckedView();
                    // read model.courseImageUrl
                    modelCourseImageUrl = model.getCourseImageUrl();
                    // read model.courseName
                    modelCourseName = model.getCourseName();
                    // read model.name
                    modelName = model.getName();
                    // read model.classNameType
                    modelClassNameType = model.getClassNameType();
                    // read model.activityCount
                    modelActivityCount = model.getActivityCount();
                }

                // "课堂：" + model.teachCount
                tvClassroomNumText = "\u8bfe\u5802\uff1a" + modelTeachCount;
                // "活动：" + model.activityCount
                tvLearningProgressLabelText = "\u6d3b\u52a8\uff1a" + modelActivityCount;
        }
        // The labels built above are a fixed prefix joined to a count without formatting; a
        // teachCount of 5 gives the prefix followed by 5.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelCheckedView);
            // The cover URL, possibly null, is passed unchanged to CustomViewProperties.set for
            // ivCover.
            com.obnelia.study.view.CustomViewProperties.set(this.ivCover, modelCourseImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassroomNum, tvClassroomNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearningProgressLabel, tvLearningProgressLabelText);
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
