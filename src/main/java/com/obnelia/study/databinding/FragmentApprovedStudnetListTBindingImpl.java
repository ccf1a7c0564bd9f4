/*
 * Binds a search bar in a student-list layout to the keyword LiveData on an
 * ApprovedFragmentTModel, and hosts an included loading layout. When the model or keyword changes,
 * executeBindings copies the keyword into etSearch and shows ivClear only for non-empty text.
 * Going the other way, etSearchTextChanged writes each edit back into the LiveData. The clear
 * button's click goes through mCallback1 to _internalCallbackOnClick, which empties the field;
 * that edit then flows back through the same two-way path. The bits in mDirtyFlags, guarded by
 * synchronized(this), tell executeBindings what to refresh.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentApprovedStudnetListTBindingImpl extends FragmentApprovedStudnetListTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: view_load is bound into slot 4, inside the container at
     * slot 3.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout's view ids to slots in the bindings array; the superclass constructor call
     * below reads views from these same slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout holds 37 view slots in total, so every index used below must stay under 37.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.clSearch, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.hsv, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.llTop, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSerialNumber, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.llStudentNoSort, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentId, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.ivStudentIdSort, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentName, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.tvLearnTime, 19);
        sViewsWithIds.put(com.obnelia.study.R.id.ivStudentLearnTimeSort, 20);
        sViewsWithIds.put(com.obnelia.study.R.id.tvScore, 21);
        sViewsWithIds.put(com.obnelia.study.R.id.ivScoreSort, 22);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStar, 23);
        sViewsWithIds.put(com.obnelia.study.R.id.tvApproval, 24);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 25);
        sViewsWithIds.put(com.obnelia.study.R.id.llEditTop, 26);
        sViewsWithIds.put(com.obnelia.study.R.id.tvEdit, 27);
        sViewsWithIds.put(com.obnelia.study.R.id.rvOperationListView, 28);
        sViewsWithIds.put(com.obnelia.study.R.id.rvOperationList, 29);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 30);
        sViewsWithIds.put(com.obnelia.study.R.id.classicsFooter, 31);
        sViewsWithIds.put(com.obnelia.study.R.id.viewFooter, 32);
        sViewsWithIds.put(com.obnelia.study.R.id.cbSelectAll, 33);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatch, 34);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 35);
        sViewsWithIds.put(com.obnelia.study.R.id.tvExportTheTestPaper, 36);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding viewLoadBinding;
    /**
     * Two-way half of the search binding. It runs on every text change of etSearch and pushes the
     * text into model.mKeyWord. It is attached only once, on the 0x4 pass of executeBindings.
     */
    private androidx.databinding.InverseBindingListener etSearchTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.ApprovedFragmentTModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> mKeyWord = null;
            // model.mKeyWord != null
            boolean mKeyWordJavaLangObjectNull = false;

            // If there is no model or no keyword LiveData, the typed text is dropped and nothing
            // is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                mKeyWord = model.mKeyWord;
                mKeyWordJavaLangObjectNull = (mKeyWord) != (null);
                if (mKeyWordJavaLangObjectNull) {
                    // Setting the value makes the observed LiveData fire onFieldChange with local
                    // id 0, which schedules a rebind that updates ivClear's visibility.
                    mKeyWord.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public FragmentApprovedStudnetListTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 37 to match the slot count given to sIncludes, since the bindings array is sized
        // by it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Private constructor that receives the views mapBindings found. Each cast must match the view
     * type at its slot, or construction fails with a ClassCastException.
     */
    private FragmentApprovedStudnetListTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; this binding only uses id 0, for mKeyWord.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[31]
            , (android.widget.EditText) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[34]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[36]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (android.view.View) bindings[32]
            , (android.widget.Space) bindings[35]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views carry no
        // leftover binding tags.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView1.setTag(null);
        // Slot 4 holds the child binding for view_load, as set by sIncludes.
        this.viewLoadBinding = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registers the include as a child, so it takes part in this binding's rebind cycle.
        setContainedBinding(this.viewLoadBinding);
        // Tags the root view so this binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which sets the text, the visibility and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x4, and executeBindings treats that bit as reason to run every block,
        // including the one-time listener setup.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so a full refresh covers both bindings.
        viewLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included layout count as pending for this one too.
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the model. Any other id returns false, so the caller knows this layout
        // has no such variable.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApprovedFragmentTModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ApprovedFragmentTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 means the model reference changed. This makes executeBindings read mKeyWord
            // again and re-register the LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the model property (id 16). The rebind is only requested here and
        // runs later in executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the keyword LiveData that updateLiveDataRegistration(0, ...)
                // registers. Changes on any other id are ignored.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so that its LiveData observers follow the same
        // lifecycle.
        viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // this pass sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMKeyWordValueLengthInt = 0;
        boolean modelMKeyWordValueLengthInt0Boolean = false;
        com.obnelia.study.model.ApprovedFragmentTModel model = mModel;
        java.lang.String modelMKeyWordValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int ModelMKeyWordValueLengthInt0Int0 = 0;

        // Bits 0x1 (keyword value), 0x2 (new model) and 0x4 (full refresh) each require the
        // keyword to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.mKeyWord
                modelMKeyWord = model.mKeyWord;
            }

            // Moves the LiveData observation to the current keyword object. With a null model,
            // null is passed and the old observation is dropped.
            updateLiveDataRegistration(0, modelMKeyWord);

            if (modelMKeyWord != null) {
                // read model.mKeyWord.getValue()
                modelMKeyWordValue = modelMKeyWord.getValue();
            }

            // read (model.mKeyWord.getValue()).length()
            modelMKeyWordValueLengthInt = modelMKeyWordValue != null ? modelMKeyWordValue.length() : 0;

            // read (model.mKeyWord.getValue()).length() > 0
            modelMKeyWordValueLengthInt0Boolean = (modelMKeyWordValueLengthInt) > (0);
            // Records which side of the length check was taken, in bits 0x10 and 0x8 of the local
            // copy. For example, the keyword "ab" gives length 2, which is over 0, so 0x10 is set.
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelMKeyWordValueLengthInt0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the clear button is only shown while there is search text
            ModelMKeyWordValueLengthInt0Int0 = ((modelMKeyWordValueLengthInt0Boolean) ? (0) : (8));
        }
        // Uses the values computed above. A null model or value gives empty text and visibility 8,
        // which hides the clear button.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue);
            this.ivClear.setVisibility(ModelMKeyWordValueLengthInt0Int0);
        }
        // Listeners are attached only on the full-refresh bit 0x4, so they are set once after
        // construction or invalidateAll, not on each keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchTextChanged);
            // mCallback1 sends the click to _internalCallbackOnClick with source id 1.
            this.ivClear.setOnClickListener(mCallback1);
        }
        // Runs any pending bindings of the included loading layout in the same pass.
        executeBindingsOn(viewLoadBinding);
    }

    /**
     * Receives clicks from mCallback1. Only one callback exists, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // set the et text empty
        if (etSearch != null) {
            // The empty text passes through etSearchTextChanged into mKeyWord, and the rebind that
            // follows hides ivClear.
            etSearch.setText("");
        }
    }
}
