/*
 * Binds StudentInSmallGroupInfoBean to the not-in-group item: isCheckedView drives the checkbox,
 * and studentName flows into tvStudentName and, through an inverse listener, back from it. Pending
 * work is kept as bits in mDirtyFlags: 0x1 means the model was replaced or reported all properties
 * changed, 0x2 means field id 11 changed, and 0x4 means a full invalidate. setModel, onChangeModel
 * and invalidateAll set bits and ask for a rebind. executeBindings later takes and clears the mask
 * under the lock and updates only the views whose bits are set.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemStudentNotInSmallGroupInfoTBindingImpl extends ItemStudentNotInSmallGroupInfoTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views found by id, each with its slot in the bindings array (3 to 7); slots 0
        // to 2, the root, ckBox and tvStudentName, are located through their tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.tvGroup, 4);
        sViewsWithIds.put(R.id.tvWhetherItSMeOrNot, 5);
        sViewsWithIds.put(R.id.tvStudentNumber, 6);
        sViewsWithIds.put(R.id.tvClassRoom, 7);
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



            // With no model set, the typed text is dropped and nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setStudentName(((java.lang.String) callbackArg_0));
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;

    public ItemStudentNotInSmallGroupInfoTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStudentNotInSmallGroupInfoTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the model, which setModel registers at index 0; the casts follow the id
        // map, so for example bindings[7] becomes tvClassRoom.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        this.ckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4: since 0x4 & 0x7 and 0x4 & 0x5 are both non-zero,
        // that pass sets the checkbox, the name text and the text watcher.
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

    /**
     * Accepts only variable id 16, the model; any other id returns false and changes nothing.
     */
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

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.StudentInSmallGroupInfoBean Model) {
        // Moves observation from the old model to the new one at local field 0, so the new model's
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 refreshes both the checkbox and the name text on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 16 changed before the rebind is requested.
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
     * fieldId 0, the all-properties notification, sets 0x1 so the checkbox and name are both
     * refreshed; fieldId 11 sets 0x2, which only reaches the checkbox because 0x2 & 0x5 is 0.
     * Returning true asks for a rebind, and any other id is ignored.
     */
    private boolean onChangeModel(com.obnelia.study.bean.StudentInSmallGroupInfoBean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
            // Copying and clearing under the lock means bits set while the views update schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.StudentInSmallGroupInfoBean model = mModel;
        java.lang.String studentNumberJavaLangStringStudentName = null;
        boolean modelIsCheckedView = false;

        // For example, dirtyFlags 0x2 passes this test and reads isCheckedView, but 0x2 & 0x5 is
        // 0, so the name is not read.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the defaults stay, so the checkbox is unchecked and the name
                // text is set to null.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.getStudentName()
                    studentNumberJavaLangStringStudentName = model.getStudentName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckBox, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, studentNumberJavaLangStringStudentName);
        }
        // The watcher is installed only on a full invalidate, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStudentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStudentNameandroidTextAttrChanged);
        }
    }
}
