/*
 * Fills the abstract binding for the performance-detail row from a ConstraintLayout-rooted layout
 * and keeps the select CheckBox's checked state in step with the model's isCheckedView field.
 * setModel registers the model as observed field 0, sets a dirty bit and asks for a rebind.
 * onChangeModel sets bits when the model or its isCheckedView property reports a change.
 * executeBindings takes and clears the flag word under the lock, then writes the checked state.
 */
package com.obnelia.study.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemStudentPerformanceDetaileInfoBindingImpl extends ItemStudentPerformanceDetaileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the seven text views are listed here; the CheckBox (slot 1) and the root (slot 0)
        // are found by their tags, which is why the constructor clears both tags, and the array
        // has 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSerialNumber, 2);
        sViewsWithIds.put(R.id.tvStudentNumber, 3);
        sViewsWithIds.put(R.id.tvStudentName, 4);
        sViewsWithIds.put(R.id.tvStudentSignIn, 5);
        sViewsWithIds.put(R.id.tvParticipationIn, 6);
        sViewsWithIds.put(R.id.tvTestAverageScore, 7);
        sViewsWithIds.put(R.id.tvScore, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemStudentPerformanceDetaileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStudentPerformanceDetaileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 is cbSelect,
        // slot 6 tvParticipationIn, slot 8 tvScore, slot 2 tvSerialNumber, and so on.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        this.cbSelect.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and because executeBindings tests 0x7, this bit
                // alone is enough to push the checked state.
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
            setModel((com.obnelia.study.bean.StudentPerformanceDetaileInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.StudentPerformanceDetaileInfoBean Model) {
        // Moves observation from any earlier model to this one as local field 0, so later property
        // changes arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same id that setVariable accepts, so listeners on this binding learn that the
        // model property changed.
        notifyPropertyChanged(16);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.StudentPerformanceDetaileInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.StudentPerformanceDetaileInfoBean Model, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, and id 11 is the isCheckedView
        // property and sets 0x2. Both return true so a rebind follows, and any other id returns
        // false.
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
        // Copy and clear under the lock, so a change that lands while the views are being written
        // sets fresh bits and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.StudentPerformanceDetaileInfoBean model = mModel;
        // Stays false when the model is null, so the box is shown unchecked.
        boolean modelIsCheckedView = false;

        // 0x7 covers the model, isCheckedView and full-refresh bits; after invalidateAll the word
        // is 0x4, and 0x4 & 0x7 = 0x4, so the box is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter only calls setChecked when the box's current state differs, so an
            // unchanged value does not fire the checked-change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
