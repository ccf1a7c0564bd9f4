/*
 * Binds a ClassroomZHJYSBean to four text views in deferred passes, using a two-bit dirty mask
 * kept under the instance lock. setModel or a whole-object change from the model sets the model
 * bit, and invalidateAll sets the invalidate bit. executeBindings snapshots the mask and, when
 * either bit is set, rereads all four getters and writes them together. Single-property change
 * reports are ignored, so a changed property shows only after a whole-object notification, a new
 * setModel or invalidateAll.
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
 * Binds a ClassroomZHJYSBean to the 教研室 row: title, type, member count and the state label of
 * tvDetail. The adapter sets tvDetail's colours and the cover.
 */
public class ItemZhjysClassroomBindingImpl extends ItemZhjysClassroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, in slot 1. The root and the four text views, slots 0 and
        // 2 to 5, are located through binding tags.
        sViewsWithIds.put(R.id.ivImage, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemZhjysClassroomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the image and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemZhjysClassroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the model. The image and text views are handed to
        // ItemZhjysClassroomBinding in slot order 1 to 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four text views carry expressions, so their binding tags are cleared after capture,
        // as is the root's.
        this.tvClassName.setTag(null);
        this.tvDetail.setTag(null);
        this.tvParticipation.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass writes all four texts even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, matched by the 0x3 masks in executeBindings.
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
        // 16 is the only accepted variable id. Other ids return false and change nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.bean.ClassroomZHJYSBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.zhjys.bean.ClassroomZHJYSBean Model) {
        // Registers the model in slot 0 so its whole-object notifications reach onFieldChange.
        // Null drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with the same id 16, then schedules a pass rather
        // than binding at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object, the model.
                return onChangeModel((com.obnelia.study.zhjys.bean.ClassroomZHJYSBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.zhjys.bean.ClassroomZHJYSBean Model, int fieldId) {
        // Only a whole-object change marks the row dirty. Any single-property id returns false and
        // sets no bit.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so bits set during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.obnelia.study.zhjys.bean.ClassroomZHJYSBean model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelStateView = null;
        java.lang.String modelMemberNumberView = null;
        java.lang.String modelTypeName = null;

        // Mask 0x3 means either the model bit or the invalidate bit is set. For example, after
        // construction the mask is 0x2, and 0x2 & 0x3 = 2, so all four getters are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four strings stay null, and the texts are cleared below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.stateView
                    modelStateView = model.getStateView();
                    // read model.memberNumberView
                    modelMemberNumberView = model.getMemberNumberView();
                    // read model.typeName
                    modelTypeName = model.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are written together even if only one value changed, because the mask
            // does not track properties separately.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelStateView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipation, modelMemberNumberView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelTypeName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
