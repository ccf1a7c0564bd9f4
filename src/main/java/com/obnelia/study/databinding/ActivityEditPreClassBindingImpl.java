/*
 * Connects the edit screen to its model: etBodyValue and the counter tvNum show model.mKeyWord,
 * and typing in etBodyValue writes back into mKeyWord through an inverse listener. All state lives
 * in one dirty bitmask guarded by synchronized(this): 0x1 means mKeyWord changed, 0x2 the included
 * upload binding changed, 0x4 a new model was set and 0x8 everything was invalidated. Setters and
 * change callbacks only set bits and request a rebind. executeBindings later takes and clears the
 * mask, recomputes the text, pushes it to the views and then runs the included binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class ActivityEditPreClassBindingImpl extends ActivityEditPreClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: slot 1, the inner ConstraintLayout, hosts an include_upload layout
        // whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_upload"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.include_upload});
        // Views with ids but no expressions take slots 5 to 9, so mapBindings can find them; slots
        // 0 to 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.nsl, 6);
        sViewsWithIds.put(R.id.tvPreClassContent, 7);
        sViewsWithIds.put(R.id.tvCancle, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etBodyValue once the watcher is installed under bit 0x8. It
        // copies the text into model.mKeyWord and does nothing if either is null. Typing "ab" sets
        // mKeyWord to "ab"; with a lifecycle owner set, that change comes back as local field 0,
        // sets bit 0x1, and the next pass shows "2/1000".
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            // etBodyValue.getText().toString()
            java.lang.String modelMKeyWordValue = TextViewBindingAdapter.getTextString(etBodyValue);
            // model
            com.obnelia.study.model.EditPreClassRequirementActivityModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordGetValueJavaLangStringNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMKeyWord = model.mKeyWord;

                modelMKeyWordGetValueJavaLangStringNull = (modelMKeyWord) != (null);
                if (modelMKeyWordGetValueJavaLangStringNull) {

                    modelMKeyWord.setValue(((java.lang.String) modelMKeyWordValue));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    public ActivityEditPreClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array by slot; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditPreClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is model.mKeyWord and 1 is the included binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            );
        this.etBodyValue.setTag(null);
        // Links the child binding so its changes reach onFieldChange as local field 1.
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x8, so both the texts and the text watcher are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so its own pass is also pending.
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this mask or the child binding has bits set.
        if (includeUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: variable id of "model"
        if (16 == variableId) {
            setModel((com.obnelia.study.model.EditPreClassRequirementActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.EditPreClassRequirementActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass reads mKeyWord from the new model
            // and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its own LiveData observers follow the same lifecycle.
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only BR._all counts as a change here; any other field id sets nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadBinding IncludeUpload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is never tested in executeBindings; it only keeps hasPendingBindings
                    // true until the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.mKeyWord.getValue()
        java.lang.String modelMKeyWordValue = null;
        // model
        com.obnelia.study.model.EditPreClassRequirementActivityModel model = mModel;
        // model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.mKeyWord.getValue()?.length()
        int modelMKeyWordGetValueJavaLangStringLength = 0;
        // model.mKeyWord.getValue() != null
        boolean modelMKeyWordGetValueJavaLangStringNull = false;
        // text shown in tvNum
        java.lang.String modelMKeyWordValueLengthIntegerToString = null;
        // (model.mKeyWord.getValue()?.length() + "/1000")
        java.lang.String modelMKeyWordGetValueJavaLangStringLengthJavaLangObjectToString = null;

        // 0xd is 0x1, 0x4 and 0x8 combined: a keyword change, a new model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    modelMKeyWord = model.mKeyWord;
                }
                // This runs even when modelMKeyWord is null, so the observer on a previous model's
                // keyword is dropped.
                updateLiveDataRegistration(0, modelMKeyWord);

                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordValue = modelMKeyWord.getValue();
                }

                // A null value keeps the length at 0, so tvNum shows "0/1000"; a value of "hello"
                // gives "5/1000".
                modelMKeyWordGetValueJavaLangStringNull = (modelMKeyWordValue) != (null);
                if (modelMKeyWordGetValueJavaLangStringNull) {

                    modelMKeyWordGetValueJavaLangStringLength = modelMKeyWordValue.length();
                }
                modelMKeyWordGetValueJavaLangStringLengthJavaLangObjectToString = ((modelMKeyWordGetValueJavaLangStringLength) + ("/1000"));

                modelMKeyWordValueLengthIntegerToString = (modelMKeyWordGetValueJavaLangStringLengthJavaLangObjectToString);
        }
        // The views are updated only when the values above were recomputed under the same mask.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelMKeyWordValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelMKeyWordValueLengthIntegerToString);
        }
        // The watcher is installed only on a full invalidation, so setting a new model does not
        // install it again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
        }
        // The included binding is executed on every pass, after this binding's own views.
        executeBindingsOn(includeUpload);
    }
}
