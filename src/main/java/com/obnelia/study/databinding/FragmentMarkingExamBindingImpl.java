/*
 * Binds the marking-exam layout to a MarkingExamTModel. The model's mKeyWord live value fills an
 * EditText and a counter that shows its length out of 200, and edits typed into that EditText are
 * written back to mKeyWord. setModel, invalidateAll and the live-data observer, which reaches
 * onFieldChange, each set a bit in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings takes and clears those bits and updates only the views that the set bits touch.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentMarkingExamBindingImpl extends FragmentMarkingExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 and 2 are not in this table. The views in them, etAnswerRequireContent and
        // tvNum, have their tags cleared in the private constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalScoreFlag, 3);
        sViewsWithIds.put(R.id.tvTotalScore, 4);
        sViewsWithIds.put(R.id.tvAnswerRequireFlag, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
        sViewsWithIds.put(R.id.tvSave, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAnswerRequireContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs, each time the EditText's
        // text changes. It reads the current text and stores it into mKeyWord, so a registered
        // observer then reports the change through onFieldChange and tvNum's counter is refreshed.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnswerRequireContent);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.MarkingExamTModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

            // If the model or its mKeyWord is null, the typed text is dropped rather than stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMKeyWord = model.mKeyWord;
                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {

                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentMarkingExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root at slot 0 plus the seven mapped or tagged views, slots 1
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMarkingExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only model.mKeyWord, watched as local
        // field 0. Each view argument is taken from a fixed slot, so bindings[1] becomes the
        // EditText and bindings[2] becomes tvNum.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.etAnswerRequireContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x4, so the first executeBindings both fills the texts and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x7 test and the 0x4 test in
                // executeBindings, so every view update runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is routed, to setModel. Any other id changes nothing and returns
        // false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.MarkingExamTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.MarkingExamTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 falls inside the 0x7 mask, so the next pass re-reads mKeyWord from the new
            // model and re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mKeyWord live data registered in executeBindings. Any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Returning true sets flag 0x1 and lets the caller schedule a rebind. Other field ids are
        // ignored.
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
        // The flags are copied and cleared under the lock, so a bit set while views are being
        // updated is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.MarkingExamTModel model = mModel;
        java.lang.String modelMKeyWordGetValue = null;
        java.lang.String modelMKeyWordLengthTo200 = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int modelMKeyWordGetValueLength = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // This runs even when modelMKeyWord is null, so the registration for slot 0
                // follows the current model's field instead of staying on an old one.
                updateLiveDataRegistration(0, modelMKeyWord);

                // For example, a value of "abc" gives length 3 and counter text "3/200". A null
                // model, null mKeyWord or null value gives "0/200" and a null EditText text.
                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }

                // read model.mKeyWord.getValue().length()
                modelMKeyWordGetValueLength = (modelMKeyWordGetValue) != null ? modelMKeyWordGetValue.length() : 0;
                // read model.mKeyWord.getValue().length() + "/200"
                modelMKeyWordLengthTo200 = (modelMKeyWordGetValueLength) + ("/200");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are written under the same 0x7 test, so the counter and the text never
            // come from different reads of mKeyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswerRequireContent, modelMKeyWordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelMKeyWordLengthTo200);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on the 0x4 pass that invalidateAll starts, so the inverse listener is
            // attached at the first binding and not again on each model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswerRequireContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerRequireContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
