/*
 * Binds a layout to a JoinReviewModel so that the search EditText mirrors the model's mKeyWord in
 * both directions, and ivNoData is shown or hidden by whether rvList's adapter has items.
 * setModel, a mKeyWord change, or invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears them under the lock. The empty-list check runs only on
 * the invalidate-all pass, so ivNoData's visibility is set when the binding is created or
 * invalidated, not on later keyword or model changes.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentJoinReviewBindingImpl extends FragmentJoinReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps id-only views to slots 3 to 14. Slots 0 to 2 are the root, etSearch and ivNoData,
        // which carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.classicsFooter, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.viewBack, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.cbSelectAll, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.tvExport, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatchReview, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentJoinReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots must cover every index the private constructor reads, from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJoinReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, is the mKeyWord live data.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.Space) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.etSearch.setTag(null);
        this.ivNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still drives every branch, since both the 0x7 and 0x4 masks
                // contain it.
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
        // Variable id 16 carries the model, which must be a JoinReviewModel, or the cast throws
        // ClassCastException. Other ids return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.JoinReviewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.JoinReviewModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
        // Field id 0 is a new live-data value. It marks 0x1 and returns true so a rebind is
        // scheduled.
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
        // Taking and zeroing the flags atomically lets changes made during this pass queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.JoinReviewModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // Re-reads mKeyWord on a keyword change (0x1), a new model (0x2) or invalidate-all (0x4),
        // and moves the live-data observation to the current instance or drops it on null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        // rvList must already have an adapter when bindings first run, since getAdapter() is
        // dereferenced. An empty list records 0x10 and a non-empty one 0x8 in the local flags.
        if ((dirtyFlags & 0x4L) != 0) {
            // read rvList.getAdapter().getItemCount() == 0
            if (this.rvList.getAdapter().getItemCount() == 0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows the keyword, or null when the model or mKeyWord is null. Equal text is
            // skipped, so writes from the inverse listener do not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on invalidate-all. After each edit it calls
            // etSearchandroidTextAttrChanged, which writes the text into mKeyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            // show the empty-list image only when the list has no items
            this.ivNoData.setVisibility(this.rvList.getAdapter().getItemCount() != 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the EditText's current text into mKeyWord when both the model and mKeyWord are
        // non-null, and otherwise drops the edit.
        @Override
        public void onChange() {
            // Inverse of Model.mKeyWord.getValue()
            //         is Model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.obnelia.study.model.JoinReviewModel model = mModel;



            ModelJavaLangObjectNull = (model) != (null);
            if (ModelJavaLangObjectNull) {


                // Model.mKeyWord != null
                boolean ModelMKeyWordJavaLangObjectNull = false;
                // Model.mKeyWord
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;


                ModelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (ModelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.mKeyWord
        flag 1 (0x2L): Model
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): rvList.getAdapter().getItemCount() == 0 is false
        flag 4 (0x10L): rvList.getAdapter().getItemCount() == 0 is true
    flag mapping end*/
}
