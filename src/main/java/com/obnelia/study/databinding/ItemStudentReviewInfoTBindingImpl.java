/*
 * Binds the row to its model in deferred passes. setModel and change callbacks record which parts
 * changed in a three-bit dirty mask, and executeBindings later applies only those parts. The
 * isCheckedView property is observed on its own, so toggling it refreshes just the check box
 * without rereading the name. All mask reads and writes happen under the instance lock.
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
 * Binds a StudentSReviewInfoBeanT to the review row: the student name, and the check box from the
 * model's isCheckedView. Number, school and phone are set by the adapters.
 */
public class ItemStudentReviewInfoTBindingImpl extends ItemStudentReviewInfoTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slots 0 (root), 1 (cbSelect) and 6 (the name text) carry
        // expressions and are reached through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 2);
        sViewsWithIds.put(R.id.tvClassRoom, 3);
        sViewsWithIds.put(R.id.tvPhoneNumber, 4);
        sViewsWithIds.put(R.id.tvStudentNumber, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the name text. It is not among the id-mapped views, so it lives here rather than as a
     * public field of ItemStudentReviewInfoTBinding.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStudentReviewInfoTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the check box, four id-mapped views and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStudentReviewInfoTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.obnelia.study.view.SupperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.cbSelect.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass writes both views even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both of executeBindings' masks, 0x7 and 0x5,
                // include it, so a full invalidation refreshes the check box and the name.
                mDirtyFlags = 0x4L;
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
        // 16 is the only accepted variable id. Anything else returns false with the model
        // untouched.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.StudentSReviewInfoBeanT) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.StudentSReviewInfoBeanT Model) {
        // Registers the model in slot 0 so its property callbacks reach onFieldChange. Null drops
        // the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh both the check box and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.StudentSReviewInfoBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.StudentSReviewInfoBeanT Model, int fieldId) {
        // A whole-object change sets the model bit, which refreshes everything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isCheckedView) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean modelIsCheckedView = false;
        com.obnelia.study.bean.StudentSReviewInfoBeanT model = mModel;
        java.lang.String modelStudentName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // isCheckedView is read on any dirty bit, since the check box depends on all
                // three.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
                // The name is read only when the model or invalidate bit is set. A bare
                // isCheckedView change leaves modelStudentName null, which is harmless because the
                // text is not written in that case either.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.studentName
                        modelStudentName = model.getStudentName();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model gives false here, unchecking the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model or a null name clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelStudentName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
