/*
 * Keeps the search box etSearch and the keyword LiveData of the current BaseViewModel in sync in
 * both directions. Model to view: setModel or a keyword change sets a dirty flag, and
 * requestRebind later runs executeBindings. That pass reads model.mKeyWord, keeps the LiveData
 * observed in local slot 0 and writes its value into etSearch. View to model: the text watcher
 * installed on the first full pass calls etSearchandroidTextAttrChanged, which pushes the typed
 * text back into mKeyWord. The methods read and write mDirtyFlags only inside synchronized(this).
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityNewCourseIngBindingImpl extends ActivityNewCourseIngBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 are listed here. Slot 0 is the root and slot 1 is etSearch, which has no
        // entry because it is found by its binding tag.
        sViewsWithIds.put(R.id.viewNoLogin, 2);
        sViewsWithIds.put(R.id.clTab, 3);
        sViewsWithIds.put(R.id.tvCurrentCourses, 4);
        sViewsWithIds.put(R.id.tvInRepair, 5);
        sViewsWithIds.put(R.id.tvToday, 6);
        sViewsWithIds.put(R.id.tvTeaching, 7);
        sViewsWithIds.put(R.id.clTop, 8);
        sViewsWithIds.put(R.id.ivScan2, 9);
        sViewsWithIds.put(R.id.ivScan, 10);
        sViewsWithIds.put(R.id.vpCourses, 11);
        sViewsWithIds.put(R.id.ivUnderstandFunction, 12);
        sViewsWithIds.put(R.id.ivTrainingQuestionBank, 13);
        sViewsWithIds.put(R.id.tvUnderstandFunction, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits etSearch. Both null checks matter: with no model, or with a
        // model whose mKeyWord is null, the typed text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of mModel.mKeyWord.getValue()
            //         is mModel.mKeyWord.setValue((java.lang.String) callbackArg_0)

            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.obnelia.study.base.BaseViewModel mModel = ActivityNewCourseIngBindingImpl.this.mModel;
            // mModel.mKeyWord != null
            boolean mModelMKeyWordJavaLangObjectNull = false;
            // mModel.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> mModelMKeyWord = null;

            mModelMKeyWordJavaLangObjectNull = (mModel) != (null);
            if (mModelMKeyWordJavaLangObjectNull) {


                mModelMKeyWord = mModel.mKeyWord;

                mModelMKeyWordJavaLangObjectNull = (mModelMKeyWord) != (null);
                if (mModelMKeyWordJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in slot 0, which sets
                    // flag 0x1 and leads to a rebind that writes the same text back into etSearch.
                    mModelMKeyWord.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityNewCourseIngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, etSearch and the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewCourseIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings later registers for model.mKeyWord.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the binding tags on the two views that mapBindings located by tag.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag, and it is the only flag that also makes
                // executeBindings install the text watcher.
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
        // 16 is the id of the "model" variable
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
            // Flag 0x2 alone still passes the 0x7 test, so the keyword is re-read from the new
            // model, but the text watcher is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        // 16 is the id of the model variable, as in setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 is acted on; other ids set no flag and report no change.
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
            // Copies and clears in one locked step, so a change that arrives while views are being
            // updated sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.base.BaseViewModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Called even when modelMKeyWord is null, so a previous model's LiveData stops
                // being observed once the model is replaced or cleared.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // modelMKeyWordGetValue stays null when there is no model or no keyword. For example,
            // invalidateAll gives flags 0x4; 0x4 & 0x7 is nonzero, so the text is set here, and
            // then the 0x4 test below attaches the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes null before, on and after callbacks; only the inverse listener is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
