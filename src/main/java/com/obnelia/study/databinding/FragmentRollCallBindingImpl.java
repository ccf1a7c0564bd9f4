/*
 * Binds the fragment_roll_call layout to a QuestionActivityModelT. The model's mKeyWord LiveData
 * and the search EditText follow each other both ways, and an image view is visible only while the
 * keyword is non-empty; clicking it clears the box. Two sources are observed: mKeyWord in slot 0
 * and the included list binding in slot 1. Setters and observers set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears the bits under the lock, updates the views
 * whose inputs changed, and then executes the list binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRollCallBindingImpl extends FragmentRollCallBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The LinearLayout in slot 3 holds the included
        // layout_list_load_nodata, whose binding fills slot 4 and becomes the list field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Slots 5 to 8 are views with ids but no expressions; mapping collects them so the base
        // class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvEdit, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView boundView2;
    @NonNull
    private final android.widget.LinearLayout boundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Runs on EditText text changes and stores the text in model.mKeyWord. A null model or a null
     * mKeyWord makes it do nothing.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.value
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.QuestionActivityModelT model = mModel;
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




                    // If mKeyWord reports this change, bit 0x1 is set and the rebind writes the
                    // same text back. The library setText ignores contents that already match, so
                    // no loop follows.
                    modelMKeywordValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 means mKeyWord changed, 0x2 means the list binding changed, 0x4 means a new
     * model, 0x8 means a full rebind. -1L starts with all of them set.
     */
    private long mDirtyFlags = -1L;
    public FragmentRollCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRollCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count: slot 0 for mKeyWord and slot 1 for the list binding.
        // The SmartRefreshLayout in slot 0 of the bindings array is the layout's root view.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.etSearch.setTag(null);
        // Makes this binding the container of the included list binding.
        setContainedBinding(this.list);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.refresh.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Full invalidation at the end, so the first pass sets the text and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in; it lies inside the 0xd mask, so all
                // model-driven values are recomputed.
                mDirtyFlags = 0x8L;
        }
        // Also refreshes the included list binding completely.
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding or the list binding has unprocessed bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the model variable, the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.QuestionActivityModelT) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.QuestionActivityModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // In this class the model bit is 0x4, because 0x2 is already used for the list
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The list binding gets the same lifecycle owner, so its own LiveData observation follows
        // this fragment's owner.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler: 0 is mKeyWord, 1 is the list binding. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        // Sets bit 0x2, which lies outside the 0xd mask. A change reported by the list only
        // schedules a pass; that pass skips the keyword work and still ends in
        // executeBindingsOn(list).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and reset under the lock, so updates that arrive during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringModelMKeywordValue = null;
        int ViewVISIBLEViewGONE = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeywordValue = null;
        com.obnelia.study.model.QuestionActivityModelT model = mModel;
        int modelMKeywordValueJavaLangStringLengthInt0 = 0;
        java.lang.String modelMKeywordValueJavaLangString = null;
        boolean modelMKeywordValueJavaLangStringLength0Boolean = false;

        // 0xd is 0x1, 0x4 and 0x8 together: a keyword change, a model change or a full rebind. A
        // list-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeywordValue = model.mKeyWord;
                }
                // Registration is refreshed on each recompute, so after setModel the new model's
                // mKeyWord is observed; null stops the observation.
                updateLiveDataRegistration(0, modelMKeywordValue);


                if (modelMKeywordValue != null) {
                    // read model.mKeyWord.value
                    modelMKeywordValueJavaLangString = modelMKeywordValue.getValue();
                }


                // Null text leaves the length at 0. Example: null or "" gives GONE; "quiz" has
                // length 4 and gives VISIBLE.
                if (modelMKeywordValueJavaLangString != null) {
                    // read model.mKeyWord.value.length()
                    modelMKeywordValueJavaLangStringLengthInt0 = modelMKeywordValueJavaLangString.length();
                }
                // read model.mKeyWord.value.length() > 0

                modelMKeywordValueJavaLangStringLength0Boolean = (modelMKeywordValueJavaLangStringLengthInt0) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelMKeywordValueJavaLangStringLength0Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.mKeyWord.value.length() > 0 ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONE = ((modelMKeywordValueJavaLangStringLength0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read model.mKeyWord.value
                javaLangStringModelMKeywordValue = modelMKeywordValueJavaLangString;
        }
        // batch finished
        if ((0xdL & dirtyFlags) != 0) {

            // Text and visibility are updated together, under the same 0xd condition that computed
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, javaLangStringModelMKeywordValue);
            this.boundView2.setVisibility(ViewVISIBLEViewGONE);
        }
        // The text watcher and the click listener depend on nothing in the model, so they are
        // attached only under the full-rebind bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.boundView2.setOnClickListener(mCallback4);
        }
        // Runs the included list binding's pending work in every pass.
        executeBindingsOn(list);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;
        // sourceId is not checked; the only click callback here is created with id 1.
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {


            // Setting "" runs the text watcher, whose inverse listener stores "" in mKeyWord. Once
            // that change is reported, the rebind hides the clicked image view.
            etSearch.setText("");
        }
    }
}
