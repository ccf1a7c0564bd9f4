/*
 * Fills the two label text views from the model and finds the three button views by id. setModel
 * stores the bean, sets dirty bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the instance lock, and if either was set it
 * writes the labelled course and class names into mboundView4 and mboundView5. mModel itself is
 * read outside the lock, so a pass uses whichever model is stored when it runs.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Binds the SpocClassBean found by an invite code to the join dialog: course and class name.
 */
public class DialogSpocClassDetailsBindingImpl extends DialogSpocClassDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btCancel, 1);
        sViewsWithIds.put(R.id.btOk, 2);
        // Only the buttons have ids; the two label views have none and are found by their binding
        // tags, in slots 4 and 5.
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView4;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSpocClassDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSpocClassDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.obnelia.study.view.SupperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all refresh; it differs from the model bit 0x1, so either
                // bit alone still passes the 0x3 test in executeBindings.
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
        // 16 is the property id that setModel announces; any other id is refused with false and
        // the model is left untouched.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.SpocClassBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.SpocClassBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 refresh, so setModel after
            // invalidateAll leaves both bits for the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setModel that races with this pass
            // sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.SpocClassBean model = mModel;
        java.lang.String modelCourseName = null;
        java.lang.String modelClassName = null;
        java.lang.String modelCourseNameJavaLangString = null;
        java.lang.String modelClassNameJavaLangString = null;

        // Example: invalidateAll in the constructor leaves 0x2 and setModel adds 0x1, giving 0x3;
        // if the first pass has already run, setModel leaves just 0x1. Either value is nonzero
        // after masking with 0x3, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.courseName
                    modelCourseName = model.getCourseName();
                    // read model.className
                    modelClassName = model.getClassName();
                }


                // String concatenation turns a null name, or a null model, into the text null
                // after the label.
                modelCourseNameJavaLangString = ("课程名称：") + (modelCourseName);
                modelClassNameJavaLangString = ("班级名称：") + (modelClassName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCourseNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelClassNameJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
