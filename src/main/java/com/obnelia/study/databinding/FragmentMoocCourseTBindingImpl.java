/*
 * Binds a course-search screen's views to a MoocCourseModelT. The search EditText shows the
 * model's mKeyWord LiveData and writes edits back into it. A delete view appears only while that
 * keyword is non-empty, and clicking it clears the field. A drop-down text view shows the name
 * held in mCurType's current value. Model setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes the flags under the lock and
 * updates just the views whose bits are set, then forwards the work to the included view_load
 * binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

public class FragmentMoocCourseTBindingImpl extends FragmentMoocCourseTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in total; the view in slot 4 includes view_load, and that included
        // binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"view_load"},
            new int[] {5},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Views that have an id but no binding expression get slots 6 to 11, so the constructor
        // can fetch them from the same bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.rvListCourse, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Binding of the included view_load layout; invalidation, pending checks, the lifecycle owner
     * and execution are all forwarded to it.
     */
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView41;
    /**
     * Click handler for the delete view, created with source id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback38;
    // listeners
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes, once executeBindings has attached it on a full
        // invalidate, and copies the text into model.mKeyWord; if the model or its mKeyWord is
        // null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.MoocCourseModelT model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // While the binding observes this LiveData, the new value comes back through
                    // onChangeModelMKeyWord as bit 0x2, so the next pass refreshes the delete
                    // view's visibility.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so anything checked before the constructor's invalidateAll sees
     * pending work; the bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoocCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 12-slot array using the include and id
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoocCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed field slots: slot 0 for model.mCurType and slot 1 for
        // model.mKeyWord, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView41);
        this.tvDelete.setTag(null);
        this.tvDropDown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 alone is enough for a full update, because the
                // 0xd, 0xe and 0x8 masks in executeBindings all contain it.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also refreshes view_load.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included view_load binding still has
            // dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setModel; any other id returns false, so
        // the caller can tell this layout has no such variable.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.MoocCourseModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.obnelia.study.model.MoocCourseModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks a new model; both the 0xd and 0xe masks include it, so the type name
            // and the keyword are re-read and both LiveData registrations move to the new model's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the included binding is given the same
        // one.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; a true
        // return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMCurType((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.TypeBean>) object, fieldId);
            case 1 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCurType(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.TypeBean> ModelMCurType, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only field id 0 sets bit 0x2 and asks for a rebind; any other id returns false.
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
            // Flags are copied and cleared in one locked step, so a change flagged while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMCurTypeName = null;
        int androidxDatabindingAdaptersTextView0 = 0;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.TypeBean> modelMCurType = null;
        java.lang.String modelMKeyWordValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        com.obnelia.study.model.MoocCourseModelT model = mModel;
        com.obnelia.study.bean.TypeBean modelMCurTypeValue = null;
        boolean modelMKeyWordNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers an mCurType change, a new model or a full invalidate; for
                // example, setModel sets 0x4, and 0x4 & 0xd is nonzero, so this branch runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.mCurType
                            modelMCurType = model.mCurType;
                        }
                        // Moves observer slot 0 to the current mCurType, or drops it when the
                        // model or the field is null; any null along the chain leaves
                        // modelMCurTypeName null, which clears the drop-down text.
                        updateLiveDataRegistration(0, modelMCurType);

                        if (modelMCurType != null) {
                            // read model.mCurType.getValue()
                            modelMCurTypeValue = modelMCurType.getValue();
                        }

                        if (modelMCurTypeValue != null) {
                            // read model.mCurType.getValue().getName()
                            modelMCurTypeName = modelMCurTypeValue.getName();
                        }
                }
                // Mask 0xe covers an mKeyWord change, a new model or a full invalidate; a change
                // to mCurType alone (0x1) skips this branch.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.mKeyWord
                            modelMKeyWord = model.mKeyWord;
                        }
                        updateLiveDataRegistration(1, modelMKeyWord);

                        if (modelMKeyWord != null) {
                            // read model.mKeyWord.getValue()
                            modelMKeyWordValue = modelMKeyWord.getValue();
                        }

                        // Null and empty both count as empty: null gives length 0, while "ab"
                        // gives 2, so only "ab" shows the delete view.
                        modelMKeyWordNotEmpty = (modelMKeyWordValue != null ? modelMKeyWordValue.length() : 0) > 0;

                    if ((dirtyFlags & 0xeL) != 0) {
                            dirtyFlags |= modelMKeyWordNotEmpty ? 0x20L : 0x10L;
                    }
                    // the delete button shows only while a keyword is entered
                    androidxDatabindingAdaptersTextView0 = modelMKeyWordNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so writing
        // back the value the user just typed does not reset the field.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue);
            this.tvDelete.setVisibility(androidxDatabindingAdaptersTextView0);
        }
        // The text watcher and the click listener are attached only on a full invalidate, since
        // neither depends on model values.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.tvDelete.setOnClickListener(mCallback38);
        }
        // Runs on an mCurType change, a new model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropDown, modelMCurTypeName);
        }
        // The included view_load binding runs its own pending bindings after this one.
        executeBindingsOn(mboundView41);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clears the search field
        if (this.etSearch != null) {
            // An empty string fires the inverse text listener, which stores it in model.mKeyWord
            // and so hides this delete view on the next bind.
            this.etSearch.setText("");
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.mCurType
        flag 1 (0x2L): model.mKeyWord
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): model.mKeyWord.getValue() empty ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.mKeyWord.getValue() not empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
