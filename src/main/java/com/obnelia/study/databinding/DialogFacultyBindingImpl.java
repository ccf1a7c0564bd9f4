/*
 * Binds the faculty dialog, a searchable list with a search field, a clear icon and an included
 * loading layout, to a SendLetterActivityModel. The model's mKeyWord LiveData drives the search
 * text both ways. executeBindings pushes its value into etSearch and shows the clear icon
 * mboundView2 only when the value is non-empty, while etSearchandroidTextAttrChanged writes typed
 * text back. Clicking the clear icon empties etSearch through _internalCallbackOnClick, and the
 * text watcher carries that empty string back into mKeyWord. Dirty flags choose what a pass
 * recomputes, and the included view_load binding is invalidated, checked and executed together
 * with this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogFacultyBindingImpl extends DialogFacultyBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.viewUnread, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.rvList, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the text watcher sees etSearch change and writes the new text into
        // model.mKeyWord; it does nothing when no model is set or mKeyWord is null. Setting the
        // LiveData raises a change on local field 0, so the next pass rebinds, for example hiding
        // the clear icon once the text is empty.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.SendLetterActivityModel model = mModel;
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

    public DialogFacultyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFacultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which holds model.mKeyWord once
        // updateLiveDataRegistration registers it. Array slot 1 is etSearch, which has no ID entry
        // and is found through its binding tag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.obnelia.study.view.SwipeEditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The views carrying bound expressions have their mapping tags cleared so their ordinary
        // tags are left free.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // The included loading layout becomes a child binding, so invalidateAll,
        // hasPendingBindings and executeBindings below all reach it; it must be assigned before
        // invalidateAll runs.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback80 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // This must come last: the pass it schedules attaches mCallback80 and forwards to
        // mboundView31, so both must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only by a full invalidation. On the next pass it installs the text
                // watcher and click listener once, besides recomputing text and visibility.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it rebinds completely in the same pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and it is cast and handed to setModel; other ids return
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.SendLetterActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.SendLetterActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new model recomputes the search text and icon
            // visibility. It leaves the watcher and listener, which are tied to 0x4, as they are.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 16 changed, and then the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe its LiveData under the same
        // lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is model.mKeyWord; the cast matches what
                // updateLiveDataRegistration(0, ...) registered.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to the mKeyWord value sets 0x1, which lies inside the 0x7 mask, so
                    // the search text and clear icon are rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps any change that lands during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.SendLetterActivityModel model = mModel;
        java.lang.String modelMKeyWordGetValueLengthInt2 = null;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int modelMKeyWordGetValueLengthInt210 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelMKeyWord2 = 0;
        boolean modelMKeyWordGetValueLengthInt21 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // read model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
            // Re-registering local field 0 on each pass moves the observer to a new mKeyWord, or
            // drops it when mKeyWord is null. LiveData is only observed once a lifecycle owner is
            // set.
            updateLiveDataRegistration(0, modelMKeyWord);


            if (modelMKeyWord != null) {
                // read model.mKeyWord.getValue()
                modelMKeyWordGetValue = modelMKeyWord.getValue();
            }

                // Trace: a value "ab" has length 2 > 0 and gives VISIBLE. The value "", or a
                // missing model or mKeyWord (leaving null), gives GONE.
                modelMKeyWordGetValueLengthInt2 = modelMKeyWordGetValue;

                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordGetValueLengthInt21 = modelMKeyWordGetValueLengthInt2 != null && modelMKeyWordGetValueLengthInt2.length() > 0;
                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordGetValueLengthInt210 = ((modelMKeyWordGetValueLengthInt21) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox returns the int unchanged here, because the value is already a primitive.
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxModelMKeyWord2 = androidx.databinding.ViewDataBinding.safeUnbox(modelMKeyWordGetValueLengthInt210);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves etSearch untouched when the text already matches, so the watcher
            // does not echo the same value back into mKeyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValueLengthInt2);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMKeyWord2);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only under 0x4 so that repeated passes do not stack watchers; the three
            // null callbacks leave only the inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback80);
        }
        // Runs the included loading layout's pending bindings as part of this pass.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback80, built with id 1, is the only click
        // callback. Clearing etSearch fires the watcher, which stores "" into mKeyWord and so
        // hides this icon on the next pass.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
