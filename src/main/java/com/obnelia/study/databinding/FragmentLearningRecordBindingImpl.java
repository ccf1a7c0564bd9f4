/*
 * Binds the learning-record layout to a LearningRecordsFragmentSpocModel, keeping the search
 * EditText and the model's mKeyWord LiveData in sync in both directions and showing a clear button
 * only while the keyword is non-empty. The constructor maps the views, then invalidateAll marks
 * everything dirty and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock and applies only the parts they name. Typing flows through
 * etSearchandroidTextAttrChanged into mKeyWord, and the clear button's click reaches
 * _internalCallbackOnClick through mCallback74. The included view_load binding is invalidated,
 * given the lifecycle owner and rebound together with this one.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentLearningRecordBindingImpl extends FragmentLearningRecordBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 binding slots; slot 3 (mboundView3) contains an include of view_load
        // whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Views that have ids but no binding expressions are found by id and placed in slots 5 to
        // 11 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.tvDropDown, 6);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.rvListLearningRecord, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The clear button: its visibility follows the keyword length and its click empties etSearch.
     */
    private final android.widget.ImageView mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Binding of the included view_load layout; it is linked as a contained binding and takes part
     * in invalidation, pending checks, lifecycle and rebinding.
     */
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding: copies the EditText's current text into model.mKeyWord. The edit is
        // dropped if the model or mKeyWord is null. The resulting LiveData change sets dirty bit
        // 0x1, and the rebind writes the same text back. TextViewBindingAdapter.setText skips text
        // that is already equal, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.LearningRecordsFragmentSpocModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;

            // Both null checks are needed because the model can be set to null through setModel,
            // and mKeyWord is a plain field that may be unset.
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
    // Callback
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 12-element array, putting tagged and id'd
     * views at their slot indices.
     */
    public FragmentLearningRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed fields; the only one is mKeyWord, at local id
     * 0.
     */
    private FragmentLearningRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags used by mapBindings to find bound views leaves the views' tags free
        // for other uses.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registering the include as contained makes it follow this binding's lifecycle owner and
        // rebind scheduling.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback74 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // This runs last, so the first bind sees all views and the callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit. It falls inside the 0x7 mask, so text and
                // visibility refresh, and it alone triggers the one-time listener setup.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its content is rebound in the same pass through
        // executeBindingsOn.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included one has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the model variable, the same id setModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.LearningRecordsFragmentSpocModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.LearningRecordsFragmentSpocModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a model swap, so the next pass re-reads mKeyWord from the new model
            // and moves the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include also gets the owner, so LiveData it observes is tied to the same lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateLiveDataRegistration(0, ...) in
        // executeBindings; other slots do not exist here.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 marks the keyword dirty (bit 0x1); other field ids are ignored and return
        // false.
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
        // The flags are taken and reset under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.LearningRecordsFragmentSpocModel Model = mModel;
        // read Model.mKeyWord.getValue()
        java.lang.String ModelMKeyWordGetValue = null;
        // read Model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord = null;
        // read Model.mKeyWord.getValue().length()
        int modelMKeyWordGetValueLength = 0;
        // read Model.mKeyWord.getValue().length() > 0
        boolean modelMKeyWordGetValueLengthGt0 = false;

        // The mask 0x7 covers a keyword value change (0x1), a model swap (0x2) and a full
        // invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

            if (Model != null) {
                ModelMKeyWord = Model.mKeyWord;
            }
            // This runs even when ModelMKeyWord is null. Re-registering slot 0 moves the observer
            // to the current model's LiveData, or drops it, so an old model's keyword no longer
            // triggers rebinds.
            updateLiveDataRegistration(0, ModelMKeyWord);

            if (ModelMKeyWord != null) {
                ModelMKeyWordGetValue = ModelMKeyWord.getValue();
            }

            if (ModelMKeyWordGetValue != null) {
                modelMKeyWordGetValueLength = ModelMKeyWordGetValue.length();
            }
            // Worked cases: a null or "" keyword gives length 0, so the flag is false and the
            // button is GONE; "abc" gives 3, so it is VISIBLE.
            modelMKeyWordGetValueLengthGt0 = (modelMKeyWordGetValueLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordGetValueLengthGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, ModelMKeyWordGetValue);
            // the clear button is only shown while there is search text
            this.mboundView2.setVisibility(((modelMKeyWordGetValueLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Only invalidateAll sets 0x4, so the text watcher and click listener are attached on a
        // full invalidate and not on every keystroke.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback74);
        }
        // This runs the included binding's pending work after this one's.
        executeBindingsOn(mboundView31);
    }
    // callback impl for 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Setting "" fires the attached text watcher. The inverse listener then writes "" into
        // mKeyWord, and the rebind hides the clear button.
        if (etSearch != null) {

            etSearch.setText("");
        }
    }
}
