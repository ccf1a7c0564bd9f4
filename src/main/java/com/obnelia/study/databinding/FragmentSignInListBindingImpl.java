/*
 * Binds the sign-in list layout to a SignInIngModel and keeps the search box and its clear icon in
 * step with the model's keyword in both directions. Setting the model, a keyword change or
 * invalidateAll sets bits in mDirtyFlags, and requestRebind schedules executeBindings. That pass
 * copies the keyword into etSearch and shows the clear icon only when the keyword is non-empty.
 * Text typed into etSearch flows back into model.mKeyWord through the inverse listener, and a tap
 * on the icon empties the field, which takes the same path. The included list layout is a
 * contained binding that is invalidated, queried, executed and given the lifecycle owner along
 * with this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentSignInListBindingImpl extends FragmentSignInListBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. Slot 3 is the LinearLayout holding the layout_list_load_nodata include,
        // and the include's binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {R.layout.layout_list_load_nodata});
        // Views found by id get slots 5 to 10. Slots 0 to 2 (root, search field, clear icon) come
        // from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.viewSearch, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.cbSelectAll, 8);
        sViewsWithIds.put(R.id.tvExport, 9);
        sViewsWithIds.put(R.id.tvBatchChange, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clear icon for the search field. Its visibility follows the keyword length, and its click
     * empties etSearch.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Container that hosts the included list layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSearch's text changes and writes that text into model.mKeyWord. If the model
        // or its keyword LiveData is null, the text is silently dropped.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.SignInIngModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;



            modelMKeyWordJavaLangObjectNull = (model) != (null);
            if (modelMKeyWordJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // Setting the LiveData comes back as dirty flag 0x1, so the value is pushed
                    // into etSearch again on the next pass. TextViewBindingAdapter.setText skips
                    // text that already matches, so the round trip stops there.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSignInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.etSearch.setTag(null);
        setContainedBinding(this.list);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before this call so that the first pass, which runs under flag
        // 0x8, has a listener to attach to the clear icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. It is the only bit that installs the text watcher
                // and the click listener, and it also forces the keyword to be read again.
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
        // Also counts pending work in the included list binding, not just this binding's own
        // flags.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the same id that setModel passes to notifyPropertyChanged, is
        // accepted. Any other id returns false, so the caller knows the variable was not used.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.SignInIngModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.SignInIngModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x4 falls inside mask 0xd, so the next pass reads model.mKeyWord again and
            // moves the LiveData observer to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        // Only schedules a pass; the views change later in executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its data under the same lifecycle.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under: 0 for the keyword LiveData, 1
        // for the contained list. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 marks the keyword dirty (0x1). Any other id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        // Marks flag 0x2. No view here reads the list binding, so this flag only leads to the
        // include being executed.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMKeyWordGetValueJavaLangStringNullModelMKeyWordGetValueLengthInt0 = 0;
        int modelMKeyWordGetValueIsEmptyViewGONEViewVISIBLE = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.SignInIngModel model = mModel;

        // 0xf covers every flag. 0xd is 0x1 | 0x4 | 0x8 (keyword, model, full refresh), so flag
        // 0x2 alone skips straight to executing the include.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mKeyWord
                        modelMKeyWord = model.mKeyWord;
                    }
                    // Registering at slot 0 points the observer at the current model's keyword.
                    // When the model or its keyword is null, the observer is dropped, so later
                    // keyword changes no longer set flag 0x1.
                    updateLiveDataRegistration(0, modelMKeyWord);



                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordGetValueJavaLangStringNullModelMKeyWordGetValueLengthInt0 = (modelMKeyWordGetValue != null) ? modelMKeyWordGetValue.length() : 0;
                    // read model.mKeyWord.getValue().isEmpty()
                    modelMKeyWordGetValueIsEmptyViewGONEViewVISIBLE = ((modelMKeyWordGetValueJavaLangStringNullModelMKeyWordGetValueLengthInt0) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;


            }
        }
        // Example: the keyword "ab" has length 2, so etSearch shows "ab" and the clear icon is
        // VISIBLE. A null or "" keyword gives length 0, so the icon is GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordGetValueIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only after invalidateAll (0x8) and attaches the inverse text listener and the click
        // callback. setModel alone never reattaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // The include gets to run its pending bindings on every pass, even one where none of this
        // binding's flags were set.
        executeBindingsOn(list);
    }
    // clears the search text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // etSearch
        android.widget.EditText etSearch = null;



        // sourceId is not checked, because mCallback1 is the only callback. Emptying etSearch
        // fires the inverse listener, which sets the keyword to "", and through flag 0x1 the next
        // pass hides the icon.
        etSearch = this.etSearch;



        if (etSearch != null) {
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
