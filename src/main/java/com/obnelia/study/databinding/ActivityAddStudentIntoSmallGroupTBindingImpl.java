/*
 * Binds the add-students-into-small-group screen to its model, keeping the search field and the
 * clear icon in step with the model's mKeyWord LiveData in both directions. Text typed in etSearch
 * reaches the model through an inverse listener. A change of mKeyWord marks the binding dirty, so
 * executeBindings copies the value back and shows the clear icon only while the keyword is
 * non-empty. Tapping that icon empties the field, which runs the same watcher path. Dirty bits are
 * 0x1 for the keyword value, 0x2 for a replaced model and 0x4 for a full refresh.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obnelia.study.R;

public class ActivityAddStudentIntoSmallGroupTBindingImpl extends ActivityAddStudentIntoSmallGroupTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 16 of the bindings array. Slots 0 to 2 (root, search field,
     * clear icon) have no entry here and are located by mapBindings as bound views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.tvSure, 15);
        sViewsWithIds.put(R.id.viewLoad, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback66;
    /**
     * Called when etSearch's text changes. It reads the current text and pushes it into
     * model.mKeyWord. If the model or mKeyWord is null, the text is dropped and nothing is stored.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.obnelia.study.model.AddStudentsIntoSmallGroupModelT model = mModel;
            // model != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            modelMKeyWordJavaLangObjectNull = (model) != (null);
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            if (modelMKeyWordJavaLangObjectNull) {

                modelMKeyWord = model.mKeyWord;

                // model.mKeyWord != null
                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {

                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 17-slot array (indexes 0 to 16), which the private
     * constructor then casts into typed view fields.
     */
    public ActivityAddStudentIntoSmallGroupTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddStudentIntoSmallGroupTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching registration slot 0 that
        // executeBindings uses for mKeyWord.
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
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (android.widget.Space) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Bound views get their tags reset to null once mapped, and setRootTag ties this binding
        // to root.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which is the pass that attaches the text watcher and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings rewrite
                // everything: the 0x7 mask covers it and the 0x4 branch attaches the listeners.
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
        // Only variable id 16 is handled, and it goes to setModel. Any other id returns false, so
        // the caller knows nothing was set.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddStudentsIntoSmallGroupModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddStudentsIntoSmallGroupModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as replaced so the next pass re-reads mKeyWord and re-registers its
            // observer. The lock keeps this bit from being lost while executeBindings swaps the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mKeyWord LiveData registered in executeBindings. Other slots
                // return false and schedule nothing.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 marks the keyword dirty. Returning true asks the binding to schedule a
        // rebind.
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
            // Copies and clears under the lock, so bits set while this pass runs stay for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMKeyWordLengthInt0 = 0;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.AddStudentsIntoSmallGroupModelT model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        boolean modelMKeyWordLengthInt0Number = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // Read model.mKeyWord
                modelMKeyWord = model.mKeyWord;
            }
            // Runs even when modelMKeyWord is null, so the LiveData of a replaced or removed model
            // stops being observed.
            updateLiveDataRegistration(0, modelMKeyWord);
            if (modelMKeyWord != null) {
                // Read model.mKeyWord.getValue()
                modelMKeyWordGetValue = modelMKeyWord.getValue();
            }
            // Read model.mKeyWord.getValue().length > 0
            modelMKeyWordLengthInt0Number = (modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0) > (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelMKeyWordLengthInt0Number) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read model.mKeyWord.getValue().length > 0 ? View.VISIBLE : View.GONE
            modelMKeyWordLengthInt0 = ((modelMKeyWordLengthInt0Number) ? ((int) (0)) : ((int) (8)));
        }
        // Example: a keyword "ab" has length 2, so the clear icon gets 0 (View.VISIBLE). A null
        // keyword, "" or a null model gives 8 (View.GONE) and null text.
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text already
            // matches. Because of this, the value echoed back through the watcher and mKeyWord
            // does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordLengthInt0);
        }
        // Runs only on a full refresh, so the watcher and the click listener are installed once
        // rather than on every keystroke.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback66);
        }
    }

    /**
     * There is only one click callback, so sourceId is not checked. Emptying the field fires the
     * text watcher, which stores "" in mKeyWord, and the next pass then hides the icon.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.widget.EditText ivImageSearch = this.etSearch;
        // etSearch != null
        boolean ivImageSearchJavaLangObjectNull = false;
        ivImageSearchJavaLangObjectNull = (ivImageSearch) != (null);
        if (ivImageSearchJavaLangObjectNull) {

            ivImageSearch.setText(((java.lang.CharSequence)("")));
        }
    }
}
