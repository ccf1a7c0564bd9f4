/*
 * Binds the class-room list layout to a SelectAllViewModel. Its keyword LiveData is kept in sync
 * both ways with etSearch, and a clear button (mboundView2) is shown only while the keyword is
 * non-empty; tapping the button empties etSearch, and the text watcher writes "" back into the
 * keyword. The dirty bits are 0x1 when the keyword value changes, 0x2 when setModel replaces the
 * model and 0x4 on a full invalidate. executeBindings takes and clears the mask under the lock,
 * then writes to the views. The included view_load binding receives the same invalidation,
 * lifecycle owner, pending checks and execution.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityClassRoomListQuickBindingImpl extends ActivityClassRoomListQuickBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17-slot bindings array; setIncludes says the container in slot 3 holds the
        // view_load include, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
        // The id map covers slots 5–16; slots 0–4 (root, etSearch, clear button, container,
        // include) are not in it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
        sViewsWithIds.put(R.id.tvDropDown, 8);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.ivNoData, 11);
        sViewsWithIds.put(R.id.rvListCourse, 12);
        sViewsWithIds.put(R.id.viewLoad, 13);
        sViewsWithIds.put(R.id.viewFooter, 14);
        sViewsWithIds.put(R.id.cbSelectAll, 15);
        sViewsWithIds.put(R.id.tvBatchDelete, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model
            com.obnelia.study.base.SelectAllViewModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull1 = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // If the model or its keyword is null, the edited text is not stored anywhere.
            modelMKeyWordJavaLangObjectNull = (model) != (null);
            if (modelMKeyWordJavaLangObjectNull) {
                modelMKeyWord = model.mKeyWord;
                modelMKeyWordJavaLangObjectNull1 = ((modelMKeyWord) != (null));
                if (modelMKeyWordJavaLangObjectNull1) {
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClassRoomListQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClassRoomListQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, and slot 0 holds model.mKeyWord
        // through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.Space) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registers the view_load binding as a child of this binding.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback41 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the mask instead of being OR-ed in; it is the only bit that
                // attaches the watcher and click listener, and it also passes the 0x7 test, so the
                // text and visibility are refreshed as well.
                mDirtyFlags = 0x4L;
        }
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
        // Bindings are pending if this binding or the included view_load still has work.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is routed to setModel; any other id returns false so the caller
        // knows it was not used.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.SelectAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.base.SelectAllViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks a replaced model, and notifyPropertyChanged(16) tells observers of this
            // binding's bindable property about the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the include so that LiveData in both bindings is
        // observed under the same lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and it is the keyword LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // fieldId 0 is the whole-value change of the LiveData; it sets 0x1 and returns true, which
        // asks for a rebind.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMKeyWordIsNotEmptyViewVisibleViewGone = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        com.obnelia.study.base.SelectAllViewModel model = mModel;
        boolean modelMKeyWordIsNotEmpty = false;
        java.lang.String modelMKeyWordGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Swaps the LiveData observed in slot 0; passing null unregisters it, for example
                // after the model has been set to null.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordIsNotEmpty = ((modelMKeyWordGetValue != null) ? modelMKeyWordGetValue.length() : 0) > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordIsNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the clear button is only shown while there is a keyword
                modelMKeyWordIsNotEmptyViewVisibleViewGone = ((modelMKeyWordIsNotEmpty) ? View.VISIBLE : View.GONE);
        }
        // Example: a keyword of "abc" has length 3, which is greater than 0, so the button is
        // VISIBLE; a null or "" keyword gives 0, so it is GONE; etSearch receives the same value,
        // null included.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordIsNotEmptyViewVisibleViewGone);
        }
        // Only a full invalidate attaches the watcher and the click listener, so a keyword change
        // alone does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback41);
        }
        // The include's bindings run after this binding's own views have been updated.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because there is one callback; clearing etSearch fires the
        // watcher, which stores "" in the keyword, and the next pass then hides the button.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
}
