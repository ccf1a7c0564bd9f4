/*
 * Implements the enter-VEC form binding. It maps the inflated views onto the base class fields and
 * keeps the contact EditText in two-way sync with the model's mContactInformationKey LiveData. UI
 * updates are scheduled with a dirty-flag bitmask: setModel, LiveData change callbacks and
 * invalidateAll each set a bit and request a rebind. executeBindings later consumes the bits,
 * re-registers the observed LiveData, pushes its value into the EditText and installs the text
 * watcher on a full refresh. User edits flow back into the same LiveData through the inverse
 * listener.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.model.ApplyForEnterVECFragmentModel;
import com.obnelia.study.view.MyLiveData;

public class FragmentApplyforEnterVecBindingImpl extends FragmentApplyforEnterVecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps view ids to slots in the bindings array that mapBindings fills. Slot 0
        // is the root and slot 1 is the EditText, which is found by its binding tag rather than
        // through this table, so the entries start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 2);
        sViewsWithIds.put(com.obnelia.study.R.id.llApplyUser, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.tvApplyUser, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.edApplyUser, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.llUserNameFlag, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvUserName, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.edUsername, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.llAffiliationSchool, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAffiliationSchool, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.edAffiliationSchool, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.llContactInformation, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.tvContactInformation, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.llScoring, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCancel, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSure, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the text of edContactInformation back into model.mContactInformationKey
    private InverseBindingListener edContactInformationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edContactInformation);
            ApplyForEnterVECFragmentModel model = mModel;
            // If no model is set yet, or its LiveData field is null, the typed text stays only in
            // the view and is not stored anywhere.
            if (model != null) {
                MyLiveData<String> contactInformationKey = model.mContactInformationKey;
                if (contactInformationKey != null) {
                    contactInformationKey.setValue(text);
                }
            }
        }
    };

    public FragmentApplyforEnterVecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: the root, the EditText and the 15 views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentApplyforEnterVecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single LiveData slot 0
        // used in executeBindings. The array indexes follow the sViewsWithIds table.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        // This clears the binding tags that mapBindings used to find these views. setRootTag then
        // stores this binding on the root so it can later be looked up from the view.
        this.edContactInformation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This starts the first pass, which writes the current text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces the all-ones starting value instead of
                // being added to it, because 0x4 alone already passes every mask in
                // executeBindings.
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
        // 16 is the model variable id, the same id setModel reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApplyForEnterVECFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ApplyForEnterVECFragmentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 means the model reference changed. executeBindings must then re-read and
            // re-register the model's LiveData even though that LiveData did not fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings. Returning true tells
            // the runtime that a rebind is needed.
            case 0 :
                return onChangeModelMContactInformationKey((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMContactInformationKey(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMContactInformationKey, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false and triggers no rebind.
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
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ApplyForEnterVECFragmentModel Model = mModel;
        java.lang.String modelMContactInformationKeyValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMContactInformationKey = null;

        // Any of the three bits forces a re-read. For example, setting a new model whose value is
        // abc gives dirtyFlags 0x2, and 0x2 & 0x7 is non-zero, so slot 0 is pointed at the new
        // LiveData and abc is read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.mContactInformationKey
                    modelMContactInformationKey = Model.mContactInformationKey;
                }
                // When the model or its field is null, registering null drops observation of the
                // previously registered LiveData, so an old model no longer triggers rebinds.
                updateLiveDataRegistration(0, modelMContactInformationKey);


                if (modelMContactInformationKey != null) {
                    // read Model.mContactInformationKey.getValue()
                    modelMContactInformationKeyValue = modelMContactInformationKey.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no value this writes null. TextViewBindingAdapter.setText leaves
            // the view alone when its text already matches, so the value echoed back by the
            // inverse listener does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContactInformation, modelMContactInformationKeyValue);
        }
        // Only a full refresh installs the watcher. For example, dirtyFlags 0x1 from a LiveData
        // change gives 0x1 & 0x4 == 0, so the existing watcher is kept.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContactInformation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContactInformationandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
