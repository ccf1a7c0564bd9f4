/*
 * Binds the add-digital-textbooks screen to an AddDigitalTextbooksActivityModel. It keeps the
 * search EditText in two-way sync with the model's keyword LiveData, shows a clear icon only while
 * that keyword is non-empty, and picks the search hint from model.type. Changes arrive by three
 * routes: setModel, the observed keyword LiveData through onFieldChange, and typing through the
 * inverse listener. Each route sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose inputs were
 * marked.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.model.AddDigitalTextbooksActivityModel;
import com.obnelia.study.view.MyLiveData;

/**
 * Implements the click Listener so that the OnClickListener built in the constructor routes the
 * clear icon's clicks back into _internalCallbackOnClick.
 */
public class ActivityAddDigitalTextBooksBindingImpl extends ActivityAddDigitalTextBooksBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 3 to 15 to views that have an id but no binding expression; slots 0 to 2
        // hold the tagged root, search field and clear icon, which is why mapBindings is asked for
        // 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.viewSearch, 4);
        sViewsWithIds.put(R.id.tvDropDown, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.llBottom, 11);
        sViewsWithIds.put(R.id.ckAll, 12);
        sViewsWithIds.put(R.id.tvCancel, 13);
        sViewsWithIds.put(R.id.tvSure, 14);
        sViewsWithIds.put(R.id.viewLoad, 15);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // writes the text of etSearch back to model.mKeyWord
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSearch);
            AddDigitalTextbooksActivityModel model = mModel;
            // If the model or its keyword LiveData is absent, the typed text is simply not stored,
            // while the field keeps showing it.
            if (model != null) {
                MyLiveData<String> modelMKeyWord = model.mKeyWord;
                if (modelMKeyWord != null) {
                    modelMKeyWord.setValue(text);
                }
            }
        }
    };

    public ActivityAddDigitalTextBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree once to fill the 16-slot array, which the private constructor
        // then casts slot by slot into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddDigitalTextBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the keyword LiveData, registered as
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that marked these bound views for mapBindings, now that they are held in
        // fields.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so that a later bind or lookup on the root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback55 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones field initializer with bit 0x4 alone, which matches every mask
        // in executeBindings; the first pass therefore sets text, icon visibility and hint, and
        // installs the watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 by itself already satisfies every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left behind by a rebind that has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 16 returns false, telling the caller that this layout does
        // not declare that variable.
        boolean variableSet = true;
        // 16: model
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddDigitalTextbooksActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddDigitalTextbooksActivityModel Model) {
        // Bit 0x2 falls in both masks 0x7 and 0x6, so a new model reruns the keyword block and the
        // hint block.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered local field; any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // 0: the whole value changed
        if (fieldId == 0) {
            // Returning true asks for a rebind; bit 0x1 lies only in mask 0x7, so the hint is not
            // recomputed.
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
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are updating sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTypeInt0 = 0;
        java.lang.String modelMKeyWordGetValue = null;
        int modelMKeyWordGetValueLength = 0;
        MyLiveData<String> modelMKeyWord = null;
        boolean modelType = false;
        boolean modelMKeyWordGetValueLengthInt0 = false;
        int modelMKeyWordVisibility = 0;
        com.obnelia.study.model.AddDigitalTextbooksActivityModel model = mModel;
        java.lang.String modelTypeString1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Points slot 0 at whichever keyword LiveData the current model holds, so after a
                // model swap the new LiveData's changes come back as localFieldId 0.
                updateLiveDataRegistration(0, modelMKeyWord);

                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }

                // A null keyword value leaves the length at 0, the same as an empty string.
                if (modelMKeyWordGetValue != null) {
                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordGetValueLength = modelMKeyWordGetValue.length();
                }

                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordGetValueLengthInt0 = (modelMKeyWordGetValueLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordGetValueLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // read model.mKeyWord.getValue().length() > 0 ? 0 : 8
                    modelMKeyWordVisibility = ((modelMKeyWordGetValueLengthInt0) ? (0) : (8));
        }
        // Only a new model (0x2) or a full rebind (0x4) reaches this block; keyword edits (0x1)
        // skip it, because model.type is a plain field that is not observed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.type
                    modelTypeInt0 = model.type;
                }

                // read model.type == 1
                modelType = (modelTypeInt0) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: type 1 selects the first hint; any other value, including 0 when the
                // model is null, selects the second.
                if(modelType) {
                        // read model.type == 1 ? "请输入作业名称查询" : "请输入考试名称查询"
                        modelTypeString1 = ("请输入作业名称查询");
                }
                else {
                        // read model.type == 1 ? "请输入作业名称查询" : "请输入考试名称查询"
                        modelTypeString1 = ("请输入考试名称查询");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or LiveData this passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            // Example: the keyword "ab" has length 2, so the icon gets 0 (View.VISIBLE); a null or
            // empty keyword gives 8 (View.GONE), so the icon shows only while there is text to
            // clear.
            this.mboundView2.setVisibility(modelMKeyWordVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.etSearch.setHint(modelTypeString1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so the watcher and the click listener are attached once
            // rather than on every keyword or model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback55);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // clears the search text
        if (this.etSearch != null) {
            // sourceId is not checked because id 1 is the only callback; the empty text fires the
            // watcher, which stores "" into the keyword, and the next pass hides the icon.
            this.etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyWord.getValue().length() > 0 ? 0 : 8
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? 0 : 8
        flag 5 (0x20L): model.type == 1 ? "请输入作业名称查询" : "请输入考试名称查询"
        flag 6 (0x40L): model.type == 1 ? "请输入作业名称查询" : "请输入考试名称查询"
    flag mapping end*/
}
