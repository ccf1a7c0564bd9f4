/*
 * Binds the dialog's EditText in two directions to the batchScore MyLiveData of an
 * ApproveGroupAttachmentAssignmentsActivityViewModel. Both setModel and observed changes to
 * batchScore set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits, re-registers the observer on the current batchScore and writes its value into
 * etValue. Edits flow back through etValueandroidTextAttrChanged, which copies the field text into
 * batchScore. Bit 0x1 marks a batchScore change, 0x2 marks a new model and 0x4 marks the one-time
 * setup requested by invalidateAll.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class DialogGroupAttachmentJobBatchSetScoreBindingImpl extends DialogGroupAttachmentJobBatchSetScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 9 of the ten-slot array; slot 0 is the root and slot 1 is
        // etValue, the only view the bindings write to.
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogGroupAttachmentJobBatchSetScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogGroupAttachmentJobBatchSetScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, id 0; executeBindings points it at
        // model.batchScore and onFieldChange routes it to onChangeModelBatchScore.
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
        this.etValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in, replacing the all-ones start value. The
                // first executeBindings therefore attaches the input rule and text watcher, and
                // because 0x4 lies inside mask 0x7 it also sets the text.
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
        // Only variable id 16, the id setModel also announces, is accepted; any other id returns
        // false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel Model) {
        // A null model is allowed, and executeBindings then sets the etValue text to null. Setting
        // the model adds bit 0x2 so the next pass rereads batchScore. For example, flags of 0x2
        // pass mask 0x7 but not 0x4, so the text updates without the watcher being reattached.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBatchScore((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBatchScore(com.obnelia.study.view.MyLiveData<java.lang.String> ModelBatchScore, int fieldId) {
        // Only fieldId BR._all sets bit 0x1 and returns true; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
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
            // Flags are copied and zeroed under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel model = mModel;
        java.lang.String modelBatchScoreGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelBatchScore = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.batchScore
                modelBatchScore = model.batchScore;
            }


            // This runs even when batchScore is null, so observer slot 0 always follows whichever
            // batchScore is current, including none.
            updateLiveDataRegistration(0, modelBatchScore);




            if (modelBatchScore != null) {
                // read model.batchScore.getValue()
                modelBatchScoreGetValue = modelBatchScore.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etValue, "[0123456789.]");
            // The pattern passed to inputRule2 lists the ten digits and the dot.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, modelBatchScoreGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of etValue; if the model or batchScore is null, the typed text
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of model.batchScore.getValue()
            String inputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etValue);
            com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelBatchScore = model.batchScore;
                if (modelBatchScore != null) {
                    modelBatchScore.setValue(inputValue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
