/*
 * Fills a row of the already-archived list from an AlreadyArchivingExamInfo bean, writing creator
 * name, creation time, task title and type text into four text views. The constructor maps the
 * layout into ten slots, passes them to the base class in its parameter order and forces a first
 * full bind. setModel and whole-object change notices set dirty bits; executeBindings snapshots
 * and clears them, then reads four getters and sets all four texts together.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemHomeworkOrExamArchivingAlreadyBindingImpl extends ItemHomeworkOrExamArchivingAlreadyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions go to slots 5 to 9; from the constructor's argument
        // order, slots 1 to 4 hold the bound tvTaskTitle, tvCreateBy, tvTaskTypeFlag and
        // tvCreateTime, and slot 0 the root clContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbSelect, 5);
        sViewsWithIds.put(R.id.tvCreateByFlag, 6);
        sViewsWithIds.put(R.id.tvTaskType, 7);
        sViewsWithIds.put(R.id.tvCreateTimeFlag, 8);
        sViewsWithIds.put(R.id.tvCancelArchiving, 9);
    }

    public ItemHomeworkOrExamArchivingAlreadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9 used by the id table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeworkOrExamArchivingAlreadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor exactly; for example tvTaskType is slot
        // 7, an id-only view, while the type text is bound to tvTaskTypeFlag at slot 3.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        // Tags are cleared on the root and the four views that carry bound expressions, not on the
        // id-only views.
        this.clContent.setTag(null);
        this.tvCreateBy.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvTaskTypeFlag.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write all texts even if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is enough because executeBindings tests mask 0x3 for both reading
                // and writing.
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
        // Variable id 16 is the model's id here; any other id is ignored and reported as not set.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AlreadyArchivingExamInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.AlreadyArchivingExamInfo Model) {
        // Re-points observer slot 0 at the new model, dropping notices from the previous one.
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
                return onChangeModel((com.obnelia.study.bean.AlreadyArchivingExamInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.AlreadyArchivingExamInfo Model, int fieldId) {
        // Only a whole-object notice with field id 0 triggers a rebind; a single-property notice
        // returns false and the texts stay as they are.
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
        // Snapshot-and-clear under the lock lets a change made during binding set a new flag and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.AlreadyArchivingExamInfo model = mModel;
        java.lang.String modelTypeView = null;
        java.lang.String modelName = null;
        java.lang.String modelCreateTime = null;
        java.lang.String modelCreateByName = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the getters
        // run if a model exists; with no model every text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.typeView
                    modelTypeView = model.getTypeView();
                    // read model.name
                    modelName = model.getName();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.createByName
                    modelCreateByName = model.getCreateByName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateBy, modelCreateByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeFlag, modelTypeView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
