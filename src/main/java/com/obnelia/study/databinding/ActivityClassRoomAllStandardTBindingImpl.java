/*
 * Binds the search area of the class-room list layout to a BaseViewModel in both directions. The
 * model's mKeyWord LiveData fills the search EditText, and text typed into it is written back into
 * that LiveData through an inverse listener. A clear icon is shown only while the keyword is
 * non-empty, and clicking it empties the EditText, which then flows back into the model. Setters
 * and LiveData callbacks OR bits into mDirtyFlags under a lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the affected views. An
 * included loading layout is held as a child binding and is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClassRoomAllStandardTBindingImpl extends ActivityClassRoomAllStandardTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the container of the included view_load layout, whose binding lands in slot 4
        // of the 22-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Maps layout ids to array slots 5 to 21, so mapBindings can place views that have an id
        // but no binding expression; slots 0 to 3 are found through binding tags and slot 4
        // through the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvJoinClass, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.rvListCourse, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.cvAdd, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.ivAddBtn, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.clBottomBar, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.ckAll, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatchArchive, 19);
        sViewsWithIds.put(com.obnelia.study.R.id.tvClassDuplication, 20);
        sViewsWithIds.put(com.obnelia.study.R.id.clFloatBtn, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clear icon: it is made VISIBLE only while the keyword has length above 0, and it carries
     * mCallback69 as its click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Child binding of the included loading layout; invalidation, pending checks, the lifecycle
     * owner and each binding pass are passed on to it.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ActivityClassRoomAllStandardTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the 22-slot array, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityClassRoomAllStandardTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single slot
        // 0 used for model.mKeyWord; each cast index must agree with the slots chosen in the
        // static block.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.widget.Space) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags that mapBindings relied on, since the views are now held in
        // fields.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        // Tags the root view so the binding can later be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, in which that
        // bit attaches the text watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 passes both the 0x7 test and
                // the 0x4 test and so covers every update the other bits would trigger.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has unprocessed bits or the included loading binding
        // still has some.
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
        // Id 16 is the only variable this layout takes and is routed to setModel; any other id
        // changes nothing and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so the next pass re-reads model.mKeyWord and
            // moves the LiveData registration to the new model's keyword.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, because LiveData observation in data binding
        // depends on the lifecycle owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration that executeBindings gives to model.mKeyWord; no other slot
        // exists, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; bit 0x1 marks only the keyword
        // value stale, and returning true makes the base class schedule a rebind.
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
        // The snapshot and reset happen under the lock, so a bit set by another thread after this
        // point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.base.BaseViewModel model = mModel;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueInt0 = false;
        int modelMKeyWordGetValueGetLength = 0;

        // 0x7 covers keyword change, model change and full invalidation. Example: after setModel
        // alone the flags are 0x2, 0x2 & 0x7 = 0x2, so the keyword is re-read, while 0x2 & 0x4 = 0
        // leaves the listeners untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves modelMKeyWord null, which yields null text and length 0, so
                // the icon is hidden.
                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // This is called even with null, so observation moves from an old keyword LiveData
                // to the new one, or stops.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mKeyWord.getValue().length())
                modelMKeyWordGetValueGetLength = androidx.databinding.ViewDataBinding.safeUnbox(modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mKeyWord.getValue().length()) > 0
                androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(modelMKeyWordGetValueGetLength) > 0);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, which stops a loop
            // with the inverse listener. Example: "math" has length 4, so the icon is VISIBLE;
            // null or "" gives length 0, so it is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueInt0) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on 0x4, so the watcher and the click listener are attached once per full
            // invalidation rather than on each keyword change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback69);
        }
        // Runs the included binding's pending updates in the same pass.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because mCallback69, id 1, is the only click callback. Setting ""
        // fires the text watcher, so the inverse listener stores "" in model.mKeyWord.
        if (etSearch != null) {
            // clear the search text
            etSearch.setText("");
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after edits; it copies the EditText text into model.mKeyWord
        // and drops the edit when the model or its keyword is null.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.base.BaseViewModel model = mModel;
            if (model != null) {
                // model.mKeyWord
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;
                if (modelMKeyWord != null) {
                    // read model.mKeyWord.setValue((java.lang.String) callbackArg_0)
                    modelMKeyWord.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
