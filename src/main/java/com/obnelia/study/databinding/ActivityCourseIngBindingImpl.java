/*
 * Binds the course-list screen layout to a BaseViewModel and keeps the search EditText and the
 * model's mKeyWord LiveData in step in both directions. From model to view, setModel or a change
 * to mKeyWord sets bits in mDirtyFlags and requests a rebind, and executeBindings then reads
 * mKeyWord and writes it into etSearch. From view to model, the text watcher installed on a full
 * bind pushes each edit back through etSearchandroidTextAttrChanged. The included loading layout
 * keeps its own binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to it.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCourseIngBindingImpl extends ActivityCourseIngBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 17 binding slots; the inner ConstraintLayout in slot 2 holds an include of
        // view_load, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Views found by id, each with its slot in the bindings array; slots 0 to 2 are missing
        // because those views are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.viewNoLogin, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.clTop, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.ivScan2, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.ivScan, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.space, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.rvListCourse, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.ivUnderstandFunction, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.ivTrainingQuestionBank, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.tvUnderstandFunction, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView21;
    // Inverse Binding Event Handlers
    // Pushes text typed into etSearch back into model.mKeyWord
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.obnelia.study.base.BaseViewModel Model = mModel;
            // If the model or its mKeyWord is null, the typed text is dropped, not queued.
            if (Model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord = Model.mKeyWord;
                if (ModelMKeyWord != null) {
                    ModelMKeyWord.setValue(searchText);
                }
            }
        }
    };

    public ActivityCourseIngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array from the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCourseIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, with mKeyWord as local field 0; views are passed
        // by position, so the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Space) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones start value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes executeBindings install the text watcher, and it also falls
                // inside the 0x7 mask that sets the text.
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16 is the model's variable id, the same one notified in setModel; any other id
            // returns false, and a value of the wrong type throws ClassCastException.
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
            // Bit 0x2 makes the next pass re-read mKeyWord from the new model and re-register the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is only observed with a lifecycle owner, so the included binding is given the
        // same one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // A LiveData change arrives as BR._all; setting bit 0x1 and returning true asks for a
        // rebind that copies the new value into etSearch.
        if (fieldId == com.obnelia.study.BR._all) {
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
        // The flags are read and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.base.BaseViewModel Model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord = null;

        // 0x7 covers all three bits, so a changed value, a new model or a full invalidation each
        // re-reads the keyword; for example, setModel(m) leaves 0x2, 0x2 & 0x7 is nonzero, and
        // m.mKeyWord is read, observed and shown.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (Model != null) {
                        // read Model.mKeyWord
                        ModelMKeyWord = Model.mKeyWord;
                    }
                    // Runs even when ModelMKeyWord is null, so clearing the model drops the
                    // observer on the old LiveData.
                    updateLiveDataRegistration(0, ModelMKeyWord);


                    if (ModelMKeyWord != null) {
                        // read Model.mKeyWord.getValue()
                        modelMKeyWordGetValue = ModelMKeyWord.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // back what the watcher just stored leaves the EditText alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        // Only a full invalidation installs the watcher, so it is not added again on every keyword
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // The included loading layout is bound after this binding's own views.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
