/*
 * Keeps a search EditText in two-way sync with the model's keyValue live data and lets a clear
 * icon empty that field. The constructor maps the inflated view tree into a 30-slot array, hands
 * the typed views to the base class and calls invalidateAll to schedule the first pass. setModel
 * and live-data changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots those bits under the lock, re-observes model.keyValue and pushes its value into
 * etSearch. Only on the full first pass does it install the text watcher that writes edits back
 * through etSearchTextAttrChanged, and the click callback that clears the field.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;
import com.obnelia.study.generated.callback.OnClickListener;

public class FragmentQuickCourseAfterClassStudentBindingImpl extends FragmentQuickCourseAfterClassStudentBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps static view ids to their slot in the bindings array; slots 0 to 2 are left out because
     * the constructor reads the root, etSearch and ivClearSearch straight from bindings[0], [1]
     * and [2].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.tvStudentEvaluation, 19);
        sViewsWithIds.put(R.id.llVipTip, 20);
        sViewsWithIds.put(R.id.ivVip, 21);
        sViewsWithIds.put(R.id.tvTip, 22);
        sViewsWithIds.put(R.id.tvEvaluationDetail, 23);
        sViewsWithIds.put(R.id.ivNoData, 24);
        sViewsWithIds.put(R.id.rvClass, 25);
        sViewsWithIds.put(R.id.cardView, 26);
        sViewsWithIds.put(R.id.clFinish, 27);
        sViewsWithIds.put(R.id.tvFinish, 28);
        sViewsWithIds.put(R.id.viewLoad, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The clear icon in slot 2; it gets mCallback on the first binding pass.
     */
    @NonNull
    private final android.widget.ImageView ivClearSearch;
    // listener
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on every edit; it copies the EditText text into
        // model.keyValue. If the model or its keyValue is null, the edit is dropped and nothing is
        // stored.
        @Override
        public void onChange() {
            // Inverse of model.keyValue.getValue()
            //         is model.keyValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            com.obnelia.study.model.ClassBodyModelStudentQuickForCommon model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.keyValue
            com.obnelia.study.view.MyLiveData<java.lang.String> modelKeyValue = null;
            // model.keyValue != null
            boolean modelKeyValueJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelKeyValue = model.keyValue;

                modelKeyValueJavaLangObjectNull = (modelKeyValue) != (null);
                if (modelKeyValueJavaLangObjectNull) {

                    // Setting the value notifies the observer registered in executeBindings, which
                    // runs onChangeModelKeyValue and marks flag 0x1, so the text is pushed back on
                    // the next pass.
                    modelKeyValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4, the bit
     * that marks the full first pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentQuickCourseAfterClassStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count (ids 0 to 29), which has to cover the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed fields: only model.keyValue, under local id 0. The
     * casts follow the base constructor's parameter order, so a reordered slot would hand a view
     * to the wrong field.
     */
    private FragmentQuickCourseAfterClassStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (android.widget.Space) bindings[29]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Bound views have their tags cleared once they have been located.
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClearSearch = (android.widget.ImageView) bindings[2];
        this.ivClearSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs last, so mCallback and the view fields are assigned before any binding pass can
        // read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside the 0x7 mask, so the text is refreshed
                // anyway, and it also turns on the one-time listener setup.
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
        // 16 is the variable id of the model; any other id is rejected by returning false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModelStudentQuickForCommon) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ClassBodyModelStudentQuickForCommon Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 marks a model swap, which makes executeBindings re-read keyValue from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (model.keyValue) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyValue((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyValue(com.obnelia.study.view.MyLiveData<java.lang.String> ModelKeyValue, int fieldId) {
        // 0 is the id for a change of the whole object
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
        // Takes the flags and clears them inside the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeyValueGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelKeyValue = null;
        com.obnelia.study.model.ClassBodyModelStudentQuickForCommon model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, modelKeyValue stays null; registering null drops the previous
                // observer and leaves the text null.
                if (model != null) {
                    // read model.keyValue
                    modelKeyValue = model.keyValue;
                }
            // Re-registers on each pass, so replacing the model moves the observer from the old
            // keyValue to the new one.
            updateLiveDataRegistration(0, modelKeyValue);


            if (modelKeyValue != null) {
                    // read model.keyValue.getValue()
                    modelKeyValueGetValue = modelKeyValue.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three flags. Example: setModel alone leaves flags at 0x2, and
            // 0x2 & 0x7 is nonzero, so the text is refreshed but the listeners below are not added
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeyValueGetValue);
        }
        // Only the invalidateAll pass (0x4) attaches the watcher and the click listener, so they
        // are installed once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
            this.ivClearSearch.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // etSearch != null

        boolean etSearchJavaLangObjectNull = false;



        // sourceId is not checked because mCallback is the only callback (id 1). Setting "" fires
        // the text watcher, so model.keyValue also becomes an empty string.
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {

            // clear the search text
            etSearch.setText("");
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.keyValue
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
