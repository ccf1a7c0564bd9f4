/*
 * Keeps the model's search-text LiveData and the etSearch field in two-way sync, and shows the
 * clear icon (mboundView2) only while that text is non-empty. setModel or a LiveData change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then re-reads the model, re-registers
 * the observer and updates the text and the icon's visibility; on the first full pass it also
 * attaches the text watcher and the click listener. Edits flow back through
 * etSearchandroidTextAttrChanged into model.mKeyStr, and tapping the clear icon empties the field,
 * which takes that same path.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class BottomSelectCoursePopViewBindingImpl extends BottomSelectCoursePopViewBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 3–10 of the bindings array. Slots 0–2 (root, etSearch,
        // clear icon) are found by binding tag instead, so both numberings must match the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPopTitle, 3);
        sViewsWithIds.put(R.id.imagDeleteDialog, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.viewSearch, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.rvAddEvent, 9);
        sViewsWithIds.put(R.id.classicsFooter, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Copies the field's text into model.mKeyStr on each edit, and does nothing if the model or
     * its LiveData is null. The new value then comes back through onFieldChange as dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etSearch back into model.mKeyStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.TrainingQuestionBankActivityModel model = mModel;
            // model.mKeyStr
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyStr = null;
            // model.mKeyStr != null
            boolean modelMKeyStrJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelMKeyStr = model.mKeyStr;
                modelMKeyStrJavaLangObjectNull = (modelMKeyStr) != (null);
                if (modelMKeyStrJavaLangObjectNull) {
                    modelMKeyStr.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    public BottomSelectCoursePopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSelectCoursePopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which updateLiveDataRegistration and
        // onFieldChange both use for model.mKeyStr.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings also installs the text watcher and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x4 alone already falls inside the 0x7 mask
                // that recomputes everything.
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

    /**
     * Id 16 is the model, the same id setModel announces. Any other id returns false, and a value
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.TrainingQuestionBankActivityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 records a model swap, so the rebind re-reads mKeyStr from the new model and moves
     * the observer to it.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.model.TrainingQuestionBankActivityModel Model) {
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
                return onChangeModelMKeyStr((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0; returning true tells the base class that a rebind is
     * needed.
     */
    private boolean onChangeModelMKeyStr(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyStr, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change that arrives during the update
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.mKeyStr.getValue().length() > 0
        boolean modelMKeyStrGetStringLengthInt0 = false;
        // model.mKeyStr.getValue().length()
        int modelMKeyStrGetStringLength = 0;
        // model.mKeyStr.getValue()
        java.lang.String modelMKeyStrGetString = null;
        // model
        com.obnelia.study.model.TrainingQuestionBankActivityModel model = mModel;
        // model.mKeyStr
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyStr = null;
        // model.mKeyStr.getValue().length() > 0 ? View.VISIBLE : View.GONE
        int modelMKeyStrGetStringLengthInt0ViewVISIBLEViewGONE = 0;

        // Any of bits 0x1, 0x2 or 0x4 recomputes both text and visibility. A null model, LiveData
        // or value all fall through to length 0: "ab" gives length 2 and VISIBLE, while null or ""
        // gives 0 and GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                // model.mKeyStr
                modelMKeyStr = null;
                if (model != null) {
                    // read model.mKeyStr
                    modelMKeyStr = model.mKeyStr;
                }
            // Passing null when there is no model drops the earlier observer, so an old model's
            // LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, modelMKeyStr);


            if (modelMKeyStr != null) {
                // read model.mKeyStr.getValue()
                modelMKeyStrGetString = modelMKeyStr.getValue();
            }


            if (modelMKeyStrGetString != null) {
                // read model.mKeyStr.getValue().length()
                modelMKeyStrGetStringLength = modelMKeyStrGetString.length();
            }


            // read model.mKeyStr.getValue().length() > 0
            modelMKeyStrGetStringLengthInt0 = (modelMKeyStrGetStringLength) > (0);
            // Bits 0x10 and 0x8 only record the chosen branch on the local copy; they are not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyStrGetStringLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.mKeyStr.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyStrGetStringLengthInt0ViewVISIBLEViewGONE = ((modelMKeyStrGetStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter's setText leaves the field alone when its text already matches, so the
            // watcher's write-back does not start another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyStrGetString);
            this.mboundView2.setVisibility(modelMKeyStrGetStringLengthInt0ViewVISIBLEViewGONE);
        }
        // Only the full pass requested by invalidateAll attaches the listeners; setModel and
        // LiveData changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback32);
        }
    }
    // Clears the search text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Emptying the field runs the watcher, so mKeyStr becomes "", and once that change is
        // observed the next pass hides this icon. sourceId is not checked because mCallback32 is
        // the only callback.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
