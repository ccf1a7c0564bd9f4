/*
 * Wires two behaviours onto the student quick-course layout: the search EditText's text is bound
 * both ways to model.keyValue, and tapping the clear icon empties that EditText. setModel,
 * invalidateAll and the LiveData callback record changes as bits in mDirtyFlags. Each
 * requestRebind then leads to executeBindings, which snapshots and clears those bits under the
 * object lock before pushing values to the views. Text typed by the user flows back through the
 * inverse listener into the LiveData. Clicks reach _internalCallbackOnClick through the callback
 * object built in the constructor.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.ClassBodyModelStudentQuickForCommon;

public class FragmentQuickCourseBeforeClassStudentBindingImpl extends FragmentQuickCourseBeforeClassStudentBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps view ids to their index in the array built by mapBindings. Indexes 0, 1
        // and 2 (root, etSearch, ivClear) are absent because those views are found through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.tvActivity, 4);
        sViewsWithIds.put(R.id.tvCourseware, 5);
        sViewsWithIds.put(R.id.viewSearch, 6);
        sViewsWithIds.put(R.id.tvDropDown, 7);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.clPreClassRequirements, 10);
        sViewsWithIds.put(R.id.tvPreClassRequirements, 11);
        sViewsWithIds.put(R.id.tvPreClassRequirementsBody, 12);
        sViewsWithIds.put(R.id.rvAnnex, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
        sViewsWithIds.put(R.id.tvEdit, 15);
        sViewsWithIds.put(R.id.tvNumberOfPeopleViewed, 16);
        sViewsWithIds.put(R.id.clInClassEvaluation, 17);
        sViewsWithIds.put(R.id.ivCourseware, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.llVipTip, 20);
        sViewsWithIds.put(R.id.ivVip, 21);
        sViewsWithIds.put(R.id.tvTip, 22);
        sViewsWithIds.put(R.id.tvTime, 23);
        sViewsWithIds.put(R.id.tvView, 24);
        sViewsWithIds.put(R.id.ivNoData, 25);
        sViewsWithIds.put(R.id.rvClass, 26);
        sViewsWithIds.put(R.id.cardView, 27);
        sViewsWithIds.put(R.id.clFinish, 28);
        sViewsWithIds.put(R.id.tvFinish, 29);
        sViewsWithIds.put(R.id.viewLoad, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The clear icon has no entry in the id table and is kept privately, because only its click
     * listener is bound.
     */
    @NonNull
    private final android.widget.ImageView ivClear;
    /**
     * This is the single click callback, with source id 1. It routes taps to
     * _internalCallbackOnClick, which ignores the id.
     */
    @NonNull
    private final android.view.View.OnClickListener clickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs on each text change through the watcher installed in executeBindings. If model
        // or model.keyValue is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.keyValue.getValue()
            //         is model.keyValue.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            com.obnelia.study.model.ClassBodyModelStudentQuickForCommon model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelKeyValue = model.keyValue;

                // model.keyValue != null
                boolean modelKeyValueJavaLangObjectNull = (modelKeyValue) != (null);
                if (modelKeyValueJavaLangObjectNull) {
                    modelKeyValue.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentQuickCourseBeforeClassStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indexes 0 to 30, which is the highest index placed in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCourseBeforeClassStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because model.keyValue is the only observed value, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (android.widget.Space) bindings[30]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // mapBindings found these views through their tags; the tags are reset to null once the
        // views are held in fields.
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClear = (android.widget.ImageView) bindings[2];
        this.ivClear.setTag(null);
        // This records the binding on the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        clickCallback = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // This schedules the first full bind, which is the pass that installs the listeners
        // guarded by bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x4 alone passes both checks
                // in executeBindings. Example: 0x4 & 0x7 is nonzero and 0x4 & 0x4 is nonzero, so
                // the text, text watcher and click listener are all bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for model. Any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModelStudentQuickForCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ClassBodyModelStudentQuickForCommon Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 triggers the text rebind but not the listener setup. Example: with flags
            // 0x2, 0x2 & 0x7 rebinds the etSearch text, while 0x2 & 0x4 is zero, so the existing
            // listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding's own model property are told of the change before the rebind
        // is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is model.keyValue, registered in executeBindings; no other local field
            // is used.
            case 0 :
                return onChangeModelKeyValue((com.obnelia.study.view.MyLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyValue(com.obnelia.study.view.MyLiveData ModelKeyValue, int fieldId) {
        // fieldId 0 means the LiveData value changed as a whole. Other ids return false, so no
        // rebind follows from them.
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
            // The snapshot and reset happen in one locked step, so bits set while this bind runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ClassBodyModelStudentQuickForCommon model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelKeyValue = null;
        java.lang.String modelKeyValueGetValue = null;

        // Any of the three bits means the text may be stale, whether the model was swapped,
        // keyValue changed, or a full rebind was asked for.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.keyValue
                    modelKeyValue = model.keyValue;
                }
            // This is called even with null, so observation follows the current keyValue and stops
            // watching a LiveData from an earlier model.
            updateLiveDataRegistration(0, modelKeyValue);


            if (modelKeyValue != null) {
                // read model.keyValue.getValue()
                modelKeyValueGetValue = modelKeyValue.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // On the first pass this runs before the watcher below is attached, so the initial
            // text set here does not pass through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, (java.lang.CharSequence) modelKeyValueGetValue);
        }
        // After construction only invalidateAll sets bit 0x4, so the watcher and click listener
        // are attached on full rebinds rather than on each value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(this.clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.widget.EditText etSearch1 = etSearch;
        // etSearch != null
        boolean etSearchJavaLangObjectNull = (etSearch1) != (null);
        if (etSearchJavaLangObjectNull) {



            // Clearing the text goes through the watcher attached in executeBindings, so the
            // inverse listener writes the cleared text into model.keyValue when a model and
            // keyValue exist.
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
