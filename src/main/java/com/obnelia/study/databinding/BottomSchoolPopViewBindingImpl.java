/*
 * Keeps the text of etSearch in two-way sync with model.inputSchoolName and shows ivClear only
 * while that text is non-empty. Changes arrive three ways: setModel sets bit 0x2, the observed
 * LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings snapshots
 * and clears the flags. Any of those bits refreshes the text and the ivClear visibility, but only
 * 0x4 installs the text watcher and the click listener. Typing flows back through
 * etSearchandroidTextAttrChanged into the LiveData. Tapping ivClear empties etSearch, which runs
 * that same path.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class BottomSchoolPopViewBindingImpl extends BottomSchoolPopViewBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed, in slots 3 to 15. etSearch (1) and ivClear
        // (2) are located by their tags instead, and the array size is 16 (slots 0 to 15).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbSelectAll, 3);
        sViewsWithIds.put(R.id.tvPopTitle, 4);
        sViewsWithIds.put(R.id.imagDeleteDialog, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
        sViewsWithIds.put(R.id.tvDropDown, 8);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.ivNoData, 12);
        sViewsWithIds.put(R.id.rvAddEvent, 13);
        sViewsWithIds.put(R.id.classicsFooter, 14);
        sViewsWithIds.put(R.id.clSearch, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for ivClear with source id 1; it forwards each click to
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.inputSchoolName.getValue()
            //         is model.inputSchoolName.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.AddNewGradesTModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.inputSchoolName
            com.obnelia.study.view.MyLiveData<java.lang.String> modelInputSchoolName = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelInputSchoolName = model.inputSchoolName;

                modelJavaLangObjectNull = (modelInputSchoolName) != (null);
                if (modelJavaLangObjectNull) {




                    // Setting the value notifies the observed LiveData, which sets 0x1 and
                    // requests a rebind. The text adapter compares the new value with what
                    // etSearch already shows, so this round trip does not rewrite the field.
                    modelInputSchoolName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BottomSchoolPopViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSchoolPopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, index 0, which updateLiveDataRegistration uses for
        // model.inputSchoolName.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // These tags are cleared once mapBindings has used them to find the two views that
        // bindings feed.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback17, because the first pass installs that listener
        // on ivClear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. It passes the 0x7 check for text and visibility and
                // also the 0x4 check that installs the listeners.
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
        // Only this variable id is accepted; any other id returns false and leaves the model
        // unchanged.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddNewGradesTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddNewGradesTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 alone redraws the text and visibility but does not reinstall the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches, so property observers of this binding learn
        // that the model changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the inputSchoolName LiveData registered in executeBindings.
                return onChangeModelInputSchoolName((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInputSchoolName(com.obnelia.study.view.MyLiveData<java.lang.String> ModelInputSchoolName, int fieldId) {
        // A change on the LiveData arrives with BR._all and sets 0x1. Other field ids return
        // false, so no rebind is requested for them.
        if (fieldId == com.obnelia.study.BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInputSchoolNameGetValue = null;
        com.obnelia.study.model.AddNewGradesTModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelInputSchoolName = null;
        boolean modelInputSchoolNameGetValueLengthGreaterThan0 = false;
        int ivClearViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.inputSchoolName
                    modelInputSchoolName = model.inputSchoolName;
                }
                // Registering again on each pass moves the observer when a new model brings a
                // different LiveData, and drops it when the model or field is null.
                updateLiveDataRegistration(0, modelInputSchoolName);


                if (modelInputSchoolName != null) {
                    // read model.inputSchoolName.getValue()
                    modelInputSchoolNameGetValue = modelInputSchoolName.getValue();
                }


                // read (model.inputSchoolName.getValue()).length()
                modelInputSchoolNameGetValueLengthGreaterThan0 = ((modelInputSchoolNameGetValue != null ? modelInputSchoolNameGetValue.length() : 0)) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                // Worked example: a value of "abc" has length 3, so 0x10 is set and ivClear
                // becomes VISIBLE. A null value counts as length 0, which gives 0x8 and GONE.
                if(modelInputSchoolNameGetValueLengthGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (model.inputSchoolName.getValue()).length() > (0) ? View.VISIBLE : View.GONE
                ivClearViewVISIBLEViewGONE = ((modelInputSchoolNameGetValueLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or LiveData passes null here, the same as a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelInputSchoolNameGetValue);
            this.ivClear.setVisibility(ivClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is attached; the three null callbacks mean no before, on
            // or after text hooks are added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety

        android.widget.EditText searchEditText = this.etSearch;

        // Ignores sourceId because mCallback17 is the only callback. Clearing the text fires the
        // inverse listener, which writes the cleared text into the LiveData, and the next pass
        // then hides ivClear since the length is 0.
        if (searchEditText != null) {
            searchEditText.setText("");
        }
    }
}
