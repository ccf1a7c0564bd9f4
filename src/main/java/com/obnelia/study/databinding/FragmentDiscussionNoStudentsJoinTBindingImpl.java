/*
 * Binds a search-and-list fragment layout to a DiscussionJoinStudentsSituationTModel. The model's
 * mKeyWord value sets the text of etSearch and whether the icon mboundView2 is shown, and edits
 * typed into etSearch are written back into mKeyWord by an inverse listener. Changes are recorded
 * as bits in mDirtyFlags by setModel, invalidateAll and onFieldChange, and executeBindings
 * consumes them on the next rebind. The included no-data layout, held as list, is invalidated,
 * given the lifecycle owner and rebound together with this binding. Clicking the icon empties
 * etSearch, which pushes an empty keyword back into the model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentDiscussionNoStudentsJoinTBindingImpl extends FragmentDiscussionNoStudentsJoinTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 10 slots of the bindings array; slot 3 (llCheck) holds the include of
        // layout_list_load_nodata, which lands in slot 4 as list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Views that have ids but no bound expressions are mapped to slots 5 to 9 so mapBindings
        // can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.classicsFooter, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Click listener for the icon; the id 1 it is built with is the sourceId later passed to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    // listeners
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etSearch's text changes and copies the current text into model.mKeyWord, doing
        // nothing if the model or mKeyWord is null. The new value then comes back through
        // executeBindings, where TextViewBindingAdapter.setText leaves the view alone when the
        // text has not changed.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.DiscussionJoinStudentsSituationTModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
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

    // Constructor
    public FragmentDiscussionNoStudentsJoinTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-entry array by slot: 0 root, 1 etSearch, 2 icon, 3
        // llCheck, 4 the include, and 5 to 9 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussionNoStudentsJoinTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for model.mKeyWord and 1 for the list
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.etSearch.setTag(null);
        // Registers the include so that its changes reach onFieldChange as local field 1.
        setContainedBinding(this.list);
        this.llCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind sees flag 0x8 and wires up the text watcher and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is the full-invalidation bit. It triggers the one-time listener wiring,
                // and it also falls inside mask 0xd, so the text and icon visibility are
                // recomputed as well.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too so that it rebinds in the same pass.
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding's own flags are set or if the included layout
            // still has work.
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
        // 16 is the id of the model variable. Any other id returns false so the caller knows the
        // variable was not taken.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.DiscussionJoinStudentsSituationTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.DiscussionJoinStudentsSituationTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model as replaced; it is part of mask 0xd in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 16 (model) has changed.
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
        // Case numbers are the local field ids given to updateLiveDataRegistration(0, ...) and to
        // setContainedBinding for list.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks 0x1. Other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        // Sets 0x2. executeBindings does not test this bit alone, because it always calls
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
        // The flags are copied and reset under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelMKeyWordJavaLangStringLengthGreaterThan04 = false;
        int modelMKeyWordVisibility = 0;
        com.obnelia.study.model.DiscussionJoinStudentsSituationTModel model = mModel;
        int modelMKeyWordJavaLangStringLengthInt0 = 0;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0xd is 0x1 | 0x4 | 0x8: the keyword changed, the model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                // Re-registers slot 0 on the current model's mKeyWord, so replacing the model
                // moves the observation to the new keyword holder.
                modelMKeyWord = model != null ? model.mKeyWord : null;
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // A null value counts as length 0. For example, null gives 0 and GONE, while "ab"
                // gives 2 and VISIBLE.
                modelMKeyWordJavaLangStringLengthInt0 = ((modelMKeyWordGetValue) != null) ? modelMKeyWordGetValue.length() : 0;
            modelMKeyWordJavaLangStringLengthGreaterThan04 = (modelMKeyWordJavaLangStringLengthInt0) > (0);
            // Bits 0x20 and 0x10 record which branch of the visibility choice was taken; nothing
            // later in this method reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelMKeyWordJavaLangStringLengthGreaterThan04) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the clear button is shown only while the keyword is non-empty
                modelMKeyWordVisibility = modelMKeyWordJavaLangStringLengthGreaterThan04 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordVisibility);
        }
        // Only a full invalidation (0x8) attaches the watcher and the click listener, so a keyword
        // change does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback50);
        }
        // The include is rebound on every pass, whatever bits are set.
        executeBindingsOn(list);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;



        // Emptying etSearch fires the inverse listener, which stores "" in mKeyWord, and the next
        // rebind then hides the icon. sourceId is not checked because only one callback exists.
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {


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
