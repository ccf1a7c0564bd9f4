/*
 * Binds the quick-classroom layout to a BaseViewModel: the search EditText shows model.mKeyWord, a
 * clear icon (mboundView2) is visible only while the keyword is non-empty, and clicking that icon
 * empties the field. Edits flow back into mKeyWord through the inverse listener
 * etSearchandroidTextAttrChanged, while changes to mKeyWord reach onFieldChange because
 * executeBindings registers it as local field 0. setModel and mKeyWord changes set bits in
 * mDirtyFlags; executeBindings reads and clears those bits under the lock and updates only the
 * views those bits cover. The included view_load binding is invalidated, given the lifecycle
 * owner, and executed together with this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuickClassroomTBindingImpl extends FragmentQuickClassroomTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: slot 3 (mboundView3) hosts the view_load layout, whose binding
     * lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array filled by mapBindings, covering slots 0 through 31
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {5},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Maps layout view ids to binding slots 6 to 31, so mapBindings can place views that have
        // an id but no binding expression; slots 0 to 5 are resolved from tags in the layout
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.tvLabel, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvActivity, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCourseware, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.clSearchCriteria, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSelectType, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSelectTime, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.rvListLearningRecord, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.llFloatingAction, 19);
        sViewsWithIds.put(com.obnelia.study.R.id.clTop, 20);
        sViewsWithIds.put(com.obnelia.study.R.id.ivIcon, 21);
        sViewsWithIds.put(com.obnelia.study.R.id.tvName, 22);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSave, 23);
        sViewsWithIds.put(com.obnelia.study.R.id.tvExpand, 24);
        sViewsWithIds.put(com.obnelia.study.R.id.ivStatusIcon, 25);
        sViewsWithIds.put(com.obnelia.study.R.id.load2, 26);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 27);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 28);
        sViewsWithIds.put(com.obnelia.study.R.id.footer, 29);
        sViewsWithIds.put(com.obnelia.study.R.id.tvClassRooms, 30);
        sViewsWithIds.put(com.obnelia.study.R.id.tvExportDataInBatches, 31);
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
    /**
     * The click listener for the clear icon; it routes to _internalCallbackOnClick with source id
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSearch text changes and copies that text into model.mKeyWord; if the model
        // or mKeyWord is null, the edit is dropped and nothing is written.
        @Override
        public void onChange() {
            //         is viewModel.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.obnelia.study.base.BaseViewModel viewModel = mModel;
            // viewModel.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> viewModelMKeyWord = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull;
            if (viewModelJavaLangObjectNull1) {


                // read viewModel.mKeyWord
                viewModelMKeyWord = viewModel.mKeyWord;

                viewModelJavaLangObjectNull1 = (viewModelMKeyWord) != (null);
            }
            // The flag now means that both the model and mKeyWord are non-null, so setValue cannot
            // hit a null reference.
            if (viewModelJavaLangObjectNull1) {




                viewModelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 means mKeyWord changed, 0x2 means the model was replaced, and 0x4 means full
     * invalidation; 0x8 and 0x10 record which visibility branch executeBindings took. The
     * constructor's invalidateAll overwrites this starting value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuickClassroomTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills the 32 slots, using sIncludes for the
        // nested view_load and sViewsWithIds for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentQuickClassroomTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, namely mKeyWord as local field 0. Each cast assumes
        // the slot holds that view type, which the layout decides.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[28]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags left by the layout keeps these views from being seen as bindable roots
        // again later.
        this.etSearch.setTag(null);
        this.inClassCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 5 is the view_load binding inside mboundView3; registering it as contained ties its
        // lifecycle and rebinding to this binding.
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback40 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Marks every binding expression dirty so the first pass sets the text, the visibility,
        // the watcher and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask used by executeBindings, so every branch there runs
                // on the next pass.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding both count as pending.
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
        // 16 is the variable id used for model here, matching notifyPropertyChanged(16) in
        // setModel; any other id is ignored and reported as not set.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
        // The field is stored before 0x2 is raised, so the rebind that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to the included binding lets its LiveData-backed expressions observe
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the MyLiveData registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only a BR._all change marks the keyword dirty and returns true, which asks for a rebind;
        // any narrower field id is ignored.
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
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set fresh bits and are picked up by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelKeyWord1 = false;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        com.obnelia.study.base.BaseViewModel model = mModel;
        java.lang.String modelMKeyWordValue = null;
        int modelMKeyWordValueLengthJavaLangInteger0Integer1 = 0;
        int modelKeyWord = 0;

        // The mask 0x7 covers a keyword change, a model change and full invalidation, since any of
        // them can change the text or the clear-icon visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Points local field 0 at the current mKeyWord so later changes to it reach
                // onFieldChange(0, ...), including after the model has been replaced.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.value
                    modelMKeyWordValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.value.length()
                modelMKeyWordValueLengthJavaLangInteger0Integer1 = ((modelMKeyWordValue) != null) ? modelMKeyWordValue.length() : 0;


                // read model.mKeyWord.value.length() > 0
                modelKeyWord1 = (modelMKeyWordValueLengthJavaLangInteger0Integer1) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelKeyWord1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.mKeyWord.value.length() > 0 ? View.VISIBLE : View.GONE
                modelKeyWord = ((modelKeyWord1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The text and the visibility are always written together from the same value, so the icon
        // cannot fall out of step with the field.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue);
            this.mboundView2.setVisibility(modelKeyWord);
        }
        // 0x4 is set only by invalidateAll, so the text watcher, the custom property on
        // inClassCardView and the click listener are attached on a full invalidation rather than
        // on each keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.set(this.inClassCardView, 100);
            this.mboundView2.setOnClickListener(mCallback40);
        }
        // Runs any pending bindings of the included view_load layout after this layout's own
        // bindings.
        executeBindingsOn(mboundView31);
    }
    // clears the search field when the clear icon is clicked
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // etSearch
        android.widget.EditText etSearch = null;

        // sourceId is not checked because mCallback40, with id 1, is the only callback routed
        // here.
        etSearch = this.etSearch;
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;



        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {




            // The expression always yields "". Setting it goes through the text watcher to the
            // inverse listener, which writes "" into mKeyWord, and the next pass then hides the
            // icon because the length is 0.
            etSearch.setText(("" != null ? ("") : ("")));
        }
    }
}
