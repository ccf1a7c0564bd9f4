/*
 * Binds the approved students list screen to a TestApprovedStudentsListModel, in both directions
 * for the search keyword. Typing into etSearch runs an inverse listener that writes
 * model.mKeyWord. The LiveData observed in slot 0 then sets bit 0x1, and executeBindings writes
 * the text back and shows the clear image only while the keyword is non-empty. Clicking that image
 * empties etSearch, and the change goes through the same path. The no-data image, the text watcher
 * and the click listener are set only in a full refresh, bit 0x4.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentTestApprovedStudentsListBindingImpl extends FragmentTestApprovedStudentsListBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this id table has a bound expression; slots 1 to 3 are found through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Runs after each edit of etSearch: it reads the field's text and stores it in model.mKeyWord,
     * and drops the text when the model or the LiveData is null.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.value
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.TestApprovedStudentsListModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // This setValue triggers onChangeModelMKeyWord and a rebind that writes the
                    // same text back; TextViewBindingAdapter.setText skips text equal to what is
                    // already shown, which keeps the cursor in place and ends the loop.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentTestApprovedStudentsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a nine-slot bindings array: slot 0 is the root, 1 etSearch, 2 the clear image, 3
        // ivNoData, and 4 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTestApprovedStudentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.etSearch.setTag(null);
        this.ivNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first pass installs the text watcher and the click listener and
        // sets the ivNoData visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 16 is accepted; it is the same id setModel passes to
        // notifyPropertyChanged.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.TestApprovedStudentsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.TestApprovedStudentsListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as changed; executeBindings then re-registers slot 0 on the new
            // model's mKeyWord.
            mDirtyFlags |= 0x2L;
        }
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
        // Field id 0 stands for a change of the LiveData's value; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so changes made during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.TestApprovedStudentsListModel model = mModel;
        java.lang.String modelMKeyWordValue = null;
        androidx.recyclerview.widget.RecyclerView.Adapter rvListGetAdapter = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int modelMKeyWordValueLength = 0;
        boolean rvListGetAdapterItemCountInt0 = false;
        int modelMKeyWordValueLengthInt08 = 0;
        boolean modelMKeyWordValueLengthInt0 = false;
        int rvListGetAdapterItemCount = 0;
        int rvListGetAdapterItemCountInt08 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Points observer slot 0 at the current mKeyWord, or at nothing when the model or
                // the field is null.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.value
                    modelMKeyWordValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.value.length()
                modelMKeyWordValueLength = ((modelMKeyWordValue) != null) ? (modelMKeyWordValue.length()) : (0);


                // read model.mKeyWord.value.length() > 0
                modelMKeyWordValueLengthInt0 = (modelMKeyWordValueLength) > (0);
            // A keyword of "ab" has length 2 and gives visibility 0 (View.VISIBLE); null or ""
            // gives length 0 and visibility 8 (View.GONE), which hides the clear image.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordValueLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.mKeyWord.value.length() > 0 ? 0 : 8
                modelMKeyWordValueLengthInt08 = ((modelMKeyWordValueLengthInt0) ? (0) : (8));
        }

        // The adapter count is read only on a full refresh, bit 0x4, and later list changes do not
        // re-evaluate it here; rvList must already have an adapter, because getAdapter() is
        // dereferenced.
        if((dirtyFlags & 0x4L) != 0) {
            // read rvList.getAdapter()
            rvListGetAdapter = rvList.getAdapter();

            // read rvList.getAdapter().getItemCount()
            rvListGetAdapterItemCount = rvListGetAdapter.getItemCount();


                // read rvList.getAdapter().getItemCount() == 0
                rvListGetAdapterItemCountInt0 = (rvListGetAdapterItemCount) == (0);
            // An empty adapter, with count 0, gives visibility 0 and shows ivNoData; a count of 5
            // gives 8 and hides it.
            if((dirtyFlags & 0x4L) != 0) {
                if(rvListGetAdapterItemCountInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // read rvList.getAdapter().getItemCount() == 0 ? 0 : 8
                rvListGetAdapterItemCountInt08 = ((rvListGetAdapterItemCountInt0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue);
            this.mboundView2.setVisibility(modelMKeyWordValueLengthInt08);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs the inverse listener as the text watcher; the three other hooks are null,
            // so edits only reach the model through etSearchandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivNoData.setVisibility(rvListGetAdapterItemCountInt08);
            this.mboundView2.setOnClickListener(mCallback10);
        }
    }
    // clears the search text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback10 is the only click source; emptying the field
        // fires the inverse listener, which sets mKeyWord to "" and hides the image on the next
        // pass.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): !(model.mKeyWord.value.length() > 0)
        flag 4 (0x10L): model.mKeyWord.value.length() > 0
        flag 5 (0x20L): !(rvList.getAdapter().getItemCount() == 0)
        flag 6 (0x40L): rvList.getAdapter().getItemCount() == 0
    flag mapping end*/
}
