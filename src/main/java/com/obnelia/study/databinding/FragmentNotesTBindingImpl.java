/*
 * Binds the notes layout to a NotesModelT and keeps the search EditText and the model's mKeyWord
 * LiveData in step both ways. Model to view: executeBindings re-registers the LiveData, reads its
 * value and writes it into etSearch. View to model: the text watcher installed on a full rebind
 * calls etSearchandroidTextAttrChanged, which writes the typed text back into mKeyWord.
 * mDirtyFlags holds the pending work: 0x1 means mKeyWord changed, 0x2 means a new model was set,
 * and 0x4 means everything must be rebound. The included view_load binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this one.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentNotesTBindingImpl extends FragmentNotesTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 11 slots: view_load is included under the container in slot 2
        // and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"view_load"},
            new int[] {3},
            new int[] {R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        // Views that carry only an id fill slots 4 to 10; slot 1, the search EditText, is the only
        // one that receives bound data.
        sViewsWithIds.put(R.id.viewSearch, 4);
        sViewsWithIds.put(R.id.tvDropDown, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
        sViewsWithIds.put(R.id.rvList, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final ViewLoadBinding mboundView21;
    // listeners
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.NotesModelT model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // Setting the LiveData later triggers onChangeModelMKeyWord and a rebind; the
                    // text adapter then finds the text unchanged and leaves the view alone, so the
                    // two directions do not loop.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    public FragmentNotesTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNotesTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, namely the mKeyWord LiveData with local id 0.
        // The casts must follow the base constructor's parameter order, not the slot order; for
        // example, slot 9 goes to the image view argument.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tag that mapBindings used to find this bound view.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[3];
        // Registers view_load as a child binding so that the rebind is driven from this one.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Schedules the first full bind, so the model text and the text watcher are applied before
        // the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone already falls inside the 0x7 mask that
                // executeBindings checks, so it causes both the text rebind and the watcher
                // install.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one accepted, and setModel notifies the same id; any other id
        // returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.NotesModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.NotesModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: with flags at 0, this makes them 0x2; 0x2 & 0x7 is non-zero, so the text is
            // rebound, while 0x2 & 0x4 is 0, so the watcher is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same lifecycle owner, or its LiveData values would not
        // update.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // untouched.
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
            // The flags are read and cleared together under the lock, so a change that arrives
            // while binding runs sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name value: Model
        com.obnelia.study.model.NotesModelT model = mModel;
        // field name value: model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        // field name value: model.mKeyWord.getValue()
        java.lang.String modelMKeyWordGetValue = null;
        // dirty flag value: 0x7L
        long dirtyFlagsAndModelMKeyWordDirty = dirtyFlags & 0x7L;

        if (dirtyFlagsAndModelMKeyWordDirty != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Passing null when the model or its mKeyWord is null removes the observer from
                // any earlier LiveData, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        if (dirtyFlagsAndModelMKeyWordDirty != 0) {

            // The value passed here is null when any link in model.mKeyWord.getValue() is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation (0x4), so the watcher is installed once and not on
            // every keyword change; the before-change and on-change callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // The included binding is executed after this binding's own views are updated.
        executeBindingsOn(mboundView21);
    }
}
