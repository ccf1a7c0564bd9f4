/*
 * Binds a search box to the keyword LiveData of a StudentsSmallGroupModelT in both directions, and
 * shows the clear icon next to it only while that keyword has text. Model changes, keyword changes
 * and full refreshes each record a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings consumes the bits, re-reads the keyword and updates the EditText and the icon.
 * Edits in the box are written back by the inverse listener, and tapping the icon empties the box,
 * which reaches the model through that listener.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obnelia.study.R;

public class ActivityStudentNotInsmallGroupTBindingImpl extends ActivityStudentNotInsmallGroupTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here supply slots 3 to 16 of the bindings array. Slots 0 to 2 (the root, EditText
        // and clear icon) are located through layout tags, which the constructor clears after use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.viewSearch, 4);
        sViewsWithIds.put(R.id.tvDropDown, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
        sViewsWithIds.put(R.id.rvList, 10);
        sViewsWithIds.put(R.id.classicsFooter, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.cbSelectAll, 13);
        sViewsWithIds.put(R.id.tvCancel, 14);
        sViewsWithIds.put(R.id.tvBatchGroup, 15);
        sViewsWithIds.put(R.id.viewLoad, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Copies the EditText text into model.mKeyWord whenever the watcher reports an edit. A null
     * model or keyword means the edit is not kept.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.StudentsSmallGroupModelT model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWordJavaLangObjectNull = (model.mKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    model.mKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // OnClickListener
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityStudentNotInsmallGroupTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 root, 1 EditText, 2 clear icon, then the fourteen registered ids at 3 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStudentNotInsmallGroupTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: the keyword at local id 0. Arguments follow the
        // superclass parameter order, so slots appear shuffled; for example, the checkbox is slot
        // 13 but comes first.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.widget.Space) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full refresh, so the first pass installs the watcher and click
        // listener even while mModel is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the starting -1 with just 0x4. The 0x7 tests in
                // executeBindings include this bit, so a full refresh also rewrites the text and
                // icon.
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
        // Only variable id 16 is handled; other ids return false. A value of the wrong type for id
        // 16 fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.StudentsSmallGroupModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.StudentsSmallGroupModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 sends the next pass back to model.mKeyWord, moving the LiveData registration
            // to the new model. notifyPropertyChanged(16) informs listeners of this binding's own
            // model property.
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
        // Only field id 0, a change of the whole value, counts. It sets bit 0x1 and returns true
        // so a rebind is scheduled.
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
        synchronized(this) {
            // Taking and zeroing the flags inside one lock lets changes made during this pass
            // raise new bits and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.StudentsSmallGroupModelT model = mModel;
        java.lang.String modelMKeyWordGetValue = null;
        boolean modelMKeyWordGetValueLengthInt0 = false;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int modelMKeyWordGetValueLengthInt0BooleanViewGONEViewVISIBE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Passing null unregisters the previous LiveData, so a replaced model or a missing
                // keyword stops stale updates.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }

                // a missing value counts as empty
                modelMKeyWordGetValueLengthInt0 = (modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0) > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordGetValueLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordGetValueLengthInt0BooleanViewGONEViewVISIBE = ((modelMKeyWordGetValueLengthInt0) ? (0) : (android.view.View.GONE));
        }
        if ((0x7L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        if ((0x4L & dirtyFlags) != 0) {

            // Only a full refresh (0x4) installs these, once per construction or invalidateAll.
            // The inverse listener reads mModel when it fires, so a model swap needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: keyword "hi" has length 2, giving 0 (VISIBLE); null or empty has length
            // 0, giving GONE.
            this.mboundView2.setVisibility(modelMKeyWordGetValueLengthInt0BooleanViewGONEViewVISIBE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // clears the search text
            if (etSearch != null) {
                // sourceId goes unchecked, as callback 1 is the only one. The empty text reaches
                // the watcher, so with a model and keyword set the keyword becomes empty and the
                // next pass hides the icon.
                etSearch.setText("");
            }
    }
}
