/*
 * Concrete binding for the exam item. After mapping the layout's views into the parent fields, it
 * writes the model's title, requirement text, type text and finish flag into three text views and
 * one image view. setModel and a whole-model change notification set bit 0x1 in mDirtyFlags, and
 * invalidateAll sets 0x2. executeBindings reads and clears these bits under the lock. Any set bit
 * within 0x3 rereads every model value and rewrites all four views together.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Concrete exam item binding; 13 views, where slots 0 to 4 have expressions and 5 to 12 are
 * id-only.
 */
public class ItemNewSpocExamTBindingImpl extends ItemNewSpocExamTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 5 to 12, after the expression-bound ones.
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

    public ItemNewSpocExamTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count passed to mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewSpocExamTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, the model at local index 0; slots 1 to 4 are the
        // expression-bound ivActivityStatus, tvTitle, tvType and tvRequirements, cast in the
        // parent's parameter order.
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
        // Resets the tags that mapBindings read to find the root and the expression-bound views.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRequirements.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Triggers the first full bind; with no model yet, the texts are set from null and the
        // status image from false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones initial value is replaced by the single
                // invalidate bit 0x2.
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
        // Only variable id 16 is handled and is routed to setModel; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBeanT) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBeanT Model) {
        // Moves change observation to the new bean at local field 0 before storing it, so later
        // notifications from that bean mark this binding dirty.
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
                return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT Model, int fieldId) {
        // Only field id 0, a whole-model notification, triggers a rebind; every other field id
        // returns false, so a change to one property alone does not refresh the views.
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
            // Snapshot, then clear, inside the lock, so bits set while views are being updated
            // survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsFinish = false;
        java.lang.String modelTitle = null;
        java.lang.String modelExamTypeIdStr = null;
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;
        java.lang.String modelExamContentStr = null;

        // Example: after setModel dirtyFlags is 0x1, and after invalidateAll it is 0x2; either is
        // nonzero under 0x3, so all four values are reread and applied together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.examContentStr
                    modelExamContentStr = model.getExamContentStr();
                    // read model.examTypeIdStr
                    modelExamTypeIdStr = model.getExamTypeIdStr();
                    // read model.finish
                    modelIsFinish = model.isFinish();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setSrc receives the finish flag as a boolean, which is false when the model is null.
            com.obnelia.study.view.CustomViewProperties.setSrc(this.ivActivityStatus, modelIsFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequirements, modelExamContentStr);
            // tvTitle is set directly on the view, while the other texts go through
            // TextViewBindingAdapter, which skips text that matches what is already shown.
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
