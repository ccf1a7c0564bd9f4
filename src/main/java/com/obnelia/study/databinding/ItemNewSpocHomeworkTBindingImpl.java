/*
 * Binds a ClassBodyBeanT model to a homework list-item layout. The constructor maps thirteen views
 * and clears their tags. setModel stores the model and sets dirty bit 0x1, and executeBindings
 * later reads the title, exam content, finish state and task type and writes them into four views.
 * mDirtyFlags is shared by every method and guarded by synchronized(this). In it, bit 0x1 marks a
 * new or changed model and bit 0x2 marks a full refresh. A model that reports a change under field
 * id 0 sets the same 0x1 bit through onFieldChange. With a null model, the text views get null and
 * the status image gets false.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemNewSpocHomeworkTBindingImpl extends ItemNewSpocHomeworkTBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound value get fixed slots 5 to 12 in the bindings array, keyed by their
        // view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 5);
        sViewsWithIds.put(R.id.tvTypeLabel, 6);
        sViewsWithIds.put(R.id.tvRequirementsLabel, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
        sViewsWithIds.put(R.id.tvDetail, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
        sViewsWithIds.put(R.id.tvEdit, 11);
        sViewsWithIds.put(R.id.tvSetTime, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewSpocHomeworkTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 is the root layout, 1 to 4 carry expressions and 5 to 12 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewSpocHomeworkTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // that setModel uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        // Clears the tags on the views that receive bound values, then setRootTag ties the root
        // view to this binding.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRequirements.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first executeBindings fills every view even before any
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending model bit with 0x2; both bits pass the 0x3
                // mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: id of the "model" variable
        if (16 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setModel((com.obnelia.study.bean.ClassBodyBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBeanT Model) {
        // Moves the change observer from any earlier model to this one under local slot 0, so
        // later reports reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the model property itself was replaced.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT Model, int fieldId) {
        // Only field id 0 dirties the model; any other id returns false, and the views stay
        // unchanged.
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
            // Copies and clears the flags under the lock, so bits set while binding runs start a
            // later pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExamContentStr = null;
        boolean modelFinish = false;
        java.lang.String modelTitle = null;
        java.lang.String modelTaskTypeIdStr = null;
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;

        // Mask 0x3 covers both the model bit and the refresh bit, so either kind of change rereads
        // all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.examContentStr
                    modelExamContentStr = model.getExamContentStr();
                    // read model.isFinish()
                    modelFinish = model.isFinish();
                    // read model.taskTypeIdStr
                    modelTaskTypeIdStr = model.getTaskTypeIdStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: flags 0x1 with model.isFinish() true passes true here; with a null model
            // modelFinish stays false.
            com.obnelia.study.view.CustomViewProperties.setSrc(this.ivActivityStatus, modelFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequirements, modelExamContentStr);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged; tvTitle is
            // written directly on every pass.
            this.tvTitle.setText(modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelTaskTypeIdStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
