/*
 * Binds the approval score of one student row in both directions: the model's score is written
 * into tvApprovalScore, and user edits in that view are written back into the model. setModel
 * registers the bean as an observable in local slot 0, so property changes on it come through
 * onFieldChange and onChangeModel and set bit 0x1. Bit 0x2 marks a full invalidate, and only a
 * full invalidate installs the text watcher. executeBindings copies and clears the bits under the
 * lock before touching any view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemGroupStudentNotApprovedInfoBindingImpl extends ItemGroupStudentNotApprovedInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 10. Slot 0 is the root LinearLayout and slot 1 is
        // tvApprovalScore, found through its binding tag, so the array size is 11.
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.tvSerialNumber, 3);
        sViewsWithIds.put(R.id.tvStudentId, 4);
        sViewsWithIds.put(R.id.ivStudentIdSort, 5);
        sViewsWithIds.put(R.id.tvStudentName, 6);
        sViewsWithIds.put(R.id.tvPeerAssessmentScores, 7);
        sViewsWithIds.put(R.id.tvLearnTime, 8);
        sViewsWithIds.put(R.id.ivStudentLearnTimeSort, 9);
        sViewsWithIds.put(R.id.tvCheckAppraise, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes the edited score text back into the model
    private androidx.databinding.InverseBindingListener tvApprovalScoreandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // model.score
            java.lang.String modelScore = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.bean.GroupWorkBean.StudentListDTO model = mModel;
            // A null getText gives a null score rather than an empty string.
            modelScore = tvApprovalScore.getText() == null ? null : tvApprovalScore.getText().toString();

            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the edit is dropped rather than stored.
            if (modelJavaLangObjectNull) {
                model.setScore(((java.lang.String) modelScore));
            }
        }
    };

    public ItemGroupStudentNotApprovedInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGroupStudentNotApprovedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot that setModel uses for the
        // bean.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvApprovalScore carries a binding expression, so its layout tag is cleared after
        // mapping.
        this.tvApprovalScore.setTag(null);
        setRootTag(root);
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
        // 16 is the id of the model variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.GroupWorkBean.StudentListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.GroupWorkBean.StudentListDTO Model) {
        // Registering before storing moves the property listener from the old bean to the new one.
        // A null Model only removes the old listener.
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
                // Slot 0 is the only registered observable, so every other slot falls through to
                // false.
                return onChangeModel((com.obnelia.study.bean.GroupWorkBean.StudentListDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.GroupWorkBean.StudentListDTO Model, int fieldId) {
        // field id 0 means any property of the model changed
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
        java.lang.String modelScore = null;
        com.obnelia.study.bean.GroupWorkBean.StudentListDTO model = mModel;

        // 0x3 covers a new model, a model property change or a full invalidate. Example: the bean
        // reports a change with field id 0, onChangeModel sets 0x1, and this branch re-reads
        // getScore and writes it into the view.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelScore null, so the view's text is set from null.
                if (model != null) {
                    // read model.score
                    modelScore = model.getScore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprovalScore, modelScore);
        }
        // Only bit 0x2 installs the watcher, so the constructor's invalidateAll attaches it once
        // and later model changes leave it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvApprovalScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)tvApprovalScoreandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
