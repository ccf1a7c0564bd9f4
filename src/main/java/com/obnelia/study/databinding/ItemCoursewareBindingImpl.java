/*
 * Binds a CoursewareBean to the item_courseware views: a chapter name text, a progress bar value
 * and a progress caption built from the model. The constructor collects the views into nine slots,
 * passes them to ItemCoursewareBinding and requests the first bind. setModel and change reports
 * from the registered model set bits in mDirtyFlags under the instance lock. executeBindings takes
 * and clears those bits, reads name, speedStr and speedInt once, and then updates all three views
 * together.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemCoursewareBindingImpl extends ItemCoursewareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 4 to 8, after the root and the
     * three tagged bound views at 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clLabel, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.tvExpand, 6);
        sViewsWithIds.put(R.id.exLoad, 7);
        sViewsWithIds.put(R.id.rvListChapter, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCoursewareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 9 covers slots 0 to 8, filled from the tagged views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCoursewareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the ItemCoursewareBinding constructor: slot 1 is
        // tvChapterLabel, 2 is progressBar and 3 is tvProgressValue; the 1 is the single observed
        // local field, the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the four views found through layout tags have their tags cleared; the id-mapped
        // views keep theirs.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvChapterLabel.setTag(null);
        this.tvProgressValue.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills the views before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits; 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Accepts only id 16, the id setModel reports through notifyPropertyChanged; a value of
        // another type fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CoursewareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.CoursewareBean Model) {
        // Registers the model as local field 0, so its property changes arrive in onFieldChange
        // case 0.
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
                // Case 0 is the only registered local field, so other ids report no change.
                return onChangeModel((com.obnelia.study.bean.CoursewareBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.CoursewareBean object, int fieldId) {
        // Only field id 0 sets the model bit; other field ids return false and trigger nothing.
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
            // Taking and clearing the bits in one locked step keeps any bit set during the view
            // updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model is null: progress 0 and null strings.
        int modelSpeedInt = 0;
        java.lang.String modelSpeedStr = null;
        java.lang.String modelName = null;
        java.lang.String tvProgressValueAndroidStringXueWithProgress = null;
        com.obnelia.study.bean.CoursewareBean model = mModel;

        // Either the model bit or the invalidate-all bit passes this mask, and the caption is
        // rebuilt on every pass that does.
        if ((dirtyFlags & 0x3L) != 0) {



                // The caption built after this block is a fixed prefix, then speedStr, then a
                // percent sign: a speedStr of "45" gives the prefix followed by "45%", while a
                // null model or a null speedStr puts the text "null" before the sign.
                if (model != null) {
                    // read model.speedStr
                    modelSpeedStr = model.getSpeedStr();
                    // read model.speedInt
                    modelSpeedInt = model.getSpeedInt();
                    // read model.name
                    modelName = model.getName();
                }


                // read ("已学:") + (modelSpeedStr)
                tvProgressValueAndroidStringXueWithProgress = ("已学:") + (modelSpeedStr);
                // read ((("已学:") + (modelSpeedStr))) + ("%")
                tvProgressValueAndroidStringXueWithProgress = (tvProgressValueAndroidStringXueWithProgress) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // speedInt goes to setProgress as read, so the bar's own limits apply to it.
            this.progressBar.setProgress(modelSpeedInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterLabel, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressValue, tvProgressValueAndroidStringXueWithProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
