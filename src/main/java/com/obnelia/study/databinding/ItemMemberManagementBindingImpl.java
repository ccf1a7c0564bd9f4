/*
 * Keeps the item_member_management row in step with a MemberInfoBean: the model's isCheckedView
 * drives the checkbox and its student name drives tvStudentName both ways. setModel and model
 * property changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the lock and updates only the views each bit affects. Text typed into
 * tvStudentName flows back through the inverse listener, which a full pass installs as the view's
 * text watcher.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemMemberManagementBindingImpl extends ItemMemberManagementBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cbSelect and tvStudentName carry bound expressions and reach slots 1 and 2 through their
        // binding tags, so this id map starts at slot 3 and ends at 13.
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.tvResetPassword, 4);
        sViewsWithIds.put(R.id.tvRemove, 5);
        sViewsWithIds.put(R.id.tvSetUpCompetition, 6);
        sViewsWithIds.put(R.id.tvStudentNumber, 7);
        sViewsWithIds.put(R.id.tvClassRoom, 8);
        sViewsWithIds.put(R.id.tvPhoneNumber, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
        sViewsWithIds.put(R.id.tvEditor, 11);
        sViewsWithIds.put(R.id.tvPosition, 12);
        sViewsWithIds.put(R.id.tvUserName, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes text edited in tvStudentName back into the model
    @Nullable
    private final androidx.databinding.InverseBindingListener tvStudentNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; if no model is set yet the edit is dropped and
            // nothing outside the view records it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStudentName);
            com.obnelia.study.bean.MemberInfoBean model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setStudentName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemMemberManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root plus thirteen child slots, the highest being 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMemberManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, registered in slot 0 by setModel. The cast indexes follow
        // the slot map, for example tvClassRoom at 8 and tvUserName at 13.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three masks in executeBindings (0x7, 0x5 and 0x4), so a
                // full pass refreshes both views and installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id matched for the model; any other id is rejected with false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.MemberInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.MemberInfoBean Model) {
        // Moves the change listener from any previous model to this one in slot 0, or drops it for
        // null, before the field is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the model property under the same id setVariable matches, then schedules a
        // pass that sees bit 0x1.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.MemberInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.MemberInfoBean Model, int fieldId) {
        // fieldId 0 means every property changed and dirties the whole model; 11 dirties only the
        // checkbox bit 0x2; other properties return false, so no rebind is requested.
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
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        java.lang.String modelStudentName = null;
        boolean modelJavaLangObjectNull = false;
        com.obnelia.study.bean.MemberInfoBean model = mModel;

        // With no model the checkbox falls back to false and the name to null. Example: a
        // property-11 change leaves 0x2, which passes 0x7 but not 0x5, so only the checkbox is
        // updated.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelStudentName = model.getStudentName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
        }
        // Only a full pass installs the watcher, so a later setModel (bit 0x1) swaps the data
        // without re-adding listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStudentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStudentNameandroidTextAttrChanged);
        }
    }
    // bit 0x1: model, bit 0x2: model.isCheckedView, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
