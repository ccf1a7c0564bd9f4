/*
 * Backs the batch-approve sheet with a two-way binding between the search EditText and
 * model.mKeyWord, a MyLiveData<String>. executeBindings pushes the keyword into etSearch and shows
 * ivClear only while the keyword is non-empty, and the inverse listener, installed as a text
 * watcher, writes each edit back to mKeyWord. Tapping ivClear empties the EditText, and that edit
 * flows back through the same listener. Dirty bits: 0x1 marks a keyword change, 0x2 a new model
 * and 0x4 a full invalidation; they are set under the object lock and consumed together in one
 * pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class BottomGroupAttachmentJobBatchApproveBindingImpl extends BottomGroupAttachmentJobBatchApproveBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, and mapBindings fills 21 slots: the root at 0, etSearch at 1 and
        // ivClear at 2 are found by their binding tags, and the id'd views take slots 3 to 20.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 3);
        sViewsWithIds.put(R.id.cbSelectAll, 4);
        sViewsWithIds.put(R.id.tvPopTitle, 5);
        sViewsWithIds.put(R.id.imagDeleteDialog, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.clSearch, 8);
        sViewsWithIds.put(R.id.viewSearch, 9);
        sViewsWithIds.put(R.id.tvDropDown, 10);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 11);
        sViewsWithIds.put(R.id.search, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.rvAddEvent, 14);
        sViewsWithIds.put(R.id.ivNoData, 15);
        sViewsWithIds.put(R.id.classicsFooter, 16);
        sViewsWithIds.put(R.id.clBottom, 17);
        sViewsWithIds.put(R.id.CheckAll, 18);
        sViewsWithIds.put(R.id.tvBatchDownLoadStudentGroupFile, 19);
        sViewsWithIds.put(R.id.tvBatchApprove, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built in the constructor with source id 1, it forwards ivClear clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etSearch once setTextWatcher in executeBindings has
        // installed it.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel model = mModel;



            // With no model or no mKeyWord, the typed text is dropped rather than stored anywhere.
            modelMKeyWordJavaLangObjectNull = (model) != (null);
            if (modelMKeyWordJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // Writing the keyword notifies the observer registered in slot 0, which sets
                    // 0x1 and rebinds, and the rebind's setText receives the same text, which
                    // TextViewBindingAdapter skips, so the round trip does not loop.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BottomGroupAttachmentJobBatchApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomGroupAttachmentJobBatchApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, and slot 0 holds the model.mKeyWord live data registration.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // etSearch and ivClear are the only views with expressions, so only their lookup tags are
        // cleared here.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback41 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces both the value binding and the one-time listener setup in the next
                // executeBindings.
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
        // 16 is the variable id this binding uses for the model, the same id setModel announces,
        // and any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 alone makes the next pass re-read model.mKeyWord, since 0x2 falls inside the 0x7
            // mask but not the 0x4 listener mask.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(16) tells observers of this binding that the model changed before
        // the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        switch (fieldId) {
            // Only whole-value changes (BR._all) of the live data mark 0x1, and other field ids
            // are not handled.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel model = mModel;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int modelMKeyWordJavaLangStringLength = 0;
        boolean modelMKeyWordJavaLangStringLengthIvClearAndroidxDatabindingViewDataBindingSafeUnboxModelMKeyWordJavaLangStringLength0J = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Moves the slot-0 observer to the current live data, or drops it when the model
                // or mKeyWord is null.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // A null keyword leaves the length at 0. For example, "ab" gives 2 > 0, so ivClear
                // is VISIBLE, while "" or null gives 0, so ivClear is GONE.
                if (modelMKeyWordGetValue != null) {
                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordJavaLangStringLength = modelMKeyWordGetValue.length();
                }


                // read (model.mKeyWord.getValue().length()) > (0)
                modelMKeyWordJavaLangStringLengthIvClearAndroidxDatabindingViewDataBindingSafeUnboxModelMKeyWordJavaLangStringLength0J = (modelMKeyWordJavaLangStringLength) > (0);
            // Records which branch of the visibility choice was taken: 0x10 for visible and 0x8
            // for gone.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordJavaLangStringLengthIvClearAndroidxDatabindingViewDataBindingSafeUnboxModelMKeyWordJavaLangStringLength0J) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A null keyword clears the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.ivClear.setVisibility(((modelMKeyWordJavaLangStringLengthIvClearAndroidxDatabindingViewDataBindingSafeUnboxModelMKeyWordJavaLangStringLength0J) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // The listeners depend on no data, so they are set only on full invalidation rather than
        // on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback41);
        }
    }
    // clears the search field when the clear icon is tapped
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // etSearch
        android.widget.EditText etSearch = null;
        // etSearch.setText("")
        etSearch = this.etSearch;





        // sourceId is not checked, because 1 is the only callback id. For example, with keyword
        // "ab", a tap sets the text to "", the inverse listener stores "" in mKeyWord, and the
        // rebind hides ivClear.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
