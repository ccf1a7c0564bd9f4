/*
 * Keeps a score EditText in a dialog and the model's scoreValue live data in step in both
 * directions. Setting the model, or a change in scoreValue, marks dirty bits and asks for a
 * rebind. When executeBindings runs, it reads the current value into the field. Typing in the
 * field runs the inverse listener, which writes the text back through setValue. The input rule and
 * text watcher are attached only on a full invalidation, which the constructor triggers once, and
 * every path reads or writes mDirtyFlags only under the object's lock.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obnelia.study.R;

public class DialogGroupAttachmentJobSetScoreBindingImpl extends DialogGroupAttachmentJobSetScoreBinding  {

    /**
     * Null because this layout has no included layouts whose bindings need wiring.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots in the bindings array; slot 0 is the root and etValue
     * fills slot 1 without an entry here, which is why the map starts at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.view01, 4);
        sViewsWithIds.put(R.id.llTips, 5);
        sViewsWithIds.put(R.id.tvCodeLabel, 6);
        sViewsWithIds.put(R.id.view02, 7);
        sViewsWithIds.put(R.id.btOk, 8);
        sViewsWithIds.put(R.id.btCancel, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGroupAttachmentJobSetScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array to cover slots 0 through 9 read by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogGroupAttachmentJobSetScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, the scoreValue live data
        // registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obnelia.study.view.RequireTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on etValue and on the root container once both views have been
        // found.
        this.etValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set; this call narrows it to 0x4 so the first pass
        // also attaches the input rule and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is assigned rather than or-ed;
                // executeBindings treats 0x4 as falling inside the 0x7 mask, so the value is
                // re-read anyway.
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
        // 16 is the variable id under which the model is bound; any other id leaves the model
        // untouched and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.GroupAttachmentJobApproveActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.GroupAttachmentJobApproveActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model, which re-reads the value and text but skips the one-time
            // setup guarded by 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the scoreValue live data registered in executeBindings; no other local
        // field exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelScoreValue((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelScoreValue(com.obnelia.study.view.MyLiveData<java.lang.String> ModelScoreValue, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which makes the base class schedule a
            // rebind; any other field id returns false and triggers nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelScoreValueGet = null;
        com.obnelia.study.model.GroupAttachmentJobApproveActivityModel Model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> ModelScoreValue = null;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the model. For example, after setModel the flags
        // are 0x2: 0x2 & 0x7 is nonzero, so the text is refreshed, while 0x2 & 0x4 is zero, so the
        // watcher is not re-attached.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.scoreValue
                    ModelScoreValue = Model.scoreValue;
                }
                // Runs even when the model is null, so a null or replaced model moves the observer
                // off the old live data; a null value then leaves the text set to null below.
                updateLiveDataRegistration(0, ModelScoreValue);


                if (ModelScoreValue != null) {
                    // read model.scoreValue.get()
                    modelScoreValueGet = ModelScoreValue.getValue();
                }
        }
        // The input rule and the text watcher are applied only when bit 0x4 is set, that is after
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etValue, "[0123456789.]");
            // Only the after-change slot is filled, with the inverse listener, so each edit pushes
            // the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, modelScoreValueGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener etValueandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText text into model.scoreValue; if either the model or its scoreValue is
        // null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.scoreValue.get()
            //         is model.scoreValue.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etValue);
            // localize variables for thread safety
            // model.scoreValue != null
            boolean modelScoreValueJavaLangObjectNull = false;
            // model.scoreValue.set((String) callbackArg_0)
            com.obnelia.study.view.MyLiveData<java.lang.String> modelScoreValue = null;
            // model
            com.obnelia.study.model.GroupAttachmentJobApproveActivityModel Model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                modelScoreValueJavaLangObjectNull = (Model.scoreValue) != (null);
                if (modelScoreValueJavaLangObjectNull) {




                    modelScoreValue = Model.scoreValue;

                    modelScoreValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
