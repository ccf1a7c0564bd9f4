/*
 * Binds the search EditText two ways to the model's mKeyWord MyLiveData: the LiveData value is
 * written into etSearch, and each text change is written back with setValue. Three dirty bits
 * steer executeBindings. Bit 0x1 is set when the observed mKeyWord reports a new value, 0x2 when
 * setModel assigns a model, and 0x4 by invalidateAll, whose pass also installs the text watcher.
 * The model itself is not observed; only its mKeyWord is registered as local field 0, and it is
 * read again on each pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.CourseSpocModelT;

public class ActivityCreatCourseTBindingImpl extends ActivityCreatCourseTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views are mapped to slots 2 to 12; slot 0 is the root and slot 1 is etSearch,
        // found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewNoLogin, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.clTab, 4);
        sViewsWithIds.put(R.id.tvInRepair, 5);
        sViewsWithIds.put(R.id.tvToday, 6);
        sViewsWithIds.put(R.id.clTop, 7);
        sViewsWithIds.put(R.id.tvDropDown, 8);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 9);
        sViewsWithIds.put(R.id.ivScan2, 10);
        sViewsWithIds.put(R.id.vp2, 11);
        sViewsWithIds.put(R.id.cvAdd, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edited text and stores it into mKeyWord. If the model or its mKeyWord is null,
        // the edit is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String modelMKeyWordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            CourseSpocModelT exists = mModel;
            boolean hasExists0 = (exists) != null;
            boolean hasModelMKeyWord1 = false;
            com.obnelia.study.view.MyLiveData modelMKeyWord = null;


            if (hasExists0) {


                modelMKeyWord = exists.mKeyWord;

                hasModelMKeyWord1 = (modelMKeyWord) != null;
                if (hasModelMKeyWord1) {




                    modelMKeyWord.setValue(((java.lang.String) (modelMKeyWordGetValue)));
                }
            }
        }
    };
    // End Of Generated Inverse Binding Code Handlers
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreatCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the root, etSearch and the eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreatCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Its binding tag is cleared once etSearch is held.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with 0x4, so the first pass sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; earlier 0x1 or 0x2 bits can be dropped because the
                // 0x7 mask includes them.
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
        // Variable id 16 is the one setModel announces; any other id is refused with false.
        if (16 == variableId) {
            setModel((CourseSpocModelT) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CourseSpocModelT Model) {
        // No registration is made here. The model object is not observed, only the LiveData read
        // from it in executeBindings.
        this.mModel = Model;
        synchronized(this) {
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
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWordParam, int fieldId) {
        // The LiveData observer reports with field id 0, so any new value sets bit 0x1 and
        // requests a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a value posted during the pass
            // marks a new rebind.
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordValue = null;
        java.lang.String modelMKeyWordValue1 = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        CourseSpocModelT model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // Read fresh on every pass, so a replaced mKeyWord on the model is seen once
                    // setModel or invalidateAll triggers a pass.
                    modelMKeyWord = model.mKeyWord;
                }
            // Moves the local field 0 observer to the current LiveData, or drops it when null.
            // Values arrive only while a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    modelMKeyWordValue = modelMKeyWord.getValue();
                }


                modelMKeyWordValue1 = modelMKeyWordValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, a null mKeyWord or a null value all pass null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once, on the 0x4 pass. The only callback is the inverse listener, so
            // typing feeds mKeyWord and its update comes back as bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
}
