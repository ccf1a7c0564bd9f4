/*
 * Binds the Spoc course search screen to CourseSpocModel, whose keyword is a MyLiveData<String>
 * rather than a plain field. executeBindings registers that LiveData in local slot 0. A new value
 * then reaches onFieldChange, sets bit 0x1 and rebinds; setModel sets 0x2 and invalidateAll sets
 * 0x4. The search field shows the LiveData value, and a clear icon is visible only while that
 * value is non-empty. Typing calls setValue on the LiveData through the inverse listener, and
 * clicking the icon empties the field. An included loading layout follows this binding's
 * invalidation, pending state and lifecycle owner.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainCourseSpocBindingImpl extends FragmentMainCourseSpocBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 to 4 are tagged views and the included loader, 5 to 10 come from
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // view_load sits inside the view in slot 3, and its binding fills slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        // Here refresh is found by id in slot 7, while slot 0 is the ConstraintLayout root kept as
        // mboundView0.
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.rvListCourse, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 10);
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
    @NonNull
    private final android.view.View.OnClickListener mCallback42;

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentMainCourseSpocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves tagged views, the include and the id table into one 11-entry array
        // in a single tree walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainCourseSpocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the keyword LiveData registration that executeBindings
        // makes.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Nulls the lookup tags on the root and the bound children so app code can use View.getTag
        // again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Lets executeBindings drive the include through executeBindingsOn.
        setContainedBinding(this.mboundView31);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback42 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Starts with only 0x4 set; that bit lies inside the 0x7 mask, so the first pass fills the
        // text and icon as well as installing the listeners.
        invalidateAll();
    }

    /**
     * 0x4 is the full-invalidation bit, and it alone passes both masks in executeBindings, so the
     * flags are assigned rather than ORed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included loader also counts as pending for this binding.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model id is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CourseSpocModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CourseSpocModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks a new model object; on the next pass its LiveData is re-read and
            // registered in slot 0 in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, and LiveData registered here is observed only while an
        // owner is set.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind, and the 0x1 bit then passes the 0x7
     * mask.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // 0 means the whole observable changed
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
            // Reading and clearing under the lock lets a change during this pass set fresh bits
            // for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int modelMKeyWordGetValueJavaLangStringLength0 = 0;
        com.obnelia.study.model.CourseSpocModel model = mModel;
        boolean modelMKeyWordGetValueJavaLangStringLength0Int0 = false;
        int modelMKeyWordGetValueJavaLangStringLength0Int08 = 0;
        java.lang.String modelMKeyWordGetValue = null;

        // Any of 0x1 (new keyword value), 0x2 (new model) or 0x4 (full invalidation) re-reads the
        // keyword.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (model != null) {
                        // read model.mKeyWord
                        modelMKeyWord = model.mKeyWord;
                    }
                    // Runs even when the model or its LiveData is null, which drops the previous
                    // observer; a non-null LiveData is observed from then on.
                    updateLiveDataRegistration(0, modelMKeyWord);

                    if (modelMKeyWord != null) {
                        // read model.mKeyWord.getValue()
                        modelMKeyWordGetValue = modelMKeyWord.getValue();
                    }


                    // read model.mKeyWord.getValue()?.length()
                    modelMKeyWordGetValueJavaLangStringLength0 = (modelMKeyWordGetValue) == null ? (int) 0 : modelMKeyWordGetValue.length();


                    // read model.mKeyWord.getValue()?.length() > 0
                    modelMKeyWordGetValueJavaLangStringLength0Int0 = (modelMKeyWordGetValueJavaLangStringLength0) > (0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelMKeyWordGetValueJavaLangStringLength0Int0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read model.mKeyWord.getValue()?.length() > 0 ? 0 : 8
                    modelMKeyWordGetValueJavaLangStringLength0Int08 = (modelMKeyWordGetValueJavaLangStringLength0Int0) ? (0) : (8);
        }

        // Example: a value of "java" has length 4, which gives visibility 0 (View.VISIBLE); a null
        // model, null LiveData, null value or empty string gives 8 (View.GONE).
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter skips text that already matches, which keeps the cursor steady when the
            // user's own edit comes back through the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordGetValueJavaLangStringLength0Int08);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full invalidation so watchers don't pile up across model
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback42);
        }
        // The included loader binds after this binding's own views.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // clear the search text
        if (this.etSearch != null) {
            // Empty text reaches the inverse listener, which sets the LiveData to an empty string;
            // that change comes back through slot 0 and hides the icon.
            this.etSearch.setText("");
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.value
            //         is model.mKeyWord.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNullModelMKeyWordSetValVoid = false;
            // mModel is read once into a local so the null checks and the write act on the same
            // object.
            com.obnelia.study.model.CourseSpocModel model = mModel;



            // model != null
            modelMKeyWordJavaLangObjectNull = (model) != (null);
            // A null model drops the typed text without any rebind.
            if (modelMKeyWordJavaLangObjectNull) {




                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNullModelMKeyWordSetValVoid = (modelMKeyWord) != (null);
                // A model whose keyword LiveData is null also drops the text.
                if (modelMKeyWordJavaLangObjectNullModelMKeyWordSetValVoid) {




                    // setValue is LiveData's main-thread setter, and text watchers fire on that
                    // thread; the new value returns via onChangeModelMKeyWord, and the rebind
                    // finds equal text and leaves the field as typed.
                    modelMKeyWord.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
}
