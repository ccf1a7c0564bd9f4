/*
 * Binds a ClassBodyBeanT to the item_spoc_homework_t views: title, state image, exam content, exam
 * type and the visibility of the detail view. It follows the same flow as the ClassBodyBean item
 * binding. setModel or a reported model change sets a dirty bit and requests a rebind, and
 * executeBindings takes and clears the bits, then rewrites every bound view. All dirty-flag access
 * in these methods happens inside synchronized (this).
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemSpocHomeworkTBindingImpl extends ItemSpocHomeworkTBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 6 to 9. Expression-bound views take slots 0 to 5, so
        // mapBindings needs 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 6);
        sViewsWithIds.put(R.id.tvTypeLabel, 7);
        sViewsWithIds.put(R.id.tvRequirementsLabel, 8);
        sViewsWithIds.put(R.id.ivStatus, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocHomeworkTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10-entry array in a single walk of the view tree, with the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemSpocHomeworkTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the superclass parameters. Here tvDetail is bindings[5], and
        // tvTitle and tvType are bindings[2] and bindings[3].
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (com.obnelia.study.view.SupperTextView) bindings[5]
                , (com.obnelia.study.view.SupperTextView) bindings[4]
                , (com.obnelia.study.view.SupperTextView) bindings[8]
                , (com.obnelia.study.view.SupperTextView) bindings[2]
                , (com.obnelia.study.view.SupperTextView) bindings[3]
                , (com.obnelia.study.view.SupperTextView) bindings[7]
        );
        // Clears the tag on each expression-bound view after lookup. ivCourseware, ivStatus and
        // the two label views keep theirs.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvRequirements.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Triggers the first pass so the views reflect the model, or the defaults while it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 0x2, which the 0x3 mask in executeBindings
            // treats the same as a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is handled. Other ids return false, and a value of the wrong type
        // fails at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBeanT) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBeanT Model) {
        // Registers this binding on the new model and stops listening to the previous one before
        // the field is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Defers the work to executeBindings so that several setter calls in a row cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT Model, int fieldId) {
        // Only field id 0 marks the model dirty. Other ids return false and do not schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a change made during the pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExamContentStr = null;
        int modelExamVis = 0;
        java.lang.String modelState = null;
        java.lang.String modelTitle = null;
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;
        java.lang.String modelExamTypeIdStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If model is null, the strings stay null and the exam visibility stays 0.
                if (model != null) {
                    // read model.examContentStr
                    modelExamContentStr = model.getExamContentStr();
                    // read model.examVis
                    modelExamVis = model.getExamVis();
                    // read model.examTypeIdStr
                    modelExamTypeIdStr = model.getExamTypeIdStr();
                    // read model.state
                    modelState = model.getState();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.obnelia.study.view.CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, modelState);
            // The value must be a View visibility constant because it reaches setVisibility
            // unchanged.
            this.tvDetail.setVisibility(modelExamVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequirements, modelExamContentStr);
            // The title uses TextView.setText directly. The other texts use
            // TextViewBindingAdapter.setText, which leaves a view alone when its text is
            // unchanged.
            this.tvTitle.setText(modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelExamTypeIdStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
