/*
 * Keeps the search EditText and the model's mKeyStr value in step in both directions.
 * executeBindings reads the model, registers observable slot 0 on mKeyStr and writes its value
 * into the EditText. The text watcher installed on the first pass runs etSearchTextAttrChanged,
 * which writes typed text back into mKeyStr. Dirty flags join these paths: a new model sets 0x2,
 * an mKeyStr change sets 0x1 through onFieldChange, and a full invalidation sets 0x4.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.model.PracticeRecordActivityModel;

public class ActivityPracticeRecordBindingImpl extends ActivityPracticeRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent because the EditText, the only view with a binding expression, is
        // located by its binding tag rather than its id; the other views fill slots 2 to 10.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.viewSearch, 3);
        sViewsWithIds.put(R.id.tvDropDown, 4);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.rvListPracticeRecord, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
        sViewsWithIds.put(R.id.viewLoad, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the EditText's text changes; with a null model or null mKeyStr, the typed
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyStr.getValue()
            //         is model.mKeyStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model.mKeyStr
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyStr = null;
            // model.mKeyStr != null
            boolean modelMKeyStrJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.PracticeRecordActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMKeyStr = model.mKeyStr;

                modelMKeyStrJavaLangObjectNull = (modelMKeyStr) != (null);
                if (modelMKeyStrJavaLangObjectNull) {

                    // Setting the value notifies observers, so onChangeModelMKeyStr marks flag 0
                    // and a later pass writes the same text back into the field.
                    modelMKeyStr.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityPracticeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPracticeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observable slot, number 0, used for mKeyStr.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.widget.Space) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag and the only bit that installs the text watcher, so the
                // watcher is set once per full invalidation, not on every text change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.PracticeRecordActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PracticeRecordActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 1 makes executeBindings re-read mKeyStr from the new model and move the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable model property, id 16, before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot returns false, so no
                // pass is scheduled.
                return onChangeModelMKeyStr((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyStr(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyStr, int fieldId) {
        // Returning true tells the base class a rebind is needed; only field id 0 counts here.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model.mKeyStr
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyStr = null;
        // model
        com.obnelia.study.model.PracticeRecordActivityModel model = mModel;
        // model.mKeyStr.getValue()
        java.lang.String modelMKeyStrGetValue = null;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // 0x7 covers all three flags, so any of them re-reads the model; for example, 0x1 alone
        // after typing still enters this branch.
        if ((dirtyFlags & 0x7L) != 0) {



                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelMKeyStr = model.mKeyStr;
                }


                // Runs even when modelMKeyStr is null, which drops the observer on a previous
                // model's mKeyStr; observing only takes effect once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, modelMKeyStr);


                // A null model or null mKeyStr leaves the value null, and setText below then
                // receives null.
                if (modelMKeyStr != null) {
                    // read model.mKeyStr.getValue()
                    modelMKeyStrGetValue = modelMKeyStr.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyStrGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks mean only the inverse listener runs on text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyStr
        flag 1 (0x2L): model
        flag 2 (0x4L): null
      flag mapping end*/
}
