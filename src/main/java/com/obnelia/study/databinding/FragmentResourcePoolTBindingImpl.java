/*
 * Binds a fragment layout with a search box to a ResourcePoolModelT. The model's mKeyWord LiveData
 * and the EditText are kept in step in both directions, and an image view is shown only while the
 * keyword is non-empty; clicking it empties the box. Setters and change callbacks only set bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under the
 * object lock and pushes values into the views. Text the user types travels back through the
 * inverse listener into mKeyWord. The included view_load binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResourcePoolTBindingImpl extends FragmentResourcePoolTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all. The view in slot 3 hosts the included view_load layout, and
        // that layout's binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Views that carry an id but no bound expression still get fixed slots, 5 to 11. This lets
        // mapBindings hand them to the base-class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.rvListCourse, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 11);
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
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Reverse half of the two-way text binding: runs when the EditText text changes and copies the
     * text into model.mKeyWord. It does nothing when either the model or mKeyWord is null.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.value
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.ResourcePoolModelT model = mModel;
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




                    // If mKeyWord reports this write to its observers, onChangeModelMKeyWord sets
                    // bit 0x1 and a rebind puts the same text back. The library setText leaves the
                    // view alone when its contents already match, so the round trip does not loop.
                    modelMKeywordValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 means mKeyWord changed, 0x2 means the model was replaced, and 0x4 means a
     * full rebind. Starting at -1L marks everything dirty before the first pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentResourcePoolTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an array of 12 views or
        // bindings, indexed by the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResourcePoolTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is filled later with mKeyWord
        // through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapping left on bound views. setRootTag then stores this binding on
        // the root view so it can be found from that view.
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
        mCallback3 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Construction ends with a full invalidation, so the first pass also runs the listener
        // wiring that only happens under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any partial bits are replaced by 0x4, which the 0x7
                // mask in executeBindings still treats as dirty for every value.
                mDirtyFlags = 0x4L;
        }
        boundViewLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or its included one has unprocessed dirty bits.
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
        // 16 is the id of the model variable, the same id that setModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ResourcePoolModelT) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ResourcePoolModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x2 is set here. The model's contents are read again from mModel during
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData as well, so it must use the same lifecycle owner.
        boundViewLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mKeyWord LiveData registered in executeBindings. Any other slot is
                // ignored.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only field id 0 marks the keyword dirty. Returning true lets the base class schedule a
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringModelMKeywordValue = null;
        int ViewVISIBLEViewGONE = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeywordValue = null;
        com.obnelia.study.model.ResourcePoolModelT model = mModel;
        int modelMKeywordValueJavaLangStringLengthInt0 = 0;
        java.lang.String modelMKeywordValueJavaLangString = null;
        boolean modelMKeywordValueJavaLangStringLength0Boolean = false;

        // 0x7 covers a keyword change, a model change and a full rebind; any of them recomputes
        // the text and the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeywordValue = model.mKeyWord;
                }
                // Registration is redone on every recompute, so a replaced model or LiveData is
                // observed instead of the old one. Passing null drops the observation.
                updateLiveDataRegistration(0, modelMKeywordValue);


                if (modelMKeywordValue != null) {
                    // read model.mKeyWord.value
                    modelMKeywordValueJavaLangString = modelMKeywordValue.getValue();
                }


                // A null keyword counts as length 0, so both null and "" give GONE. For "math" the
                // length is 4 and the view becomes VISIBLE.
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

            // Text and visibility are written together whenever any of the three bits was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, javaLangStringModelMKeywordValue);
            this.boundView2.setVisibility(ViewVISIBLEViewGONE);
        }
        // The text watcher and the click listener do not depend on the model, so they are attached
        // only on a full rebind, such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.boundView2.setOnClickListener(mCallback3);
        }
        // Runs any pending updates of the included view_load binding in the same pass.
        executeBindingsOn(boundViewLoad);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;
        // sourceId is not checked, because only one click callback, created with id 1, leads here.
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {


            // Clearing the text runs the text watcher, which sends "" through the inverse listener
            // into mKeyWord. Once that change is reported, the next rebind hides the clicked image
            // view.
            etSearch.setText("");
        }
    }
}
