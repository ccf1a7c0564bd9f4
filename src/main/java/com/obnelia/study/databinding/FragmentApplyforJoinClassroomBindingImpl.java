/*
 * Implements the join-classroom binding. It places the inflated views into the base class fields
 * and keeps edApplyUser in two-way sync with the model's mKey LiveData. setModel, mKey change
 * callbacks and invalidateAll each set a dirty bit and request a rebind. executeBindings then
 * takes the bits, re-registers mKey, copies its value into the EditText and, on a full refresh
 * only, installs the text watcher whose inverse listener writes edits back to mKey.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.model.ApplyForJoinClassroomFragmentModel;
import com.obnelia.study.view.MyLiveData;

public class FragmentApplyforJoinClassroomBindingImpl extends FragmentApplyforJoinClassroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root and slot 1 is edApplyUser, which is found by
        // its binding tag, so the id-mapped views start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 2);
        sViewsWithIds.put(com.obnelia.study.R.id.llApplyUser, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.tvApplyUser, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.llScoring, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCancel, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSure, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the text of edApplyUser back into model.mKey
    private InverseBindingListener edApplyUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edApplyUser);
            ApplyForJoinClassroomFragmentModel model = mModel;
            // With no model, or a null mKey, the edit is kept only in the EditText.
            if (model != null) {
                MyLiveData<String> key = model.mKey;
                if (key != null) {
                    key.setValue(text);
                }
            }
        }
    };

    public FragmentApplyforJoinClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: the root, the EditText and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentApplyforJoinClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single mKey slot 0. The array indexes follow the
        // sViewsWithIds table.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        // This clears the binding tags that mapBindings read, and setRootTag stores this binding
        // on the root view.
        this.edApplyUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It overwrites the all-ones starting value, because
                // 0x4 alone passes every mask in executeBindings, including the watcher check.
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
        // 16 is the model variable id, which setModel also passes to notifyPropertyChanged. Other
        // ids return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApplyForJoinClassroomFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ApplyForJoinClassroomFragmentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read mKey from the new model, even if that model is
            // null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKey((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKey(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKey, int fieldId) {
        // Only fieldId 0 from local field 0 sets bit 0x1. Other ids return false, so no rebind
        // follows.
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
        // The bits are taken and zeroed under the lock, so a change that arrives during binding
        // sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ApplyForJoinClassroomFragmentModel Model = mModel;
        java.lang.String modelMKeyValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKey = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.mKey
                    modelMKey = Model.mKey;
                }
                // With a null model or a null mKey this registers null, which stops observing the
                // previous mKey. A model that has been replaced then no longer triggers rebinds.
                updateLiveDataRegistration(0, modelMKey);


                if (modelMKey != null) {
                    // read Model.mKey.getValue()
                    modelMKeyValue = modelMKey.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or mKey is null this sets null text. Matching text is left unchanged
            // by TextViewBindingAdapter.setText, so the echo from the inverse listener does not
            // overwrite the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edApplyUser, modelMKeyValue);
        }
        // A change with dirtyFlags 0x1 or 0x2 fails this test, because 0x1 & 0x4 and 0x2 & 0x4 are
        // both zero. The watcher is therefore installed only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edApplyUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edApplyUserandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
