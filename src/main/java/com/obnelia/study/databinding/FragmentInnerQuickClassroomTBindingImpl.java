/*
 * Binds a fragment layout to a BaseViewModel so that the search EditText shows and edits the
 * model's mKeyWord live data, and a tapped image clears that text. The static tables tell
 * mapBindings where the included view_load layout sits and which views carry ids. The constructor
 * passes the resulting slots to the superclass fields and then marks everything dirty. setModel, a
 * change to mKeyWord, or invalidateAll each set bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes those bits and applies only the affected updates. Text typed into
 * etSearch flows back into mKeyWord through the inverse listener.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInnerQuickClassroomTBindingImpl extends FragmentInnerQuickClassroomTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the total number of binding slots and must match the count passed to mapBindings.
        // The include is registered under its parent container at slot 3, and its own binding is
        // stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Maps each view that only has an id to its fixed slot, here 5 to 34. Slots 0 to 4 hold
        // the root, the views with expressions and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.tvLabel, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvActivity, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCourseware, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSelectActivityType, 10);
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
        sViewsWithIds.put(com.obnelia.study.R.id.cvAdd, 32);
        sViewsWithIds.put(com.obnelia.study.R.id.ivAddBtn, 33);
        sViewsWithIds.put(com.obnelia.study.R.id.clFloatBtn, 34);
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
     * Created once with source id 1, it routes clicks on mboundView2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public FragmentInnerQuickClassroomTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 35-element array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentInnerQuickClassroomTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: one slot, id 0, for mKeyWord, as used by
        // updateLiveDataRegistration and onFieldChange. The views must follow the superclass
        // parameter order exactly, because a wrong slot index casts the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[28]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registering the view_load binding as a child lets invalidateAll, hasPendingBindings and
        // executeBindingsOn reach it.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback82 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Flag 0x4 alone is enough, because both the 0x7
                // and 0x4 masks in executeBindings include it, so every update runs.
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
        // Pending updates in the included layout also count as pending here.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this binding accepts for the model. Any other id returns false,
        // telling the caller the variable was not taken.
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
        // The model is stored before the flag is raised, so the next executeBindings reads the new
        // value. Flag 0x2 makes it re-read mKeyWord from the new model.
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
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mKeyWord live data registered in executeBindings. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Field id 0 signals a new live-data value. It sets 0x1 and returns true so the base class
        // schedules a rebind.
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
        // Copying and clearing the flags under the lock means bits set during this pass start a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.base.BaseViewModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // Mask 0x7 covers a keyword change, a new model and invalidate-all. For example, after
        // setModel the flags are 0x2, and 0x2 & 0x7 = 2, so mKeyWord is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Called even with null, so observation moves from the old live data to the new
                // one, or stops when the model or mKeyWord is null.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets null text when the model or mKeyWord is null. The adapter skips text equal to
            // what is shown, which stops the inverse listener from echoing its own write back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        // Runs only on an invalidate-all pass, so the watcher and the click listener are attached
        // once rather than on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            // This watcher calls etSearchandroidTextAttrChanged after each edit, which pushes the
            // text into mKeyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback82);
        }
        // Applies the included layout's pending updates after this layout's own.
        executeBindingsOn(mboundView31);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because the only callback created in this class uses id 1.
        if (etSearch != null) {
            // clear the search text
            etSearch.setText("");
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current EditText text into mKeyWord, dropping it when the model or mKeyWord
        // is null. Setting the value triggers onChangeModelMKeyWord and a rebind, whose setText
        // then finds the same text.
        @Override
        public void onChange() {
            // Inverse of Model.mKeyWord.getValue()
            //         is Model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.obnelia.study.base.BaseViewModel model = mModel;



            ModelJavaLangObjectNull = (model) != (null);
            if (ModelJavaLangObjectNull) {


                // Model.mKeyWord != null
                boolean ModelMKeyWordJavaLangObjectNull = false;
                // Model.mKeyWord
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;


                ModelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (ModelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.mKeyWord
        flag 1 (0x2L): Model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
