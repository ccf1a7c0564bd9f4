/*
 * Keeps the quick-answer search field and the model's keyword in sync in both directions, and
 * binds the included list layout after its own views. Setting the model, a keyword change seen
 * through LiveData slot 0, or a full invalidation sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, writes the keyword into etSearch and
 * shows mboundView2 only while the keyword is non-empty. Typing flows back through the inverse
 * text listener into model.mKeyWord, and a click on mboundView2 empties the field.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

/**
 * Implements the callback listener so the click wrapper built with id 1 routes back into
 * _internalCallbackOnClick.
 */
public class FragmentQuickAnswerlBindingImpl extends FragmentQuickAnswerlBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; inside the view in slot 3, the layout_list_load_nodata include
        // lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {R.layout.layout_list_load_nodata});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.cbSelectAll, 8);
        sViewsWithIds.put(R.id.tvBatchChange, 9);
        sViewsWithIds.put(R.id.tvEdit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSearch's text changes once the watcher is installed in executeBindings; the
        // text is not stored when either the model or its mKeyWord is null.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.QuestionActivityModelT model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 keyword value changed, 0x2 included list changed, 0x4 model replaced, 0x8 full
     * invalidation. Starting at -1 sets every bit, though the constructor resets it through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuickAnswerlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuickAnswerlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives two observer slots, 0 for the keyword LiveData and 1 for the included
        // list binding, matching onFieldChange; refresh comes from slot 0 and the included binding
        // from slot 4.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.etSearch.setTag(null);
        setContainedBinding(this.list);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and the callback exist, so the first binding pass sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidation bit remains; that bit alone
                // makes executeBindings recompute the text and install the listeners.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, since its views are refreshed through
        // executeBindingsOn at the end of each pass.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id handled; any other id returns false and leaves the binding
        // unchanged.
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
        // The model is stored before bit 0x4 is set, so the rebind requested afterwards reads the
        // new model; observers of this binding are told through property id 16.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyword LiveData and 1 the included list binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only field id 0 marks the keyword dirty, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.mKeyWord.getValue()
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.QuestionActivityModelT model = mModel;
        // model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        // model.mKeyWord.getValue().length()
        int modelMKeyWordGetValueLength = 0;
        // model.mKeyWord.getValue().length() > 0
        boolean modelMKeyWordGetValueLengthGreaterThan0 = false;
        // model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        int modelMKeyWordGetValueLengthGreaterThan0Androi = 0;

        // Mask 0xd is 0x1, 0x4 and 0x8, that is keyword, model or full invalidation; a change only
        // in the included list (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Points observer slot 0 at the current model's mKeyWord, so swapping the model
                // also swaps which LiveData drives bit 0x1.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // A null model, keyword or value all leave the length at 0, which counts as empty.
                if (modelMKeyWordGetValue != null) {
                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordGetValueLength = modelMKeyWordGetValue.length();
                }
                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordGetValueLengthGreaterThan0 = (modelMKeyWordGetValueLength) > (0);
            // Example: a keyword of "abc" has length 3 > 0, sets 0x20 in the local copy and yields
            // VISIBLE; a null keyword gives length 0, sets 0x10 and yields GONE.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelMKeyWordGetValueLengthGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordGetValueLengthGreaterThan0Androi = ((modelMKeyWordGetValueLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordGetValueLengthGreaterThan0Androi);
        }
        // Listeners are installed only on full invalidation, so keyword updates do not re-register
        // the text watcher or click handler.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback15);
        }
        executeBindingsOn(list);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clear the search box
        if (this.etSearch != null) {
            // sourceId is not checked. Emptying etSearch fires the installed watcher, so the
            // inverse listener stores the empty text in mKeyWord, and once that change is observed
            // a later pass hides mboundView2.
            this.etSearch.setText("");
        }
    }
}
