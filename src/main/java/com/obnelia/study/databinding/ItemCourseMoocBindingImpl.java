/*
 * Concrete binding for the course row. It locates fifteen views in the inflated tree, observes the
 * CourseBean model, and copies model values into eight views whenever a rebind runs. All state
 * lives in one dirty-flag word: setModel, invalidateAll and model change callbacks set bits under
 * the object's lock. executeBindings takes those bits and clears them in one locked step before
 * reading the model, so a change that arrives during a bind sets bits for a later pass.
 * Construction ends with invalidateAll, so the first pending rebind fills every bound view even
 * before a model is set.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemCourseMoocBindingImpl extends ItemCourseMoocBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llView, 9);
        sViewsWithIds.put(R.id.tvLearningProgressLabel, 10);
        sViewsWithIds.put(R.id.view02, 11);
        sViewsWithIds.put(R.id.llFoot, 12);
        sViewsWithIds.put(R.id.tvTimeLabel, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the root's tree and returns an array of 15 views indexed by slot, which
     * the private constructor then casts into the base class's fields.
     */
    public ItemCourseMoocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCourseMoocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching registration slot 0 used for the
        // model in setModel. Each cast must agree with the slot table, for example slot 12 becomes
        // llFoot and slot 9 becomes llView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Resets the tags the layout used to mark bound views once mapBindings has found them.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvNumberOfClasses.setTag(null);
        this.tvProgressValue.setTag(null);
        this.tvResults.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2 rather than ORing it in. executeBindings treats this bit
     * like a model change because its test mask 0x3 covers both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setModel, model callback or invalidateAll until the next executeBindings
     * zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted and forwarded to setModel, the same id that setModel reports
     * through notifyPropertyChanged. Any other id returns false and is ignored, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CourseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new bean in local slot 0 before storing it, so its property notifications
     * reach onFieldChange; the previous registration is dropped. Bit 0x1 then marks the model
     * dirty, and requestRebind schedules executeBindings.
     */
    public void setModel(@Nullable com.obnelia.study.bean.CourseBean Model) {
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
    /**
     * Only field id 0 sets bit 0x1 and returns true. A notification carrying any other id returns
     * false and leaves the flags untouched.
     */
    private boolean onChangeModel(com.obnelia.study.bean.CourseBean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, then reads the model outside it. With a null
     * model every string stays null and studySpeed stays 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.CourseBean model = mModel;
        java.lang.String modelGetCourseInfoName = null;
        java.lang.String stringValueOfModelStudySpeed = null;
        java.lang.String modelGetImageUrl = null;
        java.lang.String modelGetEndTimeStr = null;
        int modelGetStudySpeed = 0;
        java.lang.String modelGetCourseName = null;
        java.lang.String modelGetFinalScoreView = null;
        java.lang.String modelGetStartTimeStr = null;
        java.lang.String modelStartTimeStrModelGetEndTimeStr = null;
        java.lang.String modelGetPresidingTeacher = null;

        // Both bits trigger the same full read, so invalidateAll and setModel refresh the same set
        // of views. Example: startTimeStr "09:00", endTimeStr "10:30" and studySpeed 45 give
        // tvTime "09:00 - 10:30", tvProgressValue "45%" and a bar value of 45. A null model gives
        // "null - null" and "0%", because Java concatenation renders null as the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.courseInfoName
                    modelGetCourseInfoName = model.getCourseInfoName();
                    // read model.imageUrl
                    modelGetImageUrl = model.getImageUrl();
                    // read model.courseName
                    modelGetCourseName = model.getCourseName();
                    // read model.endTimeStr
                    modelGetEndTimeStr = model.getEndTimeStr();
                    // read model.startTimeStr
                    modelGetStartTimeStr = model.getStartTimeStr();
                    // read model.studySpeed
                    modelGetStudySpeed = model.getStudySpeed();
                    // read model.finalScoreView
                    modelGetFinalScoreView = model.getFinalScoreView();
                    // read model.presidingTeacher
                    modelGetPresidingTeacher = model.getPresidingTeacher();
                }


                // read model.startTimeStr + " - " + model.endTimeStr
                modelStartTimeStrModelGetEndTimeStr = modelGetStartTimeStr + " - " + modelGetEndTimeStr;
                // read model.studySpeed + "%"
                stringValueOfModelStudySpeed = modelGetStudySpeed + "%";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the possibly null image url to CustomViewProperties for the cover view.
            com.obnelia.study.view.CustomViewProperties.set(this.ivCover, modelGetImageUrl
               );
            // The raw studySpeed goes to the bar unchanged, so it is measured against the
            // ProgressBar's max. The same number also appears as percent text in tvProgressValue.
            this.progress.setProgress(modelGetStudySpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfClasses, modelGetCourseInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressValue, stringValueOfModelStudySpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResults, modelGetFinalScoreView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, modelGetPresidingTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelStartTimeStrModelGetEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
