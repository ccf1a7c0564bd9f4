/*
 * Keeps the add-student row's checkbox and student-name text in step with a
 * StudentInSmallGroupInfoBean, and for the name this works in both directions. setModel registers
 * the bean as observable field 0, stores it and sets bit 0x1. The bean's own notifications arrive
 * through onFieldChange and onChangeModel, which set bit 0x1 for field id 0 and bit 0x2 for field
 * id 11. invalidateAll sets bit 0x4. executeBindings reads these bits to decide which views to
 * refresh and when to install the text watcher that copies edits back into the bean.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemAddStudentIntoSmallGroupInfoTBindingImpl extends ItemAddStudentIntoSmallGroupInfoTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 1 and 2, the checkbox and the name view, are absent because those views carry
        // binding expressions and are found through their layout tags.
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.tvWhetherItSMeOrNot, 4);
        sViewsWithIds.put(R.id.tvStudentNumber, 5);
        sViewsWithIds.put(R.id.tvClassRoom, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the edited text of tvStudentName back into model.studentName
    private androidx.databinding.InverseBindingListener tvStudentNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String studentNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStudentName);
            com.obnelia.study.bean.StudentInSmallGroupInfoBean model = mModel;

            // With no model set, the edited text is dropped.
            if (model != null) {
                model.setStudentName(studentNameText);
            }
        }
    };

    public ItemAddStudentIntoSmallGroupInfoTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddStudentIntoSmallGroupInfoTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable object, the model at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.ckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.StudentInSmallGroupInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.StudentInSmallGroupInfoBean Model) {
        // Registering before storing moves the change listener from the previous bean to this one.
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
                return onChangeModel((com.obnelia.study.bean.StudentInSmallGroupInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.StudentInSmallGroupInfoBean Model, int fieldId) {
        // Field id 0 means any property may have changed, so it is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Field id 11 sets only 0x2, which executeBindings routes to the checkbox alone.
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
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String modelStudentName = null;
        com.obnelia.study.bean.StudentInSmallGroupInfoBean model = mModel;
        boolean modelIsCheckedView = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
                // The name is read only for bit 0x1 or 0x4, so a field id 11 notification leaves
                // the text alone. For example, flags 0x2 give 0x2 & 0x5 = 0, so only the checkbox
                // is set.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (model != null) {
                            // read model.studentName
                            modelStudentName = model.getStudentName();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckBox, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
        }
        // The watcher is attached only on a full invalidation, which the constructor triggers.
        // Rebinds that carry only 0x1 or 0x2 keep the watcher already installed instead of adding
        // it again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStudentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStudentNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
