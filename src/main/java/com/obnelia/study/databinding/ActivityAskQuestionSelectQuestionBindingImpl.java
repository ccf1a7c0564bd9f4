/*
 * Binds the question-selection screen to an AskQuestionSelectQuestionActivityModel and keeps a
 * nested binding for the included list layout. The constructor maps 17 slots, including the child
 * binding at slot 3 inside the container at slot 2, registers that child, and marks everything
 * dirty. The search EditText shows model.mSearchStr and writes the user's edits back to it through
 * a text watcher. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child binding, so the two bindings stay in step. Every access to mDirtyFlags is
 * synchronized on this instance.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Uses a four-bit dirty mask whose bit meanings are listed in the mapping comment at the end.
 */
public class ActivityAskQuestionSelectQuestionBindingImpl extends ActivityAskQuestionSelectQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array. Slot 2, the inner ConstraintLayout, holds an
        // include of layout_list_load_nodata whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[] {"layout_list_load_nodata"},
            new int[] {3},
            new int[] {R.layout.layout_list_load_nodata});
        // Views located by id start at slot 4, because slots 0 to 3 belong to the root, the search
        // field, the include container and the include binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.llSelectOption, 5);
        sViewsWithIds.put(R.id.tvDifficult, 6);
        sViewsWithIds.put(R.id.tvKnowledgePoints, 7);
        sViewsWithIds.put(R.id.clContent, 8);
        sViewsWithIds.put(R.id.clAction, 9);
        sViewsWithIds.put(R.id.tvAnswerRequireFlag, 10);
        sViewsWithIds.put(R.id.ivSearch, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.classicsFooter, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
        sViewsWithIds.put(R.id.tvCancel, 15);
        sViewsWithIds.put(R.id.tvSure, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityAskQuestionSelectQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17 slots, and for the include it builds a
        // LayoutListLoadNodataBinding rather than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAskQuestionSelectQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots are reserved: slot 0 for includeList and slot 1 for
        // model.mSearchStr, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            );
        this.etAnswerRequireContent.setTag(null);
        // Registers includeList as a child of this binding, so the child is treated as part of
        // this one.
        setContainedBinding(this.includeList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include container is kept privately; only its child binding is exposed through
        // includeList.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough, because both 0xe and 0x8 contain it, so the search text
                // is rebound and the watcher is installed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh covers the included layout as well.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the model variable id, the same one passed to notifyPropertyChanged. Other ids
        // return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AskQuestionSelectQuestionActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.AskQuestionSelectQuestionActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 (0x4) falls inside 0xe, so a new model refreshes the search text but does not
            // reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so its live data observation follows the same
        // owner as this binding.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the include handler and slot 1 to the search-string handler, matching
        // the slots named in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
            case 1 :
                return onChangeModelMSearchStr((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding IncludeList, int fieldId) {
        // Sets flag 0. No section mask in executeBindings tests that bit by itself, and the child
        // is rebound in every pass by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSearchStr(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMSearchStr, int fieldId) {
        // fieldId 0 is a change of the live data value, and it sets flag 1 so the search text is
        // reread.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMSearchStrGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMSearchStr = null;
        com.obnelia.study.model.AskQuestionSelectQuestionActivityModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xe is bits 1, 2 and 3. A dirty value of 0x1, for an include change only, skips
                // this section because 0x1 & 0xe = 0.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.mSearchStr
                            modelMSearchStr = model.mSearchStr;
                        }
                        // Runs even with a null model, so the observer moves off any previous
                        // model's mSearchStr.
                        updateLiveDataRegistration(1, modelMSearchStr);


                        if (modelMSearchStr != null) {
                            // read model.mSearchStr.getValue()
                            modelMSearchStrGetValue = modelMSearchStr.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText skips the view when the text already matches, which stops the write-back
            // listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswerRequireContent, modelMSearchStrGetValue);
        }
        // Installs the watcher only on a full invalidate, which means once for the first bind.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswerRequireContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerRequireContentandroidTextAttrChanged);
        }
        // The child binding runs its own pending bindings after this binding's, in every pass.
        executeBindingsOn(includeList);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etAnswerRequireContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher after each edit. It copies the field text into model.mSearchStr
        // and does nothing when the model or mSearchStr is null. The setValue sets flag 1, and the
        // rebind that follows leaves the matching text untouched.
        @Override
        public void onChange() {
            // Inverse of model.mSearchStr.getValue()
            //         is model.mSearchStr.setValue((java.lang.String) newValue)
            java.lang.String etAnswerRequireContentGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnswerRequireContent);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mSearchStr
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMSearchStr = null;
            // model
            com.obnelia.study.model.AskQuestionSelectQuestionActivityModel model = mModel;
            // model.mSearchStr != null
            boolean modelMSearchStrJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMSearchStr = model.mSearchStr;

                modelMSearchStrJavaLangObjectNull = (modelMSearchStr) != (null);
                if (modelMSearchStrJavaLangObjectNull) {




                    modelMSearchStr.setValue(((java.lang.String) (etAnswerRequireContentGetTextString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeList
        flag 1 (0x2L): model.mSearchStr
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
