/*
 * Binds the not-approved list layout to the model's keyword LiveData in both directions and wires
 * a clear button for the search field. The static tables assign views to slots in a 31-entry
 * array, and slot 3 hosts an included load view whose binding is kept in mboundView31. Setting the
 * model or a keyword change sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, writes the keyword into etSearch and shows ivClear
 * only when the keyword is non-empty. Typing in etSearch flows back into the keyword through an
 * inverse listener, and a click on ivClear empties the field.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obnelia.study.R;

public class FragmentNotApprovedStudnetListTBindingImpl extends FragmentNotApprovedStudnetListTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots, matching the count passed to mapBindings. The include entry places
        // the view_load binding, tagged "view_load", at slot 4 inside the view at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
        // Views that have ids but no binding expressions, each given a fixed slot. The private
        // constructor reads them back by these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.clSearch, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
        sViewsWithIds.put(R.id.tvDropDown, 8);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.ivNoData, 12);
        sViewsWithIds.put(R.id.hsv, 13);
        sViewsWithIds.put(R.id.llTop, 14);
        sViewsWithIds.put(R.id.tvSerialNumber, 15);
        sViewsWithIds.put(R.id.tvStudentId, 16);
        sViewsWithIds.put(R.id.ivStudentIdSort, 17);
        sViewsWithIds.put(R.id.tvStudentName, 18);
        sViewsWithIds.put(R.id.tvLearnTime, 19);
        sViewsWithIds.put(R.id.ivStudentLearnTimeSort, 20);
        sViewsWithIds.put(R.id.tvIsStar, 21);
        sViewsWithIds.put(R.id.tvApproval, 22);
        sViewsWithIds.put(R.id.rvList, 23);
        sViewsWithIds.put(R.id.rvOperationListView, 24);
        sViewsWithIds.put(R.id.rvOperationList, 25);
        sViewsWithIds.put(R.id.classicsFooter, 26);
        sViewsWithIds.put(R.id.viewFooter, 27);
        sViewsWithIds.put(R.id.cbSelectAll, 28);
        sViewsWithIds.put(R.id.tvBatch, 29);
        sViewsWithIds.put(R.id.viewLoad, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Binding of the included load view. It is invalidated, checked for pending work, given the
     * lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    /**
     * Click listener for ivClear. It forwards to _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback4;
    /**
     * Starts with all bits set so the binding counts as pending until invalidateAll narrows it.
     * The bits are: 0x1 when the keyword LiveData fires, 0x2 when the model is replaced, and 0x4
     * for a full rebind that also attaches listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNotApprovedStudnetListTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array at the slot indices taken from
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentNotApprovedStudnetListTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one local field is observed: the keyword LiveData, at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[26]
            , (android.widget.EditText) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (android.view.View) bindings[27]
            , (android.widget.Space) bindings[30]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // etSearch and ivClear fill slots 1 and 2, which the id table doesn't list. Their tags are
        // cleared once the views are captured.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the text watcher and click listener get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed here. executeBindings treats it as part of the 0x7 value
                // refresh and also as the signal to wire the listeners.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included load view does.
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
        // 16 is the same id that setModel passes to notifyPropertyChanged. Any other id is
        // reported as unhandled by returning false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.NotApprovedFragmentTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.NotApprovedFragmentTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read the keyword from the new model and move
            // the LiveData observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the keyword LiveData registered in executeBindings. Other local
                // ids are not observed and return false.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // A LiveData change arrives with field id 0. Returning true asks the base class to
        // schedule a rebind.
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
        // The flags are read and cleared together under the lock. A change that lands during the
        // bind therefore sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.NotApprovedFragmentTModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int keyWordLength = 0;
        java.lang.String keyWordValue = null;
        boolean hasKeyWord = false;
        int clearVisibility = 0;

        // Any of bits 0x1, 0x2 or 0x4 means the keyword must be read again. For example, a keyword
        // of "ab" gives length 2 > 0, so etSearch shows "ab" and ivClear is VISIBLE. A null model,
        // a null LiveData or empty text all give length 0 and GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // This runs even when modelMKeyWord is null, so the previously observed LiveData
                // is unregistered when the model or its field is gone.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    keyWordValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.getValue().length()
                keyWordLength = keyWordValue != null ? keyWordValue.length() : 0;


                // read model.mKeyWord.getValue().length() > 0
                hasKeyWord = (keyWordLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(hasKeyWord) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                clearVisibility = ((hasKeyWord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            // That stops a value typed by the user from being written back and bouncing through
            // the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, keyWordValue);
            this.ivClear.setVisibility(clearVisibility);
        }
        // Listeners are attached only on a full invalidate, not on every model or keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change hook is supplied. It fires the inverse listener, which copies
            // the text into the keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback4);
        }
        // Runs the included load view's pending bindings in the same pass.
        executeBindingsOn(mboundView31);
    }
    // clears the search field when ivClear is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is not checked because ivClear is the only callback source. Setting "" fires
        // the text watcher, so the keyword becomes "" and the next bind hides ivClear.
        if (this.etSearch != null) {
            this.etSearch.setText("");
        }
    }
    /**
     * Runs on every edit of etSearch. It writes the text into model.mKeyWord only when both the
     * model and that LiveData exist. Otherwise the edit stays in the view alone.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.NotApprovedFragmentTModel model = mModel;
            // model != null
            boolean hasModel = false;
            // model.mKeyWord != null
            boolean hasKeyWord = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;



            hasModel = (model) != (null);
            if (hasModel) {




                modelMKeyWord = model.mKeyWord;

                hasKeyWord = (modelMKeyWord) != (null);
                if (hasKeyWord) {
                    // model.mKeyWord.setValue(((java.lang.String) textString))
                    model.mKeyWord.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
}
