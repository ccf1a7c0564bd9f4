/*
 * Drives the member import screen's search box with two-way binding to the model's mKeyword
 * LiveData. executeBindings copies the keyword into the EditText and shows the clear icon only
 * while the keyword has text. The inverse listener writes each edit back into the keyword. The
 * clear icon's click listener is built around this binding, and its callback empties the EditText,
 * which then reaches the keyword through that listener. Dirty flags, guarded by a lock on this,
 * record what changed through setModel, keyword notifications or invalidateAll, so that
 * executeBindings updates only the affected views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityImportMemberTBindingImpl extends ActivityImportMemberTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 (the root, the search field and the clear icon) are not listed here, so the
        // id-mapped views start at slot 3.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvJoinClass, 4);
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.tvDropDown, 6);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.fl, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the text and stores it in model.mKeyword.
        // If the model or its keyword is null, it stops silently, so typing before setModel
        // changes no data.
        @Override
        public void onChange() {
            // Inverse of model.mKeyword.value
            //         is model.mKeyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ImportMemberModelT model = mModel;
            // model.mKeyword
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyword = null;
            // model.mKeyword != null
            boolean modelMKeywordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyword = model.mKeyword;

                modelMKeywordJavaLangObjectNull = (modelMKeyword) != (null);
                if (modelMKeywordJavaLangObjectNull) {




                    modelMKeyword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityImportMemberTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityImportMemberTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the keyword LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so that the first pass sets the text, the icon visibility, the
        // text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. With it set, every block in executeBindings runs,
                // including the listener setup.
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
            setModel((com.obnelia.study.model.ImportMemberModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ImportMemberModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit and requests a rebind, so executeBindings rereads model.mKeyword
            // and registers the new model's keyword in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keyword LiveData registered in executeBindings. A change there sets the
        // keyword bit, so the next pass refreshes the text and the icon.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyword((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyword(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyword, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and schedules nothing.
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
        // Flags are copied and zeroed under the lock before any view work. A notification that
        // arrives during the pass therefore raises fresh bits and leads to another pass rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeywordValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelMKeywordValueJavaLangIntegerLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMKeywordValueJavaLangIntegerLengthLessThanOrEqualZero = false;
        int modelMKeywordValueLengthViewGONEViewVISIBLE = 0;
        com.obnelia.study.model.ImportMemberModelT model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyword = null;

        // 0x7 covers the keyword, model and full-rebind bits, and any of them forces the keyword
        // value and the icon visibility to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyword
                    modelMKeyword = model.mKeyword;
                }
                // This is called even when modelMKeyword is null, so slot 0 follows whatever
                // keyword the current model has.
                updateLiveDataRegistration(0, modelMKeyword);

                if (modelMKeyword != null) {
                    // read model.mKeyword.value
                    modelMKeywordValue = modelMKeyword.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mKeyword.value.length()) <= 0
                androidxDatabindingViewDataBindingSafeUnboxModelMKeywordValueJavaLangIntegerLength = androidx.databinding.ViewDataBinding.safeUnbox(modelMKeywordValue != null ? modelMKeywordValue.length() : null);
                // A null keyword yields a null length, which safeUnbox turns into 0, so null and
                // "" both count as empty. Example: "ab" gives 2, which is not <= 0, so the icon
                // gets VISIBLE (0); "" or null gives GONE (8).
                androidxDatabindingViewDataBindingSafeUnboxModelMKeywordValueJavaLangIntegerLengthLessThanOrEqualZero = (androidxDatabindingViewDataBindingSafeUnboxModelMKeywordValueJavaLangIntegerLength) <= (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelMKeywordValueJavaLangIntegerLengthLessThanOrEqualZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.mKeyword.value.length()) <= 0 ? View.GONE : View.VISIBLE
                modelMKeywordValueLengthViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxModelMKeywordValueJavaLangIntegerLengthLessThanOrEqualZero) ? (8) : (0);
        }
        // The text and the icon visibility are applied under the same mask used to compute them,
        // so the two stay in step.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeywordValue);
            this.mboundView2.setVisibility(modelMKeywordValueLengthViewGONEViewVISIBLE);
        }
        // Listener setup runs only when the full-rebind bit is set, not on every keyword or model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clears the search field
        if (etSearch != null) {
            // This clears only the view's text. The keyword is updated afterwards by the inverse
            // listener on the text watcher, and that update hides this icon on the next rebind.
            // sourceId is not checked because the clear icon is the only view given this callback.
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyword
        flag 1 (0x2L): model
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): keyword is empty
        flag 4 (0x10L): keyword is not empty
    flag mapping end*/
}
