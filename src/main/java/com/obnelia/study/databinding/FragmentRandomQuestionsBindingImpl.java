/*
 * Binds a QuestionActivityModelT to the random-questions screen. The search EditText is two-way
 * synced with model.mKeyWord, and the clear icon in mboundView2 is visible only while the keyword
 * is non-empty. Tapping that icon empties the search box through mCallback43 and
 * _internalCallbackOnClick. The binding also owns the included no-data list binding and forwards
 * invalidation, pending-binding checks, the lifecycle owner and execution to it. Change
 * notifications set bits in mDirtyFlags, and executeBindings consumes them.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentRandomQuestionsBindingImpl extends FragmentRandomQuestionsBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 bound slots. Slot 3, the LinearLayout, includes
        // layout_list_load_nodata, whose binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {R.layout.layout_list_load_nodata});
        // Ids start at 5 because slots 0 to 4 hold the root, etSearch, the clear icon, the
        // container and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.tvShakeIt, 8);
        sViewsWithIds.put(R.id.cbSelectAll, 9);
        sViewsWithIds.put(R.id.tvBatchChange, 10);
        sViewsWithIds.put(R.id.tvFinish, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the search text into model.mKeyWord. With no model or no mKeyWord, the typed text
        // is not stored anywhere but the view.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.QuestionActivityModelT model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWordJavaLangObjectNull = (model.mKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord = model.mKeyWord;

                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRandomQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the views and the included binding into a 12-slot array before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRandomQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is observed for model.mKeyWord and slot 1 for the included list binding.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.etSearch.setTag(null);
        // Registers the included binding as a child, so it rebinds along with this one and reports
        // changes back.
        setContainedBinding(this.list);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // The click callback is created first, so the first bind has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every mask in executeBindings contains. list.invalidateAll
                // then refreshes the included binding as well.
                mDirtyFlags = 0x8L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.QuestionActivityModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.QuestionActivityModelT Model) {
        // The model is stored before flag 0x4 is set. Since 0x4 is inside 0xd, the next pass
        // re-reads the keyword.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to the included binding too, so its live data can be observed.
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the included list binding, not a live-data field.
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
        // Bit 0x2 falls in no mask below except 0xf. A change in the list binding therefore
        // updates nothing here besides executeBindingsOn(list) at the end.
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
        // Takes and clears the flags under the lock, so changes made during this pass set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        int modelMKeyWordGetValueLength = 0;
        com.obnelia.study.model.QuestionActivityModelT model = mModel;
        boolean modelMKeyWordGetValueLengthInt0Boolean = false;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mKeyWord
                        modelMKeyWord = model.mKeyWord;
                    }
                    // Moves the slot 0 observation to the current mKeyWord, or drops it when that
                    // is null.
                    updateLiveDataRegistration(0, modelMKeyWord);


                    if (modelMKeyWord != null) {
                        // read model.mKeyWord.getValue()
                        modelMKeyWordGetValue = modelMKeyWord.getValue();
                    }


                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordGetValueLength = modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0;


                    // read model.mKeyWord.getValue().length() > 0
                    modelMKeyWordGetValueLengthInt0Boolean = (modelMKeyWordGetValueLength) > (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelMKeyWordGetValueLengthInt0Boolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        int ifModelMKeyWordGetValueLengthInt0BooleanViewVISIBLEViewGONE = 0;
        // The icon's visibility follows the keyword length. For example, "ab" has length 2 and
        // gives VISIBLE, while a null or empty keyword gives length 0 and GONE, so the icon takes
        // no space.
        if ((dirtyFlags & 0xdL) != 0) {

                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                ifModelMKeyWordGetValueLengthInt0BooleanViewVISIBLEViewGONE = ((modelMKeyWordGetValueLengthInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(ifModelMKeyWordGetValueLengthInt0BooleanViewVISIBLEViewGONE);
        }
        // The watcher and the click listener are attached only on passes that carry 0x8, such as
        // the one started by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback43);
        }
        // Runs the included binding's pending work on every pass, whatever this binding's flags
        // are.
        executeBindingsOn(list);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // etSearch
        android.widget.EditText etSearch = this.etSearch;
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;



        // sourceId is not checked because mCallback43, with id 1, is the only click callback here.
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {


            // Clearing the box fires the text watcher, which writes "" into model.mKeyWord through
            // etSearchandroidTextAttrChanged. A rebind then yields length 0, which makes the icon
            // GONE.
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
