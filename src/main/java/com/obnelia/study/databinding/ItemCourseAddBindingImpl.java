/*
 * Binds a course row: it maps the layout's views, watches the CourseBean model for change events,
 * and on each rebind copies the course name, info name, teacher, time range, people count and
 * image URL into the views. Setters and change callbacks OR bits into mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits, builds the derived strings, then
 * writes every bound view together. A new model, a whole-object change or invalidateAll each
 * refresh all of the views, because every block tests the same 0x3 mask.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class ItemCourseAddBindingImpl extends ItemCourseAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view01, 7);
        sViewsWithIds.put(R.id.join, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCourseAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCourseAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, reserved for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Drops the tags used to locate views during mapping, since each view is now held in a
        // field.
        this.ivCourseImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.teacher.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tv01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the pass after invalidateAll rewrites every
                // view.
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
        // Any other id returns false and leaves the binding as it was.
        boolean variableSet = true;
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CourseBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.CourseBean Model) {
        // Points observed slot 0 at the new bean, so its notifications arrive here and those of a
        // replaced bean stop.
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
                return onChangeModel((com.obnelia.study.bean.CourseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.CourseBean Model, int fieldId) {
        // Only a whole-object notification is handled. A notification for one named property
        // returns false and schedules nothing, so the views keep their text until the next model
        // set, whole-object change or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes made during the view writes
        // trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCourseName = null;
        java.lang.String modelImageUrl = null;
        java.lang.String modelCourseInfoName = null;
        java.lang.String modelPeopleNumber = null;
        java.lang.String modelUsername = null;
        java.lang.String modelEndTimeStr = null;
        java.lang.String modelStartTimeStr = null;
        boolean modelUsernameIsNull = false;
        java.lang.String timeRangeText = null;
        java.lang.String teacherText = null;
        com.obnelia.study.bean.CourseBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every field stays null, but the derived texts below still
                // receive values.
                if (model != null) {
                    // read model.courseName
                    modelCourseName = model.getCourseName();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.courseInfoName
                    modelCourseInfoName = model.getCourseInfoName();
                    // read model.peopleNumber
                    modelPeopleNumber = model.getPeopleNumber();
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.endTimeStr
                    modelEndTimeStr = model.getEndTimeStr();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                }
                // read model.username == null
                modelUsernameIsNull = modelUsername == null;
                // read (model.startTimeStr) + (" - ") + (model.endTimeStr)
                timeRangeText = (modelStartTimeStr) + (" - ") + (modelEndTimeStr);


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelUsernameIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // read (model.username == null) ? "--" : (model.username)
                    teacherText = ((modelUsernameIsNull) ? ("--") : (modelUsername));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the raw URL, which may be null, to CustomViewProperties.set to display the
            // image.
            com.obnelia.study.view.CustomViewProperties.set(this.ivCourseImage, modelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelCourseInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacher, teacherText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelCourseName);
            // Prefixing "" turns the people number into text, so a null value appears as the word
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv01, ("") + (modelPeopleNumber));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.username == null ? "--" : model.username (false)
        flag 3 (0x8L): model.username == null ? "--" : model.username (true)
    flag mapping end*/
}
