/*
 * Binds studentName of StudentInSmallGroupInfoBean to tvStudentName in both directions: model text
 * is pushed into the view, and an inverse listener writes edits back to the model. Bit 0x1 of
 * mDirtyFlags marks a replaced model or an all-properties notification, and bit 0x2 marks a full
 * invalidate. setModel and onChangeModel set bits and request a rebind, then executeBindings takes
 * and clears the mask under the lock and updates the text and watcher as the bits require.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemStudentSmallGroupInfoBindingImpl extends ItemStudentSmallGroupInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by id; slot 0, the root, and slot 1, tvStudentName, are located
        // through tags the constructor clears.
        sViewsWithIds.put(R.id.ivType, 2);
        sViewsWithIds.put(R.id.tvWhetherItSMeOrNot, 3);
        sViewsWithIds.put(R.id.tvStudentNumber, 4);
        sViewsWithIds.put(R.id.tvClassRoom, 5);
        sViewsWithIds.put(R.id.tvSpecialized, 6);
        sViewsWithIds.put(R.id.tvExecutiveClass, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvStudentNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvStudentName's text changes and copies that text into the current model.
        @Override
        public void onChange() {
            // Inverse of model.studentName
            //         is model.setStudentName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStudentName);
            // localize variables for thread safety
            // model
            com.obnelia.study.bean.StudentInSmallGroupInfoBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // If no model is set, the typed text is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setStudentName(((java.lang.String) callbackArg_0));
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;

    public ItemStudentSmallGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStudentSmallGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the model, registered at index 0 by setModel; the casts follow the id
        // map, so for example bindings[1] becomes tvStudentName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass both writes the name text (0x2 & 0x3 is non-zero) and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 16 is the model; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.StudentInSmallGroupInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.StudentInSmallGroupInfoBean Model) {
        // Switches observation to the new model at local field 0, so its notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 refreshes the name text but not the watcher.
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
    /**
     * Only fieldId 0, the all-properties notification, marks the name dirty; every other field id
     * returns false and schedules nothing.
     */
    private boolean onChangeModel(com.obnelia.study.bean.StudentInSmallGroupInfoBean Model, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.StudentInSmallGroupInfoBean model = mModel;
        java.lang.String modelStudentName = null;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // The name is read only when 0x1 or 0x2 is set and a model exists; for example, 0x1 with a
        // null model leaves modelStudentName null, so the text is set to null.
        if ((dirtyFlags & 0x3L) != 0 && modelJavaLangObjectNull) {




            modelStudentName = model.getStudentName();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
        }
        // The watcher is installed only on a full invalidate, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStudentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStudentNameandroidTextAttrChanged);
        }
    }
}
