/*
 * Keeps the search EditText and the model's mKeyStr live data in two-way sync for the
 * all-wrong-question layout. A change to the model or to mKeyStr sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers the live-data observer and writes the current value into etSearch. In the other
 * direction, the text listener installed on a full pass copies the EditText's text back into
 * mKeyStr when both model and mKeyStr are non-null. All views are located once, in the
 * constructor, through sViewsWithIds, which maps layout ids to slots of the bindings array.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obnelia.study.R;

public class FragmentAllWrongQuestionBindingImpl extends FragmentAllWrongQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not listed here. The constructor reads the root from bindings[0] and
        // etSearch from bindings[1], and clears the tags on both of these views.
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.tvWrongQuestionName, 3);
        sViewsWithIds.put(R.id.tvWrongQuestionCount, 4);
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.tvDropDown, 6);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.rvListCourse, 11);
        sViewsWithIds.put(R.id.viewLoad, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // The model is copied into a local once, so the null checks and the write act on the same
        // object even if setModel runs concurrently. If either model or mKeyStr is null, the typed
        // text is simply not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyStr.getValue()
            //         is model.mKeyStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.RehearseIncorrectQuestionsModel model = mModel;
            // model.mKeyStr != null
            boolean modelMKeyStrJavaLangObjectNull = false;
            // model
            modelMKeyStrJavaLangObjectNull = (model) != (null);
            if (modelMKeyStrJavaLangObjectNull) {
                // model.mKeyStr != null
                modelMKeyStrJavaLangObjectNull = (model.mKeyStr) != (null);
                if (modelMKeyStrJavaLangObjectNull) {




                    model.mKeyStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // ViewDataBinding mDirtyFlag
    private long mDirtyFlags = -1L;

    // ViewDataBinding Constructor
    public FragmentAllWrongQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, etSearch and the eleven id-mapped views at slots 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAllWrongQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1, because only mKeyStr is observed, at slot 0. Each bindings
        // index here matches the slot given for that view in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view assigned, with all work flagged as
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. 0x4 falls inside the 0x7 mask, so a full
                // pass both sets the text and reinstalls the watcher, which makes any bits it
                // overwrites redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, including bits raised after the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id that setModel also reports through notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.RehearseIncorrectQuestionsModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.RehearseIncorrectQuestionsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps other pending bits. For example, a pending 0x1 from a live-data change
            // becomes 0x3, and both are handled in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the slot registered through updateLiveDataRegistration(0, ...) in
            // executeBindings, so only mKeyStr changes arrive here.
            case 0 :
                return onChangeModelMKeyStr((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyStr(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyStr, int fieldId) {
        // A change with fieldId 0 marks 0x1 and returns true so a rebind follows. Any other
        // fieldId returns false and no rebind is scheduled.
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
            // Taking the bits and clearing them under the lock means a change that arrives during
            // this pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyStrValue = null;
        com.obnelia.study.model.RehearseIncorrectQuestionsModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyStr = null;

        // 0x7 covers all three flags. For example, dirtyFlags 0x1 after a live-data update still
        // re-reads mKeyStr through the current model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyStr
                    modelMKeyStr = model.mKeyStr;
                }
                // Points slot 0 at the mKeyStr currently reached through the model, so after a
                // model swap the new live data is observed in place of the old one.
                updateLiveDataRegistration(0, modelMKeyStr);


                if (modelMKeyStr != null) {
                    // read model.mKeyStr.getValue()
                    modelMKeyStrValue = modelMKeyStr.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or mKeyStr is missing, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyStrValue);
        }
        // Only the 0x4 flag, which is set by invalidateAll, installs the listener. A model or
        // live-data change therefore updates the text without re-adding the watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.mKeyStr
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
