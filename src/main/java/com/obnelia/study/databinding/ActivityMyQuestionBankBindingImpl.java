/*
 * Binds the question-bank screen layout to a MyQuestionBankActivityModel and keeps the search
 * EditText and the model's mKeyStr live data in sync in both directions. The constructor finds the
 * views, hands the fixed ones to the base class and requests a full first bind. setModel and
 * changes to mKeyStr set bits in mDirtyFlags, and executeBindings uses those bits to push the text
 * into etSearch and to show ivDeleteKeyStr only while that text is non-empty. Typed text flows
 * back through etSearchandroidTextAttrChanged into mKeyStr. A tap on ivDeleteKeyStr clears the
 * field through _internalCallbackOnClick.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityMyQuestionBankBindingImpl extends ActivityMyQuestionBankBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each fixed view id to its slot in the bindings array the constructor reads. Slots
        // 0, 1 and 2 are not listed here; they hold the root, etSearch and ivDeleteKeyStr.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvCourseName, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.viewSearch, 6);
        sViewsWithIds.put(R.id.tvDropDown, 7);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.rvCourseList, 10);
        sViewsWithIds.put(R.id.ivNoData, 11);
        sViewsWithIds.put(R.id.cbSelectAll, 12);
        sViewsWithIds.put(R.id.tvBatchDelete, 13);
        sViewsWithIds.put(R.id.viewLoad, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etSearch's text changes, because executeBindings registers this listener
        // as the text watcher. It reads the current text and writes it into model.mKeyStr. If the
        // model or mKeyStr is null, the edit is silently dropped rather than throwing.
        @Override
        public void onChange() {
            // Inverse of model.mKeyStr.getValue()
            //         is model.mKeyStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model.mKeyStr != null
            boolean modelMKeyStrJavaLangObjectNull = false;
            // model.mKeyStr
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyStr = null;
            // model
            com.obnelia.study.model.MyQuestionBankActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelMKeyStr = model.mKeyStr;

                modelMKeyStrJavaLangObjectNull = (modelMKeyStr) != (null);
                if (modelMKeyStrJavaLangObjectNull) {


                    modelMKeyStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMyQuestionBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count: the root, the two bound views and the twelve ids in
        // sViewsWithIds at slots 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyQuestionBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, model.mKeyStr, is ever
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.Space) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.etSearch.setTag(null);
        this.ivDeleteKeyStr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Leaves 0x4 set so the first executeBindings also attaches the text watcher and click
        // listener, not just the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Bit 0x4 alone is enough because every block in
                // executeBindings tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id changes nothing and returns false, so the
        // caller can tell the variable is unknown here.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.MyQuestionBankActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.MyQuestionBankActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced. The next executeBindings re-reads mKeyStr from
            // the new model and moves the live-data observation to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's property 16, then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateLiveDataRegistration(0, ...) uses for mKeyStr; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyStr((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole live data changed. In that case bit 0x1 is set and true tells
     * the base class to schedule a rebind.
     */
    private boolean onChangeModelMKeyStr(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyStr, int fieldId) {
        // 0 is the id for "all properties"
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
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingIsEmptyModelMKeyStrViewVISIBLEViewGONE = false;
        int androidDatabindingIsEmptyModelMKeyStrViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        int androidDatabindingIsEmptyModelMKeyStrGetValue1 = 0;
        com.obnelia.study.model.MyQuestionBankActivityModel model = mModel;
        // field currentViewModelMKeyStr
        androidx.lifecycle.LiveData<java.lang.String> currentViewModelMKeyStr = null;
        int viewVISIBLEViewGONE = 0;
        // field currentViewModelMKeyStrGetValue
        java.lang.String currentViewModelMKeyStrGetValue = null;

        // Any of bits 0x1, 0x2 or 0x4 (mKeyStr changed, model changed, full invalidation)
        // recomputes both the text and the icon visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyStr
                    currentViewModelMKeyStr = model.mKeyStr;
                }
                // Runs even when the reference is null, so the observation of a previous model's
                // live data is dropped.
                updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.String>) currentViewModelMKeyStr);


                if (currentViewModelMKeyStr != null) {
                    // read model.mKeyStr.getValue()
                    currentViewModelMKeyStrGetValue = currentViewModelMKeyStr.getValue();
                }


                // A null value keeps the length at 0. For example, a null value gives 0 and hides
                // the icon, while "abc" gives 3 and shows it.
                if (currentViewModelMKeyStrGetValue != null) {
                    // read model.mKeyStr.getValue().length()
                    androidDatabindingIsEmptyModelMKeyStrGetValue1 = currentViewModelMKeyStrGetValue.length();
                }

                // model.mKeyStr.getValue().length() > 0
                viewVISIBLEViewGONE = ((androidDatabindingIsEmptyModelMKeyStrGetValue1) > (0)) ? 1 : 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewVISIBLEViewGONE != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            androidDatabindingIsEmptyModelMKeyStrViewVISIBLEViewGONE = viewVISIBLEViewGONE != 0;
            // 0 is View.VISIBLE and 8 is View.GONE, so the clear icon appears only when the search
            // text has at least one character.
            if(androidDatabindingIsEmptyModelMKeyStrViewVISIBLEViewGONE) {
                androidDatabindingIsEmptyModelMKeyStrViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
            }
            else {
                androidDatabindingIsEmptyModelMKeyStrViewVISIBLEViewGONEViewVISIBLEViewGONE = 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. This
            // keeps the round trip from the watcher through mKeyStr from re-setting the field the
            // user is typing in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, currentViewModelMKeyStrGetValue);
            this.ivDeleteKeyStr.setVisibility(androidDatabindingIsEmptyModelMKeyStrViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        // Listener wiring depends on bit 0x4 alone, so it happens on the first bind and after
        // invalidateAll, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivDeleteKeyStr.setOnClickListener(mCallback79);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyStr
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyStr.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.mKeyStr.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
