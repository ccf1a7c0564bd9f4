/*
 * Binds the create-task screen's search box to the keyword LiveData of a BaseViewModel in both
 * directions, and shows a clear button only while the keyword is non-empty. setModel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits, re-registers the LiveData observer, pushes the keyword into etSearch and sets
 * clearView's visibility. Text typed into etSearch flows back through
 * etSearchandroidTextAttrChanged into the same LiveData. Clicking clearView empties the field, and
 * that change travels the same inverse path.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.generated.callback.OnClickListener;

/**
 * Implementing the click Listener lets mCallback23 route clearView clicks to
 * _internalCallbackOnClick on this object.
 */
public class ActivityCreateTaskActivityBindingImpl extends ActivityCreateTaskActivityBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 3 to 14. Slots 0 to
        // 2 hold the root, etSearch and clearView, which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.tvDropDown, 6);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rvListCourse, 10);
        sViewsWithIds.put(R.id.ivNoData, 11);
        sViewsWithIds.put(R.id.viewLoad, 12);
        sViewsWithIds.put(R.id.tvCancel, 13);
        sViewsWithIds.put(R.id.tvSave, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearView;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateTaskActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 15 slots (index 0 to 14), using
        // sViewsWithIds to place the views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTaskActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the keyword LiveData, registered in
        // slot 0. Each cast takes the slot that matches the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearView = (android.widget.ImageView) bindings[2];
        this.clearView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // Schedules the first full pass, which also attaches the text watcher and click listener.
        invalidateAll();
    }

    /**
     * Bit 0x4 means a full rebind, 0x2 means the model was replaced, and 0x1 means the keyword
     * value changed. executeBindings refreshes text and visibility for any of the three (mask
     * 0x7), and attaches listeners only for 0x4. The constructor's call replaces the all-ones
     * starting value with 0x4.
     */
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
            // Any set bit, such as one left by invalidateAll or setModel, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable this binding accepts. Any other id returns false, so the
        // caller knows the value was not applied.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread model.mKeyWord, so a new model also moves the
            // LiveData registration to its keyword.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 16, then schedules the pass through the superclass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyword LiveData registered in executeBindings; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // fieldId 0 is a value change reported by the LiveData. Setting 0x1 and returning true
        // lets the base class schedule a rebind.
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
        // Copying and zeroing under the lock keeps any bits set while this pass runs for the next
        // pass, instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.base.BaseViewModel model = mModel;
        boolean modelMKeyWordGetValueLengthInt0 = false;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int modelMKeyWordGetValueLengthInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // With no model, modelMKeyWord stays null, so the text is set to null and
                // clearView is hidden.
                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Registration runs before the null check so a null LiveData removes the old
                // observer, and a different one replaces it.
                updateLiveDataRegistration(0, modelMKeyWord);


                // A null value counts as length 0. For example, "math" gives 4 > 0, which is true,
                // while null or "" gives false.
                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordGetValueLengthInt0 = (((modelMKeyWordGetValue) != null) ? modelMKeyWordGetValue.length() : 0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordGetValueLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordGetValueLengthInt0ViewVISIBLEViewGONE = ((modelMKeyWordGetValueLengthInt0) ? (int) (0) : (int) (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips setText when the new text equals what etSearch already shows,
            // which keeps the two-way path from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            // The visible value is 0, which is View.VISIBLE, so clearView appears only for a
            // non-empty keyword.
            this.clearView.setVisibility(modelMKeyWordGetValueLengthInt0ViewVISIBLEViewGONE);
        }
        // Only the full pass carries 0x4, so the watcher and click listener are attached once
        // rather than on every model or keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change slot gets a listener: the inverse listener that copies the
            // field's text into the keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.clearView.setOnClickListener(mCallback23);
        }
    }
    // callback listener: clears the search text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback23 is the only callback. Setting empty text
        // fires the watcher, which stores "" into the keyword, and the resulting rebind hides
        // clearView.
        if (this.etSearch != null) {
            this.etSearch.setText("");
        }
    }
    /**
     * Runs on each text change in etSearch and writes the current text into model.mKeyWord.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue(text of etSearch)
            java.lang.String etSearchandroidText = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.base.BaseViewModel model = mModel;



            etSearchandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // read model != null
            modelJavaLangObjectNull = (model) != (null);
            // With no model, or no keyword LiveData, the typed text is not stored anywhere.
            if (modelJavaLangObjectNull) {


                // read model.mKeyWord
                modelMKeyWord = model.mKeyWord;
                // read model.mKeyWord != null
                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // setValue notifies the slot 0 observer, which sets bit 0x1 and rebinds. That
                    // pass finds the same text already in etSearch but still updates clearView's
                    // visibility.
                    modelMKeyWord.setValue(((java.lang.String) etSearchandroidText));
                }
            }
        }
    };
}
