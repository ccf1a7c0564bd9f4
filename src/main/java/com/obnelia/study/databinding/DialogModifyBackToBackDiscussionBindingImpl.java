/*
 * Keeps the dialog's body EditText and its length counter in step with model.mKeyWord, in both
 * directions. executeBindings registers the model's MyLiveData<String> as observed field 0, then
 * writes its value into etBodyValue and a "length/300" string into the counter view. An
 * InverseBindingListener is attached on a full invalidation and copies typed text back into that
 * LiveData. After construction, every read and write of mDirtyFlags happens under the instance
 * lock, because setters, change callbacks and executeBindings all share it.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogModifyBackToBackDiscussionBindingImpl extends DialogModifyBackToBackDiscussionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed. etBodyValue (slot 1) and the counter
        // (slot 2) are placed by their binding tags instead, which leaves slots 3 to 7 here and 8
        // slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.rvPictureList, 6);
        sViewsWithIds.put(R.id.tvSubmit, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public DialogModifyBackToBackDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogModifyBackToBackDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData tracked as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // etBodyValue and mboundView2 carry binding tags, so both are cleared once mapBindings has
        // used them.
        this.etBodyValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The counter text view has no id, so it is held privately here rather than in the parent.
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty bits are 0x1 when the mKeyWord value changed, 0x2 when the model was
                // replaced and 0x4 for a full rebind. Only 0x4 also reattaches the text watcher.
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setModel((com.obnelia.study.model.DiscussionInClassModel) variable);
        }
        else {
            // Any other id is rejected and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.DiscussionInClassModel Model) {
        // The model is stored before the flag is set, so the pass that follows reads the new one.
        // notifyPropertyChanged(16) informs property listeners.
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
                // Field 0 is the mKeyWord LiveData registered in executeBindings, which is why
                // this cast holds.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            // Sets only the text bit so the next pass re-reads the value. Returning true asks the
            // library to schedule that pass.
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
        String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int modelMKeyWordGetValueInt30 = 0;
        java.lang.String modelMKeyWordGetValueInt30Str = null;

        synchronized(this) {
            // The flags are copied and cleared in one locked step. Changes that arrive during the
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so the whole pass works from one model even if setModel runs
        // meanwhile.
        com.obnelia.study.model.DiscussionInClassModel model = mModel;

        // Any of the three bits means the model, its LiveData or the value may differ, so all text
        // is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Moves the observer to the current model's LiveData. When there is no model, null
                // is passed, which drops the earlier registration.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.getValue().length()
                modelMKeyWordGetValueInt30 = ((modelMKeyWordGetValue) != null ? (modelMKeyWordGetValue).length() : 0);


                // read model.mKeyWord.getValue().length() + "/300"
                modelMKeyWordGetValueInt30Str = (modelMKeyWordGetValueInt30) + ("/300");
        }
        // Example: mKeyWord holding "hello" gives etBodyValue "hello" and the counter "5/300". A
        // null model, LiveData or value gives null text and "0/300".
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelMKeyWordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMKeyWordGetValueInt30Str);
        }
        // Runs only on the constructor's pass or a later invalidateAll. A model swap needs no new
        // watcher, because the listener reads mModel each time it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
        }
    }
    /**
     * Created with the instance, before the constructor body calls invalidateAll, so it exists
     * when the first pass attaches it.
     */
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.value
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.DiscussionInClassModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Typed text is dropped when there is no model or mKeyWord is null. Otherwise setValue
            // stores the text in the same LiveData that executeBindings reads for the counter.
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
}
