/*
 * Binds a fragment layout to a ResourcesModel. The layout has a search EditText, an image view
 * that clears it, a list area and a footer with a select-all box and a delete label. Only the
 * search text and the clear view's visibility are driven by the model: mKeyWord and the EditText
 * stay in step both ways. Everything else is only looked up and handed to the base class. Setters
 * and observers record work as bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits in one pass and also runs the included view_load binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResourcesBindingImpl extends FragmentResourcesBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all. The view in slot 3 contains the included view_load layout, and
        // that layout's binding sits in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Slots 5 to 14 belong to views that have an id but no bound expression. mapBindings still
        // fills them so they reach the base-class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.viewFooter, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.cbSelectAll, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatchDelete, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView boundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView3;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding boundViewLoad;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Called on each EditText text change. It writes the current text into model.mKeyWord, but
     * only when the model and mKeyWord are both non-null; otherwise the typed text stays in the
     * view alone.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.value
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.ResourcesModel model = mModel;
            // model != null
            boolean modelMKeywordJavaLangObjectNull = false;
            // model
            modelMKeywordJavaLangObjectNull = (model) != (null);
            if (modelMKeywordJavaLangObjectNull) {


                // model.mKeyWord
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeywordValue = model.mKeyWord;
                // model.mKeyWord != null
                boolean modelMKeywordValueJavaLangObjectNull = false;
                // model.mKeyWord
                modelMKeywordValue = model.mKeyWord;
                // model.mKeyWord != null
                modelMKeywordValueJavaLangObjectNull = (modelMKeywordValue) != (null);
                if (modelMKeywordValueJavaLangObjectNull) {




                    // When mKeyWord reports this write, bit 0x1 is set and the following rebind
                    // sets the same string back into etSearch. The library setText leaves matching
                    // contents untouched, which stops the change from bouncing back and forth.
                    modelMKeywordValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 means the keyword changed, 0x2 means a new model, 0x4 means a full rebind.
     * The initial -1L has every bit set.
     */
    private long mDirtyFlags = -1L;
    public FragmentResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must match the slot count used in the static block, because mapBindings sizes its
        // result array from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observed field exists; it is slot 0, used for
        // mKeyWord. Each constructor argument is cast from the slot that mapBindings filled for
        // that view.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Tags left on bound views by mapping are cleared. setRootTag links the root view to this
        // binding.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundViewLoad = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Makes this binding the container of the view_load binding.
        setContainedBinding(this.boundViewLoad);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // A full invalidation at the end guarantees a first pass that binds the text and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than adds bits; 0x4 alone still passes the 0x7 mask, so all
                // values are recomputed.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both bindings refresh completely.
        boundViewLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending while this binding or its included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (boundViewLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the model variable, matching the id that setModel reports through
        // notifyPropertyChanged. Other ids are not handled and return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ResourcesModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ResourcesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Records only that the model changed; the values are read from mModel during the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding's LiveData observation tied to the same owner as this one.
        boundViewLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the mKeyWord LiveData, is observed; changes from other slots return
                // false and trigger nothing.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true, which lets the base class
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
        // Taking and clearing the flags in one locked step means a change arriving mid-pass leaves
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringModelMKeywordValue = null;
        int ViewVISIBLEViewGONE = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeywordValue = null;
        com.obnelia.study.model.ResourcesModel model = mModel;
        int modelMKeywordValueJavaLangStringLengthInt0 = 0;
        java.lang.String modelMKeywordValueJavaLangString = null;
        boolean modelMKeywordValueJavaLangStringLength0Boolean = false;

        // Any of bits 0x1, 0x2 or 0x4 forces the keyword, the text and the visibility to be read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeywordValue = model.mKeyWord;
                }
                // Slot 0 is re-pointed at whatever mKeyWord is now, so a new model's LiveData
                // replaces the old one. With a null model or a null mKeyWord the slot observes
                // nothing.
                updateLiveDataRegistration(0, modelMKeywordValue);


                if (modelMKeywordValue != null) {
                    // read model.mKeyWord.value
                    modelMKeywordValueJavaLangString = modelMKeywordValue.getValue();
                }


                // A null value leaves the length at 0. Example: null or "" gives GONE, while
                // "notes" has length 5 and gives VISIBLE.
                if (modelMKeywordValueJavaLangString != null) {
                    // read model.mKeyWord.value.length()
                    modelMKeywordValueJavaLangStringLengthInt0 = modelMKeywordValueJavaLangString.length();
                }
                // read model.mKeyWord.value.length() > 0

                modelMKeywordValueJavaLangStringLength0Boolean = (modelMKeywordValueJavaLangStringLengthInt0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeywordValueJavaLangStringLength0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.mKeyWord.value.length() > 0 ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONE = ((modelMKeywordValueJavaLangStringLength0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read model.mKeyWord.value
                javaLangStringModelMKeywordValue = modelMKeywordValueJavaLangString;
        }
        // batch finished
        if ((0x7L & dirtyFlags) != 0) {

            // The EditText text and the clear view's visibility are written together in the same
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, javaLangStringModelMKeywordValue);
            this.boundView2.setVisibility(ViewVISIBLEViewGONE);
        }
        // Listeners are attached only when bit 0x4 is set, that is on the first pass and after
        // invalidateAll, because they never change with the model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.boundView2.setOnClickListener(mCallback1);
        }
        // Brings the included view_load binding up to date in the same pass.
        executeBindingsOn(boundViewLoad);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;
        // The single click callback is created with id 1, so sourceId needs no check.
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {


            // Emptying the box runs the text watcher, so the inverse listener stores "" in
            // mKeyWord. After that change is reported, the rebind sets the clear view to GONE.
            etSearch.setText("");
        }
    }
}
