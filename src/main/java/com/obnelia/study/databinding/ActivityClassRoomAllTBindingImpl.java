/*
 * Binds the class-room list layout to a BaseViewModel. The keyword LiveData model.mKeyWord sets
 * the search EditText, and user edits return to that LiveData through an inverse listener. A clear
 * icon appears only while the keyword is non-empty and, when clicked, empties the EditText, which
 * then reaches the model the same way. Dirty bits are set under a lock by the setters and by
 * LiveData reports, and executeBindings consumes them to update only the affected views. An
 * included view_load layout is kept as a child binding that follows every invalidation, lifecycle
 * owner and binding pass of this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClassRoomAllTBindingImpl extends ActivityClassRoomAllTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 21 slots; slot 3 holds the container of the included view_load layout, and
        // its binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Views that have an id but no binding expression get slots 5 to 20 here, so mapBindings
        // knows where to place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvJoinClass, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.rvListCourse, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.cvAdd, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.ivAddBtn, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.clBottomBar, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.ckAll, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatchArchive, 19);
        sViewsWithIds.put(com.obnelia.study.R.id.clFloatBtn, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clear icon: it shows while the keyword text is non-empty and clears the search field when
     * clicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Child binding of the included loading layout, kept in step with this binding in
     * invalidation, pending checks, lifecycle owner and execution.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityClassRoomAllTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and fills the 21 slots that the private constructor
        // distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityClassRoomAllTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field slot, the one used for model.mKeyWord; each index
        // here must match the slot assignment in the static block.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.widget.Space) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The tags that mapBindings read are dropped, since the views are now held in fields.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        // Marks the root so this binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // The all-ones field value is overwritten with 0x4 here, and the first pass is scheduled,
        // in which that bit wires up both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both the value update (0x7 test) and listener wiring (0x4
                // test), so any earlier bits are safely replaced.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for either unconsumed bits here or unfinished work in the
            // included binding.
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
        // Only variable id 16 is accepted, and it goes to setModel; other ids return false with no
        // side effects.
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
            // 0x2 says the model changed; the next pass then registers on the new model's keyword
            // LiveData, or unregisters if there is none.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner for its LiveData-driven bindings to update.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only registration slot is 0, which holds model.mKeyWord; reports for other slots are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // A LiveData report arrives with field id 0; marking 0x1 and returning true makes the base
        // class schedule a rebind of the keyword-driven views.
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
        // Copying and zeroing the bits inside the lock means a change reported mid-pass is kept
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.base.BaseViewModel model = mModel;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueInt0 = false;
        int modelMKeyWordGetValueGetLength = 0;

        // Example: a keyword change sets 0x1; 0x1 & 0x7 is non-zero, so the text and visibility
        // are refreshed, while 0x1 & 0x4 = 0 keeps the listeners as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Registering even a null value drops any observation of a previous model's
                // keyword.
                updateLiveDataRegistration(0, modelMKeyWord);


                // Before any value is set, getValue can be null, so the length falls back to 0 and
                // the icon is hidden.
                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mKeyWord.getValue().length())
                modelMKeyWordGetValueGetLength = androidx.databinding.ViewDataBinding.safeUnbox(modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mKeyWord.getValue().length()) > 0
                androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(modelMKeyWordGetValueGetLength) > 0);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText ignores text equal to the current text, so a value
            // that came from the inverse listener is not written back. Example: "ab" has length 2,
            // so the icon is VISIBLE; "" gives length 0, so it is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueInt0) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher's only active part is the inverse listener; both assignments run only on
            // a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback19);
        }
        // The included binding executes its own pending work as part of this pass.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is a single click callback, mCallback19 with id 1, so sourceId is not examined;
        // the emptied text travels through the watcher into model.mKeyWord.
        if (etSearch != null) {
            // clear the search text
            etSearch.setText("");
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked after each text change; it pushes the EditText text into the keyword LiveData,
        // and nothing is stored while the model or keyword is null.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.base.BaseViewModel model = mModel;
            if (model != null) {
                // model.mKeyWord
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;
                if (modelMKeyWord != null) {
                    // read model.mKeyWord.setValue((java.lang.String) callbackArg_0)
                    modelMKeyWord.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
