/*
 * Implements the search-list screen binding, keeping the text of etSearch in sync with
 * ArrangeAMakeUpExamActivityModel.mKeyWord in both directions and carrying the included list
 * layout along. setModel, invalidateAll and onFieldChange set bits in mDirtyFlags. executeBindings
 * takes and clears those bits to decide whether to re-read mKeyWord, refresh the EditText and
 * attach its text watcher. The included binding is invalidated, checked, given the lifecycle owner
 * and executed in step with this one.
 */
package com.obnelia.study.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityArrangeAmakeUpExamBindingImpl extends ActivityArrangeAmakeUpExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The LinearLayout at slot 2 hosts layout_list_load_nodata, whose
        // binding is stored at slot 3, and views found by id occupy slots 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_load_nodata"},
            new int[] {3},
            new int[] {R.layout.layout_list_load_nodata});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.viewSearch, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes the current text of etSearch into model.mKeyWord. If the model or mKeyWord is
        // null the edit is dropped and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord
            //         is model.mKeyWord.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ArrangeAMakeUpExamActivityModel model = mModel;


            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;

                // model.mKeyWord != null
                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {


                    modelMKeyWord.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * Holds the pending-change bits, guarded by synchronized(this). The initial -1L is replaced by
     * 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityArrangeAmakeUpExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityArrangeAmakeUpExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per case in onFieldChange. Slot 0 is
        // the root layout, which is kept separately in mboundView0.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.etSearch.setTag(null);
        // Routes the include's rebind requests through this binding.
        setContainedBinding(this.include);
        this.llList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x8, which every mask in executeBindings includes. The include
     * is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or the include has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 16 goes to setModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ArrangeAMakeUpExamActivityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4. mKeyWord is not read here; the next executeBindings reads
     * and observes it.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.model.ArrangeAMakeUpExamActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the include so both bindings observe LiveData under one
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the include and slot 1 is mKeyWord, which is the slot registered in
     * executeBindings. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
            case 1 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1. No branch of executeBindings tests that bit, so its
     * only effect is the executeBindingsOn call for the include.
     */
    private boolean onChangeInclude(com.obnelia.study.databinding.LayoutListLoadNodataBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which falls inside mask 0xe, so the next pass re-reads mKeyWord.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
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
        // Takes and clears the bits under the lock so changes arriving mid-pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        com.obnelia.study.model.ArrangeAMakeUpExamActivityModel model = mModel;

        // 0xe covers mKeyWord, the model and a full rebind. For example, flags of 0x1 alone skip
        // this read but also skip the setText below, so etSearch is not blanked.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Observer slot 1 follows the model's current mKeyWord, or nothing when the model
                // is null.
                updateLiveDataRegistration(1, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.value
                    modelMKeyWordValue = modelMKeyWord.getValue();
                }
        }
        // setText leaves etSearch alone when its text already equals the value, so text written by
        // the inverse listener does not loop back and disturb typing.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue);
        }
        // Attaches the inverse listener only on a full rebind, so it is installed once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model.mKeyWord
        flag 2 (0x4L): model
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
