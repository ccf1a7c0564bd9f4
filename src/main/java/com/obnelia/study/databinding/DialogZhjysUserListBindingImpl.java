/*
 * Binds a dialog layout to a CreateMeetingModel so that the search EditText and the model's
 * mKeyWord LiveData stay in step in both directions. It also forwards lifecycle, invalidation and
 * execution to the included view_load binding. Setting the model, a keyword change or
 * invalidateAll sets bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes those bits and applies only the work they cover, while text typed by
 * the user flows back through mKeywordInverseListener into mKeyWord.setValue.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class DialogZhjysUserListBindingImpl extends DialogZhjysUserListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view at index 2 holds the view_load include, and its binding is stored at index 3.
        // The constructor casts that slot to ViewLoadBinding and passes it up as load.
        sIncludes.setIncludes(2, 
            new String[] {"view_load"},
            new int[] {3},
            new int[] {R.layout.view_load});
        // Views found by id take indices 4 to 13, after the root, the search EditText and the
        // inner layout at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvOk, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.clSearch, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.viewLine1, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.ivNoData, 12);
        sViewsWithIds.put(R.id.rvList, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.EditText searchInput;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mKeywordInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into model.mKeyWord. If
        // the model or its LiveData is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.value
            //         is model.mKeyWord.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.zhjys.model.CreateMeetingModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWordJavaLangObjectNull = (model.mKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord = model.mKeyWord;

                    // When this binding observes mKeyWord at slot 1, the new value comes back
                    // through onFieldChange and is written to the field on the next pass.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy once and returns the fourteen-slot array that the
     * private constructor casts into typed fields.
     */
    public DialogZhjysUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogZhjysUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 2 reserves the observed slots used below: 0 for the load binding
        // and 1 for model.mKeyWord.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.obnelia.study.databinding.ViewLoadBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Routes rebind requests from the included binding through this one.
        setContainedBinding(load);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the binding lookup read on each bound view.
        this.rootLayout.setTag(null);
        this.searchInput = (android.widget.EditText) bindings[1];
        this.searchInput.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. The 0x8 bit alone makes
                // executeBindings redo everything, because the 0xe mask also covers it.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        load.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs the
        // include too.
        if (load.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and it is treated as the model. Any other id changes
        // nothing and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.model.CreateMeetingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.zhjys.model.CreateMeetingModel Model) {
        // Setting 0x4 makes the next pass re-read mKeyWord from this model, move the slot-1
        // registration to it and copy its value into the EditText. A null model passes null text
        // instead.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The change is reported under the same id 16 that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        load.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 for load, 1 for mKeyWord.
        switch (localFieldId) {
            case 0 :
                return onChangeLoad((com.obnelia.study.databinding.ViewLoadBinding) object, fieldId);
            case 1 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoad(com.obnelia.study.databinding.ViewLoadBinding Load, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Field id 0 sets 0x2, which falls inside the 0xe mask checked in executeBindings.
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
        // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        com.obnelia.study.zhjys.model.CreateMeetingModel model = mModel;

        // The 0xe mask covers the keyword (0x2), model (0x4) and full-invalidation (0x8) bits. A
        // change to load alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // This call runs even when modelMKeyWord is null, so replacing or clearing the
                // model moves slot 1 off the old LiveData.
                updateLiveDataRegistration(1, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, modelMKeyWordGetValue);
        }
        // The watcher is installed only on a full invalidation, so it normally runs once after
        // construction with the same listener instance.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mKeywordInverseListener);
        }
        // The include is executed last, after this binding's own views.
        executeBindingsOn(load);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): load
        flag 1 (0x2L): model.mKeyWord
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
