package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Same binding logic as the MOOC variant. This one has two extra floating-button views and a
 * ConstraintLayout at cvAdd.
 */
public class FragmentMyselfCreatSpocCourseTBindingImpl extends FragmentMyselfCreatSpocCourseTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root and index 1 is the bound etSearch. Indices 2 to 13 are unbound views
        // with ids, so the slot count is 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewNoLogin, 2);
        sViewsWithIds.put(R.id.clTab, 3);
        sViewsWithIds.put(R.id.tvInRepair, 4);
        sViewsWithIds.put(R.id.tvToday, 5);
        sViewsWithIds.put(R.id.clTop, 6);
        sViewsWithIds.put(R.id.tvDropDown, 7);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 8);
        sViewsWithIds.put(R.id.ivScan2, 9);
        sViewsWithIds.put(R.id.vp2, 10);
        sViewsWithIds.put(R.id.cvAdd, 11);
        sViewsWithIds.put(R.id.ivAddBtn, 12);
        sViewsWithIds.put(R.id.clFloatBtn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model
            com.obnelia.study.model.CourseSpocModelT model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // The edit is written back only if the model and mKeyWord are both non-null; otherwise
            // it is silently discarded.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public FragmentMyselfCreatSpocCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers indices 0 through 13. Adding an id with a higher index requires raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyselfCreatSpocCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor: clFloatBtn (13) comes first and ivAddBtn (12)
        // sixth.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]

            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]

            , (android.widget.ImageView) bindings[9]

            , (com.obnelia.study.view.SupperTextView) bindings[7]

            , (com.obnelia.study.view.SupperTextView) bindings[4]

            , (com.obnelia.study.view.SupperTextView) bindings[5]

            , (android.view.View) bindings[2]

            , (android.view.View) bindings[8]

            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit, 0x4, is the only bit that installs the text watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CourseSpocModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.CourseSpocModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit, then notifies observers of property 16 before requesting a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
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
        // Field id 0 is the whole-value change of mKeyWord. Any other id leaves the flags
        // untouched.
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
            // Snapshot-and-clear under the lock means a change arriving mid-pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetModelMKeyWordValue = null;
        // model
        com.obnelia.study.model.CourseSpocModelT model = mModel;
        // model.mKeyWord.getValue()
        java.lang.String modelMKeyWordValue = null;
        // model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Passing null unregisters a previously observed LiveData, so a replaced model no
                // longer drives the text.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordValue = modelMKeyWord.getValue();
                }


                javaLangStringGetModelMKeyWordValue = (modelMKeyWordValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. A null model leads to setting null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, javaLangStringGetModelMKeyWordValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the watcher callback is supplied; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord.getValue()
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
