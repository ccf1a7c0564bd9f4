/*
 * Binds the fragment_quick_course_in_class_student layout to a ClassBodyModelStudentQuickForCommon
 * and keeps the search EditText in step with the model's keyValue LiveData in both directions.
 * Model to view: setModel, keyValue changes through onFieldChange, and invalidateAll set bits in
 * mDirtyFlags, and executeBindings copies keyValue's value into the EditText. View to model: a
 * text watcher installed on the first pass calls etSearchandroidTextAttrChanged, which writes the
 * edited text back into keyValue. The ImageView in slot 2 gets a click callback that empties the
 * field, and that empty text reaches keyValue through the same watcher.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

/**
 * Implementing Listener lets the shared OnClickListener wrapper forward clicks to
 * _internalCallbackOnClick.
 */
public class FragmentQuickCourseInClassStudentBindingImpl extends FragmentQuickCourseInClassStudentBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 2 (the root, the EditText and an ImageView) are not listed here because
        // they are found by tag.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.llOption, 4);
        sViewsWithIds.put(R.id.tvActivity, 5);
        sViewsWithIds.put(R.id.tvCourseware, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
        sViewsWithIds.put(R.id.tvDropDown, 8);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.tvExportCourse, 11);
        sViewsWithIds.put(R.id.tvMergeCheckIn, 12);
        sViewsWithIds.put(R.id.rvClass, 13);
        sViewsWithIds.put(R.id.ivNoData, 14);
        sViewsWithIds.put(R.id.inClassCardView, 15);
        sViewsWithIds.put(R.id.inClassImag, 16);
        sViewsWithIds.put(R.id.clFinish, 17);
        sViewsWithIds.put(R.id.tvFinish, 18);
        sViewsWithIds.put(R.id.viewLoad, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.keyValue.getValue()
            //         is model.keyValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.keyValue != null
            boolean modelKeyValueJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ClassBodyModelStudentQuickForCommon model = mModel;
            // model.keyValue
            com.obnelia.study.view.MyLiveData<java.lang.String> modelKeyValue = null;



            // If the model or its keyValue is null, the edited text is dropped and not stored
            // anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelKeyValue = model.keyValue;

                modelKeyValueJavaLangObjectNull = (modelKeyValue) != (null);
                if (modelKeyValueJavaLangObjectNull) {




                    // When keyValue notifies its observer, onChangeModelKeyValue sets bit 0x1, and
                    // the next pass writes the same string back into etSearch.
                    modelKeyValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentQuickCourseInClassStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCourseInClassStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which is used for keyValue.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.Space) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass fills the text and also installs the watcher
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the only accepted variable id; anything else returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModelStudentQuickForCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ClassBodyModelStudentQuickForCommon Model) {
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
                // Slot 0 is the keyValue LiveData registered in executeBindings; other slots
                // return false.
                return onChangeModelKeyValue((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyValue(com.obnelia.study.view.MyLiveData<java.lang.String> ModelKeyValue, int fieldId) {
        // Returning true asks the base class to rebind, which re-reads keyValue under bit 0x1.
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
            // The flags are copied and cleared under the lock, so a bit set afterward is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ClassBodyModelStudentQuickForCommon model = mModel;
        java.lang.String modelKeyValueValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelKeyValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.keyValue
                    modelKeyValue = model.keyValue;
                }
                // Moves the observer to the current keyValue. Passing null, when there is no
                // model, drops the earlier registration.
                updateLiveDataRegistration(0, modelKeyValue);


                if (modelKeyValue != null) {
                    // read model.keyValue.getValue()
                    modelKeyValueValue = modelKeyValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model, a null keyValue or a null value, the EditText text is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeyValueValue);
        }
        // Only invalidateAll sets 0x4. The watcher and the click listener are therefore attached
        // at construction and after any later invalidateAll, but not on model or keyValue changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clear the search field
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.keyValue
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
