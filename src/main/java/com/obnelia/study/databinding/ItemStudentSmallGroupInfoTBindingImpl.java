/*
 * Keeps one list row in step with a StudentInSmallGroupInfoBean. setModel or a change notification
 * from the model sets bits in mDirtyFlags, requestRebind schedules a pass, and executeBindings
 * consumes the bits to push isCheckedView into the checkbox and the student name into
 * tvStudentName. The name is two-way: an InverseBindingListener, installed on tvStudentName during
 * the first pass, copies edited text back through setStudentName. mDirtyFlags is read and written
 * under the instance lock. executeBindings snapshots and clears it before touching views, so a
 * change arriving mid-pass keeps its bit for the next pass.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;

public class ItemStudentSmallGroupInfoTBindingImpl extends ItemStudentSmallGroupInfoTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by binding tag take slots 3 to 8 of the array that
        // mapBindings fills; slots 0 to 2 are the tagged root, checkbox and name view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.tvMoveGroup, 4);
        sViewsWithIds.put(R.id.tvRemove, 5);
        sViewsWithIds.put(R.id.tvWhetherItSMeOrNot, 6);
        sViewsWithIds.put(R.id.tvStudentNumber, 7);
        sViewsWithIds.put(R.id.tvClassRoom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudentSmallGroupInfoTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStudentSmallGroupInfoTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        // The tags only served to locate the views while the array was filled, so they are
        // cleared; setRootTag then marks the root with this binding, which is what bind(view)
        // looks up.
        this.ckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with the single first-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it falls inside both the 0x7 and 0x5 masks, so the
                // first pass refreshes the checkbox and the name as well as installing the text
                // watcher.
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
            setModel((StudentInSmallGroupInfoBean) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this binding does not own
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable StudentInSmallGroupInfoBean Model) {
        // Moves the slot-0 change listener from the old model to the new one, so later
        // notifications reach onFieldChange with localFieldId 0.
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
                return onChangeModel((StudentInSmallGroupInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(StudentInSmallGroupInfoBean Model, int fieldId) {
        // Field id 0 is a whole-object change and marks the model bit. Field id 11 is the one the
        // flag map ties to isCheckedView, so only the checkbox bit is set. Other ids return false
        // and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        java.lang.String modelStudentName = null;
        // Reading mModel once into a local keeps the whole pass on one model even if setModel runs
        // meanwhile.
        com.obnelia.study.bean.StudentInSmallGroupInfoBean model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read model.isCheckedView
                    modelIsCheckedView = ((model != null) ? model.isCheckedView : false);
                // The name is skipped when only bit 0x2 is set. For example, an isCheckedView
                // notification gives dirtyFlags 0x2, which passes the 0x7 test but fails the 0x5
                // test, so only the checkbox is rewritten.
                if((dirtyFlags & 0x5L) != 0) {
                    if(model != null) {
                        // read model.getStudentName()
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
        if ((dirtyFlags & 0x4L) != 0) {
            // Added only under bit 0x4, so model swaps do not re-add it; the listener instead
            // reads mModel at the moment of each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStudentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStudentNameandroidTextAttrChanged);
        }
    }
    private InverseBindingListener tvStudentNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getStudentName()
            //         is model.setStudentName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStudentName);
            // localize variables for thread safety
            // model != null
            boolean modelGetStudentNameJavaLangObjectNull = false;
            // model
            com.obnelia.study.bean.StudentInSmallGroupInfoBean model = mModel;

            // With no model set, edits to the name view are dropped rather than stored.
            modelGetStudentNameJavaLangObjectNull = ((model) != (null));
            if (modelGetStudentNameJavaLangObjectNull) {
                model.setStudentName(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
