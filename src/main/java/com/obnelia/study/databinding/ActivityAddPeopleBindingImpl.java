/*
 * Binds a people list screen to an AddPeopleTModel. The search box is kept in two-way sync with
 * the String LiveData model.mKeyWord, and a clear button beside it is shown only while that
 * keyword is non-empty. The included layout_list_load_nodata layout sits in llContainer as the
 * child binding list, and invalidation, pending checks, the lifecycle owner and every
 * executeBindings pass are forwarded to it. Tapping the clear button empties the search box, and
 * the text watcher then writes the empty string back into the model.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;

/**
 * Also acts as the click callback target: the single click listener, built with id 1, calls back
 * into _internalCallbackOnClick.
 */
public class ActivityAddPeopleBindingImpl extends ActivityAddPeopleBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the bindings array; slot 3, the LinearLayout, includes
        // layout_list_load_nodata, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {R.layout.layout_list_load_nodata});
        // ID-only views fill slots 5 to 12; slots 0 to 4 are the root, the EditText, the clear
        // ImageView, the container and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.classicsFooter, 9);
        sViewsWithIds.put(R.id.cbSelectAll, 10);
        sViewsWithIds.put(R.id.tvExport, 11);
        sViewsWithIds.put(R.id.tvAdd, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Shown or hidden from the keyword length and wired to clickListener in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView ivClearSearch;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // OnChangeListeners
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the search box text into model.mKeyWord on each change when both the model and
        // the LiveData are non-null; the setValue returns as a slot-0 change that refreshes the
        // clear button.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AddPeopleTModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityAddPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for the keyword LiveData and 1 for the included binding, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[10]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.etSearch.setTag(null);
        // Makes list a contained child, so its rebind requests are routed through this binding.
        setContainedBinding(this.list);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.ivClearSearch = (android.widget.ImageView) bindings[2];
        this.ivClearSearch.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[3];
        this.llContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Starts with only the setup bit 0x8; mask 0xd includes it, so the first pass also reads
        // the keyword.
        invalidateAll();
    }

    /**
     * Also invalidates the child binding so both are fully redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        list.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included list still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 16 is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddPeopleTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddPeopleTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new or null model re-reads mKeyWord and moves the
            // slot-0 observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A keyword change with fieldId 0 sets bit 0x1, which alone is enough to enter the 0xd branch.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not part of mask 0xd or 0x8; the included views are refreshed by
     * executeBindingsOn(list) at the end of each pass.
     */
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, reads the keyword once, and derives the
     * clear button visibility from its length.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int ivClearSearchAndroidVisibilityVISIBLEIvClearSearchAndroidVisibilityGONE = 0;
        com.obnelia.study.model.AddPeopleTModel model = mModel;
        int modelMKeyWordGetValueJavaLangStringLength = 0;
        boolean modelMKeyWordGetValueJavaLangStringLengthInt0 = false;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mKeyWord
                        modelMKeyWord = model.mKeyWord;
                    }
                    // Slot 0 observes the current mKeyWord; null drops the old observer when the
                    // model or field is missing.
                    updateLiveDataRegistration(0, modelMKeyWord);


                    if (modelMKeyWord != null) {
                        // read model.mKeyWord.getValue()
                        modelMKeyWordGetValue = modelMKeyWord.getValue();
                    }


                    // A null keyword keeps length 0, so it counts as empty.
                    if (modelMKeyWordGetValue != null) {
                        // read model.mKeyWord.getValue().length()
                        modelMKeyWordGetValueJavaLangStringLength = modelMKeyWordGetValue.length();
                    }


                    // read model.mKeyWord.getValue().length() > 0
                    modelMKeyWordGetValueJavaLangStringLengthInt0 = (modelMKeyWordGetValueJavaLangStringLength) > (((int) 0));
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelMKeyWordGetValueJavaLangStringLengthInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    ivClearSearchAndroidVisibilityVISIBLEIvClearSearchAndroidVisibilityGONE = ((modelMKeyWordGetValueJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: the keyword "ab" has length 2, so the button is VISIBLE, while "" or null gives
        // 0 and GONE; setText leaves etSearch alone if it already shows that text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.ivClearSearch.setVisibility(ivClearSearchAndroidVisibilityVISIBLEIvClearSearchAndroidVisibilityGONE);
        }
        // Setup-only branch, so the text watcher and the click listener are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClearSearch.setOnClickListener(clickListener);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(list);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clear the search text
        if (etSearch != null) {
            // Setting the text fires the watcher, whose inverse listener stores "" in
            // model.mKeyWord; that sets bit 0x1, and the next pass finds length 0 and hides the
            // button. sourceId is not checked because this binding creates only listener id 1.
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): list
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
