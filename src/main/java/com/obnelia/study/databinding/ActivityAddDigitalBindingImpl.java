/*
 * Binds the add-digital search screen. etSearch is kept in two-way sync with the model's mKeyWord
 * LiveData, and a clear icon (mboundView2) is shown only while that keyword is non-empty. Typing
 * flows out through the inverse listener into mKeyWord.setValue, and LiveData changes come back
 * through onChangeModelMKeyWord as flag 0x2. executeBindings then rewrites the text and the icon's
 * visibility. Tapping the icon empties etSearch, which sends the empty text back along the same
 * path, while the included no-data layout receives invalidation, lifecycle owner and pending
 * bindings along with this binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Implements the click-callback listener, so taps from click source 1 arrive in
 * _internalCallbackOnClick.
 */
public class ActivityAddDigitalBindingImpl extends ActivityAddDigitalBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the include sits inside the LinearLayout at slot 3, and its binding is kept
        // at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {R.layout.layout_list_load_nodata});
        // Views found only by id go to slots 5 to 8; the bound views at slots 0 to 3 are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
        sViewsWithIds.put(R.id.search, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback53;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the current search text into mKeyWord. If the model or mKeyWord is null, the text
        // is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.base.BaseViewModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // Replaces the LiveData's value rather than mutating an object it holds.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public ActivityAddDigitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddDigitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches ids 0 (include) and 1 (mKeyWord) in onFieldChange; the root
        // ConstraintLayout at slot 0 also serves as the main field.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.etSearch.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.include);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Leaves the flags at 0x8, so the first pass fills the text and visibility and installs
        // the watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone lies inside the 0xe mask and is the only bit that installs the
                // listeners, so it stands for a full rebind.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 16, the id that setModel reports via notifyPropertyChanged; any
        // other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x4 lies inside 0xe, so a new model rereads mKeyWord, re-registers on it and rewrites
     * the text and visibility.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the include and id 1 is the mKeyWord registration made in executeBindings. Only
     * whole-object changes (BR._all) set bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
            case 1 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obnelia.study.databinding.LayoutListLoadNodataBinding Include, int fieldId) {
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the bit produced by a new keyword value.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during the pass start another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.mKeyWord != null
        boolean modelMKeyWordJavaLangObjectNull = false;
        // model
        com.obnelia.study.base.BaseViewModel model = mModel;
        // model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        // model.mKeyWord.getValue().length()
        int modelMKeyWordGetValueLength = 0;
        // model.mKeyWord.getValue()
        java.lang.String modelMKeyWordGetValue = null;
        // Boxed visibility value. It is assigned whenever the 0xe block runs and is read only
        // under the same mask, so it is never unboxed while null.
        java.lang.Integer modelMKeyWordGetValueLengthInt0 = null;
        // model.mKeyWord.getValue().length() > 0
        boolean modelMKeyWordGetValueLengthInt0Int1 = false;

        // 0xe combines flags 0x2, 0x4 and 0x8; an include-only change (0x1) skips straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
            // Re-registers each pass on whichever mKeyWord the current model holds, or on none
            // when it is null.
            updateLiveDataRegistration(1, modelMKeyWord);
            modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
            if (modelMKeyWordJavaLangObjectNull) {



                // read model.mKeyWord.getValue()
                modelMKeyWordGetValue = modelMKeyWord.getValue();
            }


            // A null model, null mKeyWord or null value leaves the length at 0, so the icon is
            // hidden in those cases too.
            if (modelMKeyWordGetValue != null) {
                // read model.mKeyWord.getValue().length()
                modelMKeyWordGetValueLength = modelMKeyWordGetValue.length();
            }


                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordGetValueLengthInt0Int1 = (modelMKeyWordGetValueLength) > (0);
            if((dirtyFlags & 0xeL) != 0) {
                // Records which side of the visibility choice was taken, as bit 0x20 or 0x10, in
                // the local copy only.
                if(modelMKeyWordGetValueLengthInt0Int1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordGetValueLengthInt0 = ((modelMKeyWordGetValueLengthInt0Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter leaves etSearch alone when the text already matches, so the echo of
            // typing does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            // Example: keyword "ab" has length 2, and 2 > 0 gives VISIBLE; "" or null gives length
            // 0 and GONE.
            this.mboundView2.setVisibility(modelMKeyWordGetValueLengthInt0);
        }
        // The listeners depend on no variable, so they are installed only on a full invalidation
        // (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            // Attaching mCallback53 routes taps on the clear icon to _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback53);
        }
        // Runs the include's pending bindings at the end of every pass.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clear the search box
        if (this.etSearch != null) {
            // Emptying the text fires etSearch's text watcher, so the inverse listener stores ""
            // into mKeyWord. Once that value reaches executeBindings, its length of 0 hides the
            // icon.
            this.etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model.mKeyWord
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
