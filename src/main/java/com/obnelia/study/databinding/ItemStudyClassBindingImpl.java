/*
 * Fills the item_study_class course card from a SpocCourseBean: the cover image, the title, the
 * class name and two count labels built from fixed prefixes. setModel and whole-object change
 * notices set bit 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings
 * swaps the flags out under the lock and, on either bit, reads every getter and writes all five
 * bound views in one pass.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemStudyClassBindingImpl extends ItemStudyClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The detail and divider views have ids but no bound values, so they take slots 6 and 7 after
     * the root and the five bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDetail, 6);
        sViewsWithIds.put(R.id.view02, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemStudyClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the CardView root at 0, the bound views at 1 to 5 and the id-only
        // views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStudyClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clearing the binding tags after mapping leaves the views' tags free.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassroomNum.setTag(null);
        this.tvLearningProgressLabel.setTag(null);
        this.tvNumberOfClasses.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the all-ones starting value, so the first pass writes
        // every bound view.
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
        // Id 16 is the only one handled; for anything else the method reports false.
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
        // Shifts change observation from the old model to the new one on slot 0.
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
        // Only field id 0 marks the model dirty; any other field id returns false, so a
        // single-field notice leaves the card as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "raw", "UnusedAssignment", "UnnecessaryLocalVariable"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means updates that land mid-pass set new bits and are
        // bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClassName = null;
        int modelTeachCount = 0;
        com.obnelia.study.bean.SpocCourseBean model = mModel;
        java.lang.String modelImageUrl = null;
        java.lang.String modelCourseName = null;
        java.lang.String modelTeachCountJavaLangString = null;
        java.lang.String modelActivityCountJavaLangString = null;
        int modelActivityCount = 0;

        // Example: teachCount 3 and activityCount 5 produce the two prefixed labels ending in "3"
        // and "5".
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both counts stay 0, so the labels end in "0", while the image
                // URL, class name and title are set to null.
                if (model != null) {
                    // read model.className
                    modelClassName = model.getClassName();
                    // read model.teachCount
                    modelTeachCount = model.getTeachCount();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.courseName
                    modelCourseName = model.getCourseName();
                    // read model.activityCount
                    modelActivityCount = model.getActivityCount();
                }


                // read ("课堂：") + (model.teachCount)
                modelTeachCountJavaLangString = ("课堂：") + (modelTeachCount);
                // read ("活动：") + (model.activityCount)
                modelActivityCountJavaLangString = ("活动：") + (modelActivityCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is handed unchanged, null included, to CustomViewProperties.set.
            com.obnelia.study.view.CustomViewProperties.set(this.ivCover, modelImageUrl);
            // tvClassroomNum receives the teach count label and tvLearningProgressLabel receives
            // the activity count label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassroomNum, modelTeachCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearningProgressLabel, modelActivityCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfClasses, modelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
