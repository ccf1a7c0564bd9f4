/*
 * Ties the approved-student-list layout to an ApprovedFragmentGroupTModel. The model's mKeyWord
 * drives etSearch's text in both directions and decides whether ivClear is shown, and a click on
 * ivClear empties etSearch. Data moves in a loop: setModel or a keyword change sets dirty bits and
 * requests a rebind, and executeBindings reads the model, registers mKeyWord as observed field 0
 * and pushes its value into the views. Typing in etSearch then runs
 * etSearchandroidTextAttrChanged, which writes the text back to mKeyWord and flags another rebind.
 * mDirtyFlags is shared by these paths under synchronized(this), and the view_load child binding
 * is carried along on each call.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so that mCallback30 can route ivClear clicks into
 * _internalCallbackOnClick.
 */
public class FragmentApprovedStudnetListGroupTBindingImpl extends FragmentApprovedStudnetListGroupTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots in all. The view in slot 3 contains one view_load include, bound in slot 4.
        // Slots 1 and 2 hold etSearch and ivClear, which are found by binding tags rather than by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Views found by id occupy slots 5 through 34, and the constructor hands them to the base
        // class in its parameter order.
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
        sViewsWithIds.put(com.obnelia.study.R.id.ckAll, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSerialNumber, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentName, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.tvScore, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStatus, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.tvIsStar, 19);
        sViewsWithIds.put(com.obnelia.study.R.id.tvApproval, 20);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 21);
        sViewsWithIds.put(com.obnelia.study.R.id.llEditTop, 22);
        sViewsWithIds.put(com.obnelia.study.R.id.tvEdit, 23);
        sViewsWithIds.put(com.obnelia.study.R.id.rvOperationListView, 24);
        sViewsWithIds.put(com.obnelia.study.R.id.rvOperationList, 25);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 26);
        sViewsWithIds.put(com.obnelia.study.R.id.classicsFooter, 27);
        sViewsWithIds.put(com.obnelia.study.R.id.viewFooter, 28);
        sViewsWithIds.put(com.obnelia.study.R.id.cbSelectAll, 29);
        sViewsWithIds.put(com.obnelia.study.R.id.tvExportTheTestPaper, 30);
        sViewsWithIds.put(com.obnelia.study.R.id.tvViewHistory, 31);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatch, 32);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDownLoadAllStudentsScore, 33);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSearch's text changes, once setTextWatcher has installed this listener. It
        // copies the current text into model.mKeyWord and does nothing when the model or mKeyWord
        // is null.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.ApprovedFragmentGroupTModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMKeyWord = model.mKeyWord;

                boolean modelMKeyWordJavaLangObjectNull = false;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // mKeyWord is the LiveData registered in executeBindings, so a value change
                    // here comes back through onChangeModelMKeyWord as flag 0x1 and starts another
                    // rebind.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentApprovedStudnetListGroupTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 35-slot array from binding tags, sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentApprovedStudnetListGroupTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, index 0, which is model.mKeyWord; see onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[27]
            , (android.widget.EditText) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[32]
            , (com.obnelia.study.view.SupperTextView) bindings[33]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (android.view.View) bindings[28]
            , (android.widget.Space) bindings[34]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // etSearch and ivClear carry binding expressions, so their mapping tags are cleared just
        // like the root's.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registers view_load as a child binding so the overrides below can forward their calls to
        // it.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback30 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // mCallback30 is created just above this call, so it exists before any rebind pass
        // attaches it. This call also replaces the all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still reaches every branch of executeBindings: the 0x7 mask
                // recomputes the keyword views, and the 0x4 check installs the text watcher and
                // click listener.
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
        // The child binding can be pending even when this binding's own flags are 0.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setModel notifies. Any other id is left unhandled and reported
        // with false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApprovedFragmentGroupTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ApprovedFragmentGroupTModel Model) {
        // The field is written outside the lock; only the dirty bits are synchronized.
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks the model itself as replaced, so the next pass rereads model.mKeyWord and
            // registers the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // A lifecycle owner is needed for the LiveData registered in executeBindings to be
        // observed, and the child binding gets the same owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, in executeBindings, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // LiveData value changes are reported with the field id BR._all; any other field id is not
        // acted on.
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    // 0x1 alone is enough to make the 0x7 mask in executeBindings reread the
                    // keyword.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMKeyWordGetValue = null;
        boolean mModelMKeyWordGetValueLengthInt0 = false;
        int ivClearAndroidVisibilityInt8Int0 = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        com.obnelia.study.model.ApprovedFragmentGroupTModel model = mModel;

        // A changed keyword (0x1), a replaced model (0x2) or a full refresh (0x4) each cause the
        // keyword values to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Runs on every such pass, moving the observer to the current mKeyWord, or
                // clearing slot 0 when the model or mKeyWord is null.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    mModelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.getValue().length() > 0
                mModelMKeyWordGetValueLengthInt0 = ((mModelMKeyWordGetValue != null) ? mModelMKeyWordGetValue.length() : 0) > 0;
            // Example: a keyword of "abc" has length 3 > 0, so 0x10 is set and ivClear becomes
            // VISIBLE. A null or empty keyword counts as length 0, which sets 0x8 and gives GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(mModelMKeyWordGetValueLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                ivClearAndroidVisibilityInt8Int0 = ((mModelMKeyWordGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These views are written even with a null model, in which case setText receives null and
        // ivClear is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches. That
            // keeps the round trip through etSearchandroidTextAttrChanged from rewriting text the
            // user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, mModelMKeyWordGetValue);
            this.ivClear.setVisibility(ivClearAndroidVisibilityInt8Int0);
        }
        // The listeners are attached only on a full refresh, meaning after construction or
        // invalidateAll, not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback30);
        }
        // The included view_load binding is rebound at the end of every pass.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // etSearch != null
        boolean etSearchJavaLangObjectNull = (etSearch) != (null);
        // sourceId is not read; mCallback30, with id 1, is the only callback created here.
        if (etSearchJavaLangObjectNull) {




            // Clearing the text fires the installed text watcher, which stores the new text in
            // mKeyWord. The next rebind then sees length 0 and hides ivClear.
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyWord.getValue().length() > 0 is false
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 is true
    flag mapping end*/
}
