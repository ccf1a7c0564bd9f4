/*
 * Binds the students-situation layout to its model. The search EditText and the model's mKeyWord
 * LiveData follow each other in both directions. A clear icon shows only while the keyword is
 * non-empty, and a no-data image shows when the list adapter holds no items. Changes set bits in
 * mDirtyFlags under a lock, requestRebind schedules executeBindings, and that method takes and
 * clears the bits before it updates the views. User edits flow back through
 * etSearchandroidTextAttrChanged into mKeyWord, and a click on the clear icon empties the text,
 * which then follows the same path.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obnelia.study.R;
import com.obnelia.study.model.TestStudentSituationModel;
import com.obnelia.study.view.MyLiveData;

public class FragmentTestStudentsSituationBindingImpl extends FragmentTestStudentsSituationBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 8 of the bindings array; slots 0 to 3 hold the root and the
        // views found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.viewLoad, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Icon whose visibility follows the keyword and whose click empties etSearch.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed. It copies the current text into
        // mKeyWord and does nothing when the model or mKeyWord is null, so edits made before a
        // model is set are not stored.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            String modelMKeyWordGetValue = (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch));
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            MyLiveData<String> modelMKeyWord = null;
            // model
            TestStudentSituationModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {

                    // The new value reaches the observer in slot 0, which sets bit 0x1 and
                    // schedules a rebind; setText then finds the same text and leaves the field
                    // alone, so the round trip stops.
                    modelMKeyWord.setValue(((String) (modelMKeyWordGetValue)));
                }
            }
        }
    };

    /**
     * Bit 0x1 means the mKeyWord value changed, 0x2 means the model was replaced, and 0x4 means a
     * full refresh. The constructor's call to invalidateAll replaces the all-ones start value with
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTestStudentsSituationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the three tagged views and the five views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentTestStudentsSituationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, for the mKeyWord LiveData watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[5]
            );
        // The tags only served mapBindings in finding these views, so they are cleared once the
        // views are found.
        this.etSearch.setTag(null);
        this.ivNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view return
        // it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings take the full-refresh branch, which installs the text
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone passes both the 0x7 and the 0x4 checks in
                // executeBindings, so every view is refreshed.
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
        // Only variable id 16 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setModel((TestStudentSituationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TestStudentSituationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read mKeyWord from the new model and move the LiveData
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, fed by the observed mKeyWord; returning true marks the binding
        // dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((MyLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(MyLiveData<String> ModelMKeyWord, int fieldId) {
        // LiveData reports every change as field 0, the change of its whole value.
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
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // view updates sets fresh bits and gets its own pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMKeyWordNotEmptyModelBooleanViewGoneViewVISIBLE = 0;
        boolean rvListGetAdapterGetItemCountInt0 = false;

        TestStudentSituationModel model = mModel;
        MyLiveData<String> modelMKeyWord = null;
        java.lang.String modelMKeyWordGetValue = null;
        int modelMKeyWordGetValueLength = 0;
        boolean modelMKeyWordNotEmpty = false;

        // Any of the three bits reruns the keyword work, since a new model, a new LiveData value
        // or a full refresh can each change it.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.mKeyWord
                modelMKeyWord = model.mKeyWord;
            }
            // Moves the slot 0 observer to the current mKeyWord, or drops it when the model or the
            // field is null; LiveData is observed only while a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, modelMKeyWord);

            if (modelMKeyWord != null) {
                // read model.mKeyWord.getValue()
                modelMKeyWordGetValue = modelMKeyWord.getValue();
            }

            // A null keyword keeps length 0, so the icon is hidden. For example, "abc" gives
            // length 3 and VISIBLE, while an empty or null value gives GONE.
            if(modelMKeyWordGetValue != null) {
                // read model.mKeyWord.getValue().length()
                modelMKeyWordGetValueLength = modelMKeyWordGetValue.length();
            }

                    // read model.mKeyWord.getValue().length() > 0
                    modelMKeyWordNotEmpty = (modelMKeyWordGetValueLength) > (0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelMKeyWordNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    modelMKeyWordNotEmptyModelBooleanViewGoneViewVISIBLE = ((modelMKeyWordNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // The list check runs only on a full refresh, so ivNoData does not follow later changes to
        // the keyword or to the adapter's contents. rvList must already have an adapter by then,
        // because its item count is read directly.
        if ((dirtyFlags & 0x4L) != 0) {
                // read rvList.getAdapter().getItemCount() == 0
                rvListGetAdapterGetItemCountInt0 = (rvList.getAdapter().getItemCount()) == (0);
            if((dirtyFlags & 0x4L) != 0) {
                if(rvListGetAdapterGetItemCountInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs even when the model or keyword is null, and in that case the field is emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordNotEmptyModelBooleanViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full refresh, and it sends every later text change
            // to the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivNoData.setVisibility(((rvListGetAdapterGetItemCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView2.setOnClickListener(mCallback12);
        }
    }
    // clears the search text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Changes only the text, not the model. The watcher then writes the empty text to
        // mKeyWord, and the next pass hides the icon.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
}
