/*
 * Two-way binds etSearch to the model's mKeyWord LiveData, shows mboundView2 only while the
 * keyword is non-empty, and empties the field when mboundView2 is clicked. Edits in the field go
 * through the inverse listener into mKeyWord. Changes to mKeyWord come back through onFieldChange
 * as dirty bit 0x1, so executeBindings rewrites the text and the visibility. Listeners are
 * attached only on passes that carry bit 0x8, which invalidateAll sets. All dirty-bit access uses
 * the object's own lock, and the included list binding is invalidated, observed and executed
 * together with this one.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVotingStudentsJoinSituationTBindingImpl extends FragmentVotingStudentsJoinSituationTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (llCheck) hosts the included layout, whose binding lands in slot 4 of the 10-slot
        // array; views looked up only by id take slots 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Click listener for mboundView2 with source id 1; it forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback47;
    /**
     * Runs when the watcher installed on etSearch reports a text change, and copies the text into
     * mKeyWord; if the model or mKeyWord is null, the edit is dropped without error.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.VotingJoinStudentsSituationTModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelJavaLangObjectNull) {




                    // Setting the LiveData lets its observer set bit 0x1 and rebind. setText then
                    // receives the same string, so the view is not rewritten and the round trip
                    // ends.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentVotingStudentsJoinSituationTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10 entries at the slot numbers from the tags, sIncludes and
        // sViewsWithIds, and the casts below depend on those numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVotingStudentsJoinSituationTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 is mKeyWord and slot 1 is the included list
        // binding, as handled in onFieldChange.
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
        // Clearing the tags removes the markers that mapBindings used; setRootTag lets bind find
        // this binding from the root.
        this.etSearch.setTag(null);
        setContainedBinding(this.list);
        this.llCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xd and the 0x8 tests, so the next pass rebinds the
                // text and the visibility and also installs the watcher and the click listener.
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
        // 16 matches the id passed to notifyPropertyChanged in setModel. Any other id returns
        // false, and a value of the wrong type for 16 fails at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.VotingJoinStudentsSituationTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.VotingJoinStudentsSituationTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-register slot 0 on the new model's mKeyWord.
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
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 is treated as a change; returning true makes the base class request a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set during the update start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.VotingJoinStudentsSituationTModel model = mModel;
        java.lang.String modelMKeyWordGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueLength = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueLengthJavaLangObjectNullViewVISIBLEVIEWGONE = false;
        int modelMKeyWordGetValueLengthLessThan1ViewVISIBLEViewGONE = 0;

        // 0xd covers mKeyWord (0x1), the model (0x4) and a full refresh (0x8); a list-only change
        // (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Points slot 0 at the current mKeyWord and releases any previous LiveData;
                // passing null stops observing.
                updateLiveDataRegistration(0, modelMKeyWord);


                // If the model or the LiveData is null, the value stays null, and the length step
                // then treats it as length 0.
                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.getValue().length(), 0 when there is no value
                androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueLength = modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0;
                // read model.mKeyWord.getValue().length() > 0
                androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueLengthJavaLangObjectNullViewVISIBLEVIEWGONE = (androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueLength) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueLengthJavaLangObjectNullViewVISIBLEVIEWGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordGetValueLengthLessThan1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordGetValueLengthJavaLangObjectNullViewVISIBLEVIEWGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The text and the visibility are written together. For example, the keyword "ab" gives
        // length 2 > 0, so mboundView2 is VISIBLE; null or "" gives 0, so it is GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordGetValueLengthLessThan1ViewVISIBLEViewGONE);
        }
        // Only passes started by invalidateAll carry 0x8, so the watcher and the click listener
        // are attached on the first pass and after each later invalidateAll, not on every keyword
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three per-event callbacks are null; only the inverse listener is attached, and
            // it pushes each edit into mKeyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback47);
        }
        // The included binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(list);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clears the search field
        if (etSearch != null) {
            // Emptying the field fires the text watcher, so mKeyWord becomes "" and the next pass
            // hides mboundView2; sourceId is not checked because this is the only callback.
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): list
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
