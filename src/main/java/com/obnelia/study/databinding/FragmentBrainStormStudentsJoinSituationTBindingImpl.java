/*
 * Connects the screen's search box to the model's keyword in both directions and drives a clear
 * button from that keyword. executeBindings copies model.mKeyWord into etSearch and hides
 * mboundView2 when the keyword is null or empty. etSearchandroidTextAttrChanged writes each edit
 * back into mKeyWord, and a click on mboundView2 empties the box. Changes arrive from setModel,
 * the observed keyword LiveData (local field 0) and the included list binding (local field 1);
 * each sets a bit in mDirtyFlags under a lock on this. executeBindings snapshots and clears those
 * bits, then updates only the views the set bits affect.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrainStormStudentsJoinSituationTBindingImpl extends FragmentBrainStormStudentsJoinSituationTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The LinearLayout at slot 3 wraps the include, whose binding is stored in slot
        // 4. Slot 1 is the search box and slot 2 the clear button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.classicsFooter, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Runs when etSearch is edited, once the text watcher is attached, and pushes the text into
     * model.mKeyWord. If there is no model or mKeyWord is null, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.BrainStormJoinStudentsSituationTModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {

                    // Setting the value notifies the LiveData observer registered in
                    // executeBindings, which sets bit 0x1 and schedules a rebind.
                    modelMKeyWord.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    public FragmentBrainStormStudentsJoinSituationTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBrainStormStudentsJoinSituationTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is model.mKeyWord, registered in executeBindings, and 1 is
        // the included list.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.etSearch.setTag(null);
        setContainedBinding(this.list);
        this.llCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick when the clear button is tapped.
        mCallback3 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first pass both fills the search box and attaches
        // the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. It passes both the keyword test (mask 0xd) and the one-time
                // listener test (mask 0x8) in executeBindings.
                mDirtyFlags = 0x8L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.model.BrainStormJoinStudentsSituationTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.BrainStormJoinStudentsSituationTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read mKeyWord from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is registered only with model.mKeyWord, in
                // executeBindings.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A value change of the keyword LiveData arrives with field id 0 and sets bit
                    // 0x1.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask. A change in the list include alone
                    // therefore leaves the search box and clear button untouched and only runs the
                    // include's bindings.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while the views
            // update collect in a fresh set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.BrainStormJoinStudentsSituationTModel model = mModel;
        // read model.mKeyWord.getValue()
        java.lang.String modelMKeyWordGetValue = null;
        // read model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        // model.mKeyWord.getValue().length() > 0
        boolean modelMKeyWordGetValueLengthGt0 = false;
        // visibility of the clear button
        int clearButtonVisibility = 0;

        // 0xd combines 0x1 (keyword changed), 0x4 (model replaced) and 0x8 (invalidate all). For
        // example, after setModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the keyword is
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                modelMKeyWord = model.mKeyWord;
            }
            // Called with null too, which clears the registration for field 0. LiveData is only
            // observed once a lifecycle owner has been set.
            updateLiveDataRegistration(0, modelMKeyWord);
            if (modelMKeyWord != null) {
                modelMKeyWordGetValue = modelMKeyWord.getValue();
            }
            // Null counts as length 0. "ab" gives 2 > 0, which is true; null or "" gives false.
            modelMKeyWordGetValueLengthGt0 = (modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0) > 0;
            if (modelMKeyWordGetValueLengthGt0) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // clearButtonVisibility starts at 0, which is View.VISIBLE, so the button shows unless
            // the keyword is null or empty.
            if (!modelMKeyWordGetValueLengthGt0) {
                clearButtonVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter leaves the text alone when it already equals the value, so text that
            // came from the inverse listener does not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(clearButtonVisibility);
        }
        // Listeners are attached only on an invalidate-all pass, which the constructor triggers,
        // so keyword changes do not add them again.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(list);
    }
    // clears the search text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        if (this.etSearch != null) {
            // The empty text fires the text watcher, so the inverse listener stores "" in
            // mKeyWord. Once that change is observed, the next pass hides this button. sourceId is
            // not checked; mCallback3 is the only callback created.
            this.etSearch.setText("");
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): list
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): model.mKeyWord.getValue() is empty
        flag 5 (0x20L): model.mKeyWord.getValue() is not empty
    flag mapping end*/
}
