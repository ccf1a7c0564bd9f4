/*
 * Binds the manual question setting layout to a ManualQuestionSettingTModel. etTotalScore shows
 * model.setScoreValue and etAnswerRequireContent shows model.mSearchStr, both MyLiveData strings,
 * and user edits are written back into them. Three observable slots are tracked: the included list
 * binding (0), setScoreValue (1) and mSearchStr (2). Each slot has a dirty bit, plus 0x8 for the
 * model and 0x10 for a full pass. Setters and change callbacks set bits and request a rebind;
 * executeBindings reads and clears the bits, re-registers the LiveData observers and updates only
 * the views whose bits are set.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementation with 23 slots; the two-way fields are etAnswerRequireContent (slot 2) and
 * etTotalScore (slot 1).
 */
public class FragmentManualQuestionSettingBindingImpl extends FragmentManualQuestionSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the ConstraintLayout that holds the include; its layout_list_load_nodata child
        // becomes slot 4, which the constructor casts to LayoutListLoadNodataBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Views that have ids but no expressions take slots 5 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.clHeader, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvTotalScoreFlag, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAnswerRequireFlag, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.ivSearch, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.llCheck, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.cbSelectAll, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatchSetScore, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.llSetScore, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.tvMinus, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.etScoreValue, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAdd, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.llBottom, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.tvTotalScore, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSelectQuestionCount, 19);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSave, 20);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCreatNow, 21);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSyncScore, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAnswerRequireContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mSearchStr.value
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAnswerRequireContent);
            // model != null
            boolean model_javaLangObjectNull = false;
            // model
            com.obnelia.study.model.ManualQuestionSettingTModel model = mModel;
            // model.mSearchStr != null
            boolean modelMSearchStrJavaLangObjectNull = false;
            // model.mSearchStr
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMSearchStr = null;

            // A missing model or a missing mSearchStr drops the edit. Once the slot 2 observer
            // sees the new value, bit 0x4 is set and the text is pushed back;
            // TextViewBindingAdapter.setText skips text that is already equal, so the round trip
            // ends there.
            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                modelMSearchStr = model.mSearchStr;

                modelMSearchStrJavaLangObjectNull = (modelMSearchStr) != (null);
                if (modelMSearchStrJavaLangObjectNull) {

                    modelMSearchStr.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etTotalScoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.setScoreValue.value
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTotalScore);
            // model != null
            boolean model_javaLangObjectNull = false;
            // model.setScoreValue
            com.obnelia.study.view.MyLiveData<java.lang.String> modelSetScoreValue = null;
            // model
            com.obnelia.study.model.ManualQuestionSettingTModel model = mModel;
            // model.setScoreValue != null
            boolean modelSetScoreValueJavaLangObjectNull = false;

            // Same pattern for etTotalScore: a null model or a null setScoreValue drops the edit,
            // and the observer in slot 1 marks bit 0x2.
            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {

                modelSetScoreValue = model.setScoreValue;

                modelSetScoreValueJavaLangObjectNull = (modelSetScoreValue) != (null);
                if (modelSetScoreValueJavaLangObjectNull) {

                    modelSetScoreValue.setValue(callbackArg_0);
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    public FragmentManualQuestionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 23 slots laid out in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentManualQuestionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.etAnswerRequireContent.setTag(null);
        this.etTotalScore.setTag(null);
        // Links the included binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.includeList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full pass through bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask that executeBindings tests (0x1e, 0x1a, 0x1c and
                // 0x10), so every read, text update and watcher attachment runs.
                mDirtyFlags = 0x10L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list binding also counts as pending here.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this layout uses for its model; any other id returns false and
        // changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ManualQuestionSettingTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ManualQuestionSettingTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is the model bit; OR-ing keeps any bits already pending.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations are observed only while a lifecycle owner is set; forwarding
        // gives the included binding the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings. Returning true
        // asks the base class to rebind, and unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
            case 1 :
                return onChangeModelSetScoreValue((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMSearchStr((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding IncludeList, int fieldId) {
        // Only field id 0 counts. Bit 0x1 is in none of the masks in executeBindings, so its only
        // effect is a pass that reaches executeBindingsOn(includeList).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSetScoreValue(com.obnelia.study.view.MyLiveData<java.lang.String> ModelSetScoreValue, int fieldId) {
        // Marks 0x2, which falls only within the 0x1a mask, so etTotalScore's text is refreshed
        // and etAnswerRequireContent is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSearchStr(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMSearchStr, int fieldId) {
        // Marks 0x4, which falls only within the 0x1c mask, so only etAnswerRequireContent's text
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the setters' lock, so a change during this pass
            // sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.obnelia.study.model.ManualQuestionSettingTModel model = mModel;
        // model.mSearchStr.value
        java.lang.String modelMSearchStrValue = null;
        // model.mSearchStr
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMSearchStr = null;
        // model.setScoreValue.value
        java.lang.String modelSetScoreValueValue = null;
        // model.setScoreValue
        com.obnelia.study.view.MyLiveData<java.lang.String> modelSetScoreValue = null;

        // 0x1e is the union of the two masks below, so no model reads happen when only 0x1 is set.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a is setScoreValue (0x2), model (0x8) and full (0x10). Example: a new model sets
            // 0x8, so both branches run and both observers move over to the new model's LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.setScoreValue
                    modelSetScoreValue = model.setScoreValue;
                }
                // Re-registers slot 1 on the current LiveData; with a null model this passes null,
                // which drops the old observer.
                updateLiveDataRegistration(1, modelSetScoreValue);

                if (modelSetScoreValue != null) {
                    // read model.setScoreValue.value
                    modelSetScoreValueValue = modelSetScoreValue.getValue();
                }
            }
            // 0x1c is mSearchStr (0x4), model and full. Example: flags of 0x4 after a search edit
            // give 0x4 & 0x1a = 0, so setScoreValue is not read, and 0x4 & 0x1c = 4, so mSearchStr
            // is read.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.mSearchStr
                    modelMSearchStr = model.mSearchStr;
                }
                // Re-registers slot 2 in the same way; a null here removes the observer.
                updateLiveDataRegistration(2, modelMSearchStr);

                if (modelMSearchStr != null) {
                    // read model.mSearchStr.value
                    modelMSearchStrValue = modelMSearchStr.getValue();
                }
            }
        }
        // A null model, a null LiveData or a null value all reach setText as null.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswerRequireContent, modelMSearchStrValue);
        }
        // Both watchers are attached only on a full pass, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswerRequireContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerRequireContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalScoreandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalScore, modelSetScoreValueValue);
        }
        // Runs the included list binding's pending bindings in the same pass.
        executeBindingsOn(includeList);
    }
}
