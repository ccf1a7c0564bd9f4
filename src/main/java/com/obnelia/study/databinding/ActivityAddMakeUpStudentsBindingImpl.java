/*
 * Implements the make-up-students binding with two-way binding between the search EditText and the
 * model's mKeyWord live data. Setting a model, or a change in the keyword, sets dirty bits.
 * executeBindings then reads model.mKeyWord, registers it as observed slot 1 and writes its value
 * into etSearch. A text watcher installed after invalidateAll pushes typed text back into the same
 * live data. The included no-data layout is forwarded invalidation, pending checks, the lifecycle
 * owner and execution together with this binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.MyLiveData;

public class ActivityAddMakeUpStudentsBindingImpl extends ActivityAddMakeUpStudentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 root, 1 search field, 2 list container hosting the include, 3 the
        // included binding, and 4 to 12 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 2 (llList), and its binding fills slot 3.
        sIncludes.setIncludes(2
                , new String[] {"layout_list_load_nodata"}
                , new int[] {3}
                , new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.cbSelectAll, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCancel, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSave, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher when the user edits the field; with no model, or a null mKeyWord,
        // the typed text is dropped. Setting the value marks bit 1 and rebinds with the same text,
        // which the library's setText skips because the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            String textString = TextViewBindingAdapter.getTextString(etSearch);
            BaseViewModel model = mModel;
            if (model != null) {
                MyLiveData<String> modelMKeyWord = model.mKeyWord;
                if (modelMKeyWord != null) {
                    modelMKeyWord.setValue(textString);
                }
            }
        }
    };

    public ActivityAddMakeUpStudentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddMakeUpStudentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the included binding and 1 for model.mKeyWord, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // etSearch and llList are absent from the id table, so they were found by binding tags,
        // which are cleared here as on the root.
        this.etSearch.setTag(null);
        setContainedBinding(this.include);
        this.llList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 3 and requests the first pass, which both sets the text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 3 (0x8) outright rather than OR-ing it; 0x8 is inside both
                // executeBindings masks, so the text is set and the watcher installed.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this binding treats as the model; any other id returns false and
        // is ignored.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 makes the next pass reread model.mKeyWord, because a new model may hold a
            // different live data.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding and slot 1 the keyword live data; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
            case 1 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obnelia.study.databinding.LayoutListLoadNodataBinding Include, int fieldId) {
        // Only field id 0 is handled; returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is not in either executeBindings mask, so such a change only leads to
                    // the included binding's own pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing under the lock means changes made during the pass set fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGet = null;
        com.obnelia.study.base.BaseViewModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0xe covers bits 1 to 3: keyword changed, model replaced, or full pass. Example: after
        // setModel the flags are 0x4, and 0x4 & 0xe is nonzero, so the keyword is reread.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Re-registering slot 1 moves observation to the current model's live data;
                // passing null stops observing.
                updateLiveDataRegistration(1, modelMKeyWord);


                // modelMKeyWordGet stays null when there is no model or no live data, and the
                // field is then given null text.
                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGet = modelMKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGet);
        }
        // Only passes that follow invalidateAll (bit 3) install the watcher, so a plain keyword or
        // model change does not reinstall it.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change listener is supplied; the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // The included binding runs after this binding's own views are updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model.mKeyWord
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
