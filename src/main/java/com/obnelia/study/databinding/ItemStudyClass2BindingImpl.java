/*
 * Pushes SpocCourseBean values into the course card: the cover image, a progress bar, a
 * percentage, the title, the class name and a score label. Setting the model marks bit 0x1 dirty
 * and requests a rebind. executeBindings then reads all the getters at once, builds two derived
 * strings and writes the six views. invalidateAll sets bit 0x2, and the same 0x3 mask covers both
 * bits, so a full refresh and a model change do the same work.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemStudyClass2BindingImpl extends ItemStudyClass2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The label and divider views have ids but no bound values, so they sit at slots 7 and 8,
     * after the root and the six bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLearningProgressLabel, 7);
        sViewsWithIds.put(R.id.view02, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemStudyClass2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the CardView root at 0, the bound views at 1 to 6 and the id-only
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStudyClass2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clearing the binding tags after mapping leaves the views' tags free.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pb.setTag(null);
        this.tvClassroomNum.setTag(null);
        this.tvNumberOfClasses.setTag(null);
        this.tvProgressValue.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones starting value, so the first pass writes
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
        // Only id 16 maps to the model; other ids return false so callers can tell the variable
        // was ignored.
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
        // Starts observing the new model in slot 0 and stops observing the previous one.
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
        // Only a whole-object notification (field id 0) is acted on; other field ids return false
        // and cause no rebind.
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
        // Taking and clearing the flags under the lock lets changes that arrive during the writes
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStudySpeedJavaLangString = null;
        com.obnelia.study.bean.SpocCourseBean model = mModel;
        java.lang.String modelCourseName = null;
        java.lang.String modelClassNameModelFinalScore = null;
        int modelStudySpeed = 0;
        java.lang.String modelFinalScore = null;
        java.lang.String modelImageUrl = null;
        java.lang.String modelClassName = null;

        // Example: a model with studySpeed 75 yields progress 75 and the text "75%", and its
        // finalScore is appended to a fixed prefix for the score label.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults, so the progress is 0, the
                // percentage reads "0%", and the score label is the prefix followed by "null",
                // because Java string concatenation renders a null reference that way.
                if (model != null) {
                    // read model.studySpeed
                    modelStudySpeed = model.getStudySpeed();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.courseName
                    modelCourseName = model.getCourseName();
                    // read model.className
                    modelClassName = model.getClassName();
                    // read model.finalScore
                    modelFinalScore = model.getFinalScore();
                }


                // read (model.studySpeed) + ("%")
                modelStudySpeedJavaLangString = (modelStudySpeed) + ("%");
                // read ("成绩：") + (model.finalScore)
                modelClassNameModelFinalScore = ("成绩：") + (modelFinalScore);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading goes to CustomViewProperties.set with the URL as read, null included.
            com.obnelia.study.view.CustomViewProperties.set(this.ivCover, modelImageUrl);
            // The progress bar receives the raw studySpeed, the same number tvProgressValue shows
            // with a percent sign.
            this.pb.setProgress(modelStudySpeed);
            // tvClassroomNum receives the score label built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassroomNum, modelClassNameModelFinalScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfClasses, modelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressValue, modelStudySpeedJavaLangString);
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
