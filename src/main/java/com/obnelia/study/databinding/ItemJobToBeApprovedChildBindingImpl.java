/*
 * Binds a HomeworkBean to the item_job_to_be_approved_child layout. setModel registers the bean
 * for change callbacks, stores it and raises a dirty bit. The library later runs executeBindings,
 * which reads the bean's display getters and writes the title, the type and a combined
 * start-to-end time into three text views. Bean change events reach onFieldChange, which raises
 * the same bit, so both paths end in one refresh of all three views. mDirtyFlags is only read or
 * written under the instance lock, apart from its initializer.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.view.SupperTextView;

public class ItemJobToBeApprovedChildBindingImpl extends ItemJobToBeApprovedChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed here. tvTitle, tvTime and tvType
        // carry binding tags that mapBindings resolves into slots 1 to 3.
        sViewsWithIds.put(R.id.tvTimeLabel, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
        sViewsWithIds.put(R.id.tvPreview, 6);
        sViewsWithIds.put(R.id.tvIsResit, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemJobToBeApprovedChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0 plus seven text views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemJobToBeApprovedChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one slot, index 0, for the observed model.
        super(bindingComponent, root, 1
            , (SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (SupperTextView) bindings[6]
            , (SupperTextView) bindings[2]
            , (SupperTextView) bindings[4]
            , (SupperTextView) bindings[1]
            , (SupperTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views, which leaves the tags
        // free for other code.
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a model change. executeBindings tests both with
                // the mask 0x3, so either one re-applies every text.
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((HomeworkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeworkBean Model) {
        // Moves the change listener from the previous bean to this one under local field 0 before
        // storing the bean, so later changes to the new bean, not the old one, mark the views
        // dirty.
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
                return onChangeModel((HomeworkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HomeworkBean Model, int fieldId) {
        // Field id 0 is the library's signal that the whole object changed. Changes to single
        // properties return false here, so the bound getters are only re-read on a whole-object
        // change or a new model.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameView = null;
        java.lang.String modelTimeView = null;
        java.lang.String modelTypeView = null;
        java.lang.String modelEndTimeView = null;
        java.lang.String modelStartTimeView = null;
        java.lang.String modelStartTimeViewEndTimeView = null;
        HomeworkBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    modelNameView = model.getNameView();
                    modelEndTimeView = model.getEndTimeView();
                    modelStartTimeView = model.getStartTimeView();
                    modelTypeView = model.getTypeView();
                }

                // Example: a start view of "08:00" and an end view of "09:30" give "08:00 -
                // 09:30".
                modelStartTimeViewEndTimeView = (modelStartTimeView) + (" - ");
                modelTimeView = (modelStartTimeViewEndTimeView) + (modelEndTimeView);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, modelTimeView);
            TextViewBindingAdapter.setText(this.tvTitle, modelNameView);
            TextViewBindingAdapter.setText(this.tvType, modelTypeView);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
