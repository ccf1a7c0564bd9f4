/*
 * Binds the sso resources screen to a BaseViewModel. The model's mKeyWord live data drives the
 * search EditText in both directions, and its length decides whether the ImageView in slot 2 is
 * shown. Clicking that ImageView empties the EditText, and the text watcher then writes the empty
 * string back into mKeyWord. The included view_load layout has its own binding, which this one
 * invalidates, checks, gives a lifecycle owner and executes alongside itself. Dirty bits in
 * mDirtyFlags, taken and cleared under the object lock, choose which steps executeBindings runs,
 * and updateLiveDataRegistration keeps the binding subscribed to the current model's mKeyWord.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySsoResourcesBindingImpl extends ActivitySsoResourcesBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots. Slot 3 is the ConstraintLayout that contains the view_load include,
        // and the include's binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Id-to-slot table for views found by id. Slots 0 to 4 are taken by the tagged root, the
        // EditText, the ImageView, the container and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSelectFolder, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLine, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvRootLabel, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.ivArrowRight, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.rvDir, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.view, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.viewFooter, 19);
        sViewsWithIds.put(com.obnelia.study.R.id.cbSelectAll, 20);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatchAdd, 21);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Binding for the included view_load layout. Invalidation, pending checks, the lifecycle owner
     * and execution are all forwarded to it.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    /**
     * Click listener for the slot-2 ImageView. It calls _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ActivitySsoResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySsoResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved: local field 0, which tracks model.mKeyWord.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[7]
            , (android.widget.Space) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Makes this binding the container of the include's binding.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback42 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. The include is invalidated as well so both layouts
                // redraw.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id accepted here; any other id returns false. A
        // non-BaseViewModel object passed with id 16 fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks a new model, so the next pass moves the mKeyWord subscription to the new
            // model's live data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations observe through the lifecycle owner, so the include gets the same
        // owner as this binding.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is model.mKeyWord, and other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // fieldId 0 means the live value itself changed. Setting 0x1 and returning true tells the
        // parent to schedule a rebind.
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
        // Takes and clears the flags together, so changes during the pass set new bits and are not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        int modelMKeyWordGetValueLength = 0;
        com.obnelia.study.base.BaseViewModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        boolean modelMKeyWordGetValueLengthGreaterThan0 = false;

        // 0x7 covers a changed keyword value (0x1), a new model (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Runs even when modelMKeyWord is null, so a null model drops the old subscription
                // instead of leaving the previous live data observed.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.getValue().length(), 0 without a value
                modelMKeyWordGetValueLength = modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0;


                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordGetValueLengthGreaterThan0 = (modelMKeyWordGetValueLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                // 0x10 and 0x8 are set only in the local copy and record which visibility branch
                // applies; the views below read the boolean.
                if(modelMKeyWordGetValueLengthGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, no mKeyWord or no value, the EditText receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            // For example, a keyword "ab" has length 2, which is greater than 0, so the icon is
            // VISIBLE; null or "" give length 0 and GONE.
            this.mboundView2.setVisibility(((int) (modelMKeyWordGetValueLengthGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE)));
        }
        // The watcher and the click listener are attached only on a full refresh (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback42);
        }
        // The include's bindings run after this binding's own on every pass.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this is the only callback. Clearing the text fires the
        // inverse listener, which stores "" in mKeyWord; once that change is delivered, the icon
        // hides.
        if (etSearch != null) etSearch.setText("");
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText text into mKeyWord. It is skipped when either the model or its
        // mKeyWord is null.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.setValue(...)
            java.lang.String etSearchandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.base.BaseViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWordJavaLangObjectNull = (model.mKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {


                    model.mKeyWord.setValue(((java.lang.String) (etSearchandroidTextAttrChanged)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
