/*
 * Keeps one observable slot, for the model. setModel registers the model at slot 0, stores it and
 * sets dirty bit 0x1; a later notification covering all of the model's properties sets that same
 * bit through onFieldChange. invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the bits under the lock, and when either bit is set it reads every getter and rewrites all five
 * bound views together.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

/**
 * Binds a SpocCourseBean to the quick-course row: cover, course name, class, presiding teacher and
 * study progress. tvHaveClass is found by id and keeps the layout's label.
 */
public class ItemRapidCoursesSetUp2BindingImpl extends ItemRapidCoursesSetUp2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvHaveClass has an id entry, at slot 1. The other bound views fill slots 2 to 6 of
        // the mapBindings array, and the constructor casts them from those positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHaveClass, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView4;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRapidCoursesSetUp2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root at 0, tvHaveClass at 1 and the five bound views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRapidCoursesSetUp2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which setModel fills through updateRegistration.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obnelia.study.view.SupperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.obnelia.study.view.SupperTextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag records this binding on the root so that a later bind on that view returns
        // it.
        setRootTag(root);
        // Bit 0x2 carries no model meaning; it only passes the mask test in executeBindings, so a
        // first pass runs even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it, so any bit already set is dropped.
                // Nothing is lost, because 0x2 alone makes the next pass rewrite every bound view.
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
        // Only this id is accepted; any other id returns false and leaves the model untouched.
        // setModel passes the same number to notifyPropertyChanged.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.SpocCourseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.SpocCourseBean Model) {
        // Registering before storing moves the observer from the previous model, if there was one,
        // to the new one. Changes on a replaced model then no longer mark this row dirty, and null
        // simply empties the slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding first; requestRebind then schedules the pass instead
        // of running it immediately.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.SpocCourseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.SpocCourseBean Model, int fieldId) {
        // Only a change reported for all fields marks the row dirty. A change to a single named
        // property returns false and leaves the views unchanged until another trigger.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the bits inside the lock means a setModel arriving during
            // the pass sets its bit for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so every view in this pass comes from the same object
        // even if setModel runs meanwhile.
        com.obnelia.study.bean.SpocCourseBean model = mModel;
        java.lang.String modelImageUrl = null;
        java.lang.String modelCourseName = null;
        java.lang.String modelClassName = null;
        java.lang.String modelPresidingTeacher = null;
        int modelStudySpeed = 0;
        java.lang.String modelPresidingTeacherJavaLangString = null;
        java.lang.String modelStudySpeedJavaLangString = null;

        // The mask 0x3 covers the model bit and the invalidate bit, so either one rebuilds all
        // five values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the getters are skipped. The url and the names stay null and
                // the speed stays 0.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.courseName
                    modelCourseName = model.getCourseName();
                    // read model.className
                    modelClassName = model.getClassName();
                    // read model.presidingTeacher
                    modelPresidingTeacher = model.getPresidingTeacher();
                    // read model.studySpeed
                    modelStudySpeed = model.getStudySpeed();
                }


                modelPresidingTeacherJavaLangString = ("主讲教师：") + (modelPresidingTeacher);
                // Builds the progress text by concatenation: a studySpeed of 45 gives the fixed
                // label followed by 45%, and a null model gives the label followed by 0%.
                modelStudySpeedJavaLangString = ("学习进度：") + (modelStudySpeed) + ("%");
        }
        // Uses the same mask as above, because the locals are only filled when it passes.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image url goes through the app's CustomViewProperties.set. The four texts go
            // through TextViewBindingAdapter.setText, which leaves a view alone when its current
            // text already matches.
            com.obnelia.study.view.CustomViewProperties.set(this.mboundView2, modelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPresidingTeacherJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelStudySpeedJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
