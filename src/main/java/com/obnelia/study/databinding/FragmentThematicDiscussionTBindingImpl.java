/*
 * Keeps a search box and a clear icon in step with the model's `mKeyWord` holder, both ways.
 * `executeBindings` reads the keyword, writes it into `etSearch`, and shows `mboundView2` only
 * when the keyword is non-empty. Edits typed into `etSearch` flow back through
 * `etSearchTextAttrChanged` into `mKeyWord`. A click on `mboundView2` empties the field, which
 * sends `""` back the same way. Bits in `mDirtyFlags` decide what gets recomputed: 0x1 means the
 * keyword changed, 0x2 means a new model, and 0x4 means a full rebind. The included `view_load`
 * binding (`mboundView01`) is invalidated, checked for pending work, given the lifecycle owner and
 * rebound together with this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentThematicDiscussionTBindingImpl extends FragmentThematicDiscussionTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    /**
     * The layout is mapped into 12 slots. Slot 3 (`mboundView3`) is the container holding the
     * `view_load` include, and that include's binding lands in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Views that have ids but no binding expressions are placed in slots 5–11, and the
        // constructor passes them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the clear icon. Its visibility follows the keyword length, and its click listener is
     * `mCallback`.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * This is the included `view_load` binding. It is attached as a contained binding, so its
     * bindings run inside this one's `executeBindings`.
     */
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    /**
     * This is the inverse binding for `etSearch` text. It reads the current text and stores it in
     * `model.mKeyWord`. If either `mModel` or `mKeyWord` is null it does nothing, so text typed
     * before `setModel` is not stored anywhere.
     */
    private InverseBindingListener etSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.NotesModelT model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue((((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };

    public FragmentThematicDiscussionTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks `root` and fills a 12-element array, using the include and id tables
        // above to put each view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentThematicDiscussionTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field: `model.mKeyWord` at local index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // This clears the tag that `mapBindings` used to find each bound view, as it also does for
        // the other bound views below.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView01 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registering the include as a contained binding ties its rebinds to this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the full-rebind bit. It falls inside mask 0x7, so the first pass
                // sets the text and visibility, and it alone triggers attaching the text watcher
                // and click listener.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts as pending when it is either in this binding's own flags or in the
        // included binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the same id `setModel` notifies with. Any other id is rejected and the method
        // returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.NotesModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the model sets flag 0x2 and schedules a rebind. That rebind re-reads `mKeyWord` and
     * moves the LiveData observation onto the new model's holder.
     */
    public void setModel(@Nullable com.obnelia.study.model.NotesModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding's LiveData observation follow the same
        // lifecycle as this binding's.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is registered in `executeBindings` by `updateLiveDataRegistration(0,
        // ...)`. Other indices are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // A field id of 0 signals that the whole value changed. Setting 0x1 and returning true
        // makes the keyword-driven views update on the next pass.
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
        // The flags are copied and cleared under the lock. Changes that arrive while binding is in
        // progress set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.NotesModelT model = mModel;
        int modelMKeyWordValueJavaLangStringLength0 = 0;
        java.lang.String modelMKeyWordValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordValueJavaLangStringLengthI = false;
        boolean modelMKeyWordValueJavaLangStringLengthI1 = false;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int mboundView2AndroidVisibilityVISIBLEModelMKeyWordValueJavaLangStringLengthInt0Int8 = 0;

        // Any of these three bits means new keyword, new model, or full rebind, and each one needs
        // the keyword and its length read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // The observer moves to the current `mKeyWord`, or is dropped when the model or
                // the holder is null.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordValue = modelMKeyWord.getValue();
                }


                // A null model, null holder or null value leaves the length at 0. For example,
                // "abc" gives length 3, so the icon is VISIBLE, while "" or null gives 0, so it is
                // GONE.
                if (modelMKeyWordValue != null) {
                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordValueJavaLangStringLength0 = modelMKeyWordValue.length();
                }


                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordValueJavaLangStringLengthI1 = androidx.databinding.ViewDataBinding.safeUnbox(modelMKeyWordValueJavaLangStringLength0) > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordValueJavaLangStringLengthI1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(model.mKeyWord.getValue().length() > 0)
                androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordValueJavaLangStringLengthI = androidx.databinding.ViewDataBinding.safeUnbox(modelMKeyWordValueJavaLangStringLengthI1);
                // read android.databinding.ViewDataBinding.safeUnbox(model.mKeyWord.getValue().length() > 0) ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityVISIBLEModelMKeyWordValueJavaLangStringLengthInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordValueJavaLangStringLengthI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This adapter skips the write when the text content is unchanged, so text just typed
            // by the user is not reset while it flows back through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEModelMKeyWordValueJavaLangStringLengthInt0Int8);
        }
        // The watcher and click listener are attached only on a full rebind. A later `setModel`
        // does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied, so every text change ends in
            // `etSearchTextAttrChanged`.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback);
        }
        // The included binding runs its pending work after this binding's own views are set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;



        // The click handler has a single source, so it does not check `sourceId` before acting.
        etSearchJavaLangObjectNull = (this.etSearch) != (null);
        if (etSearchJavaLangObjectNull) {



            // Emptying the field triggers the text watcher. Through `etSearchTextAttrChanged` this
            // writes `""` into `model.mKeyWord` when the model and holder are set, which hides the
            // icon on the next pass.
            this.etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): android.databinding.ViewDataBinding.safeUnbox(model.mKeyWord.getValue().length() > 0) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): android.databinding.ViewDataBinding.safeUnbox(model.mKeyWord.getValue().length() > 0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
