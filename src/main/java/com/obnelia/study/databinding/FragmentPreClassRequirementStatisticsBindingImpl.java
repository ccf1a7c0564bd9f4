/*
 * Binds a fragment layout whose only bound view, the search box etSearch, is tied both ways to the
 * keyword in PreClassRequirementStatisticsModel. setModel, invalidateAll or a change in the
 * observed mKeyWord sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and puts the keyword into the box. Typing goes the other
 * way through etSearchandroidTextAttrChanged, which writes the text into mKeyWord, so the observer
 * and the listener form one loop between view and model.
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
import com.obnelia.study.model.PreClassRequirementStatisticsModel;
import com.obnelia.study.view.MyLiveData;

public class FragmentPreClassRequirementStatisticsBindingImpl extends FragmentPreClassRequirementStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills; slots 0 and 1, used for
        // the root and etSearch, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSearch, 2);
        sViewsWithIds.put(R.id.tvDropDown, 3);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.ivNoData, 8);
        sViewsWithIds.put(R.id.viewLoad, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // writes the text typed into etSearch back into model.mKeyWord
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the box's text changes; if the model or its mKeyWord is null, the typed
            // text is dropped and nothing is stored.
            String searchText = TextViewBindingAdapter.getTextString(etSearch);
            PreClassRequirementStatisticsModel Model = mModel;
            if (Model != null) {
                MyLiveData<String> modelMKeyWord = Model.mKeyWord;
                if (modelMKeyWord != null) {
                    modelMKeyWord.setValue(searchText);
                }
            }
        }
    };

    public FragmentPreClassRequirementStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPreClassRequirementStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.widget.Space) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones, but invalidateAll replaces it with 0x4, so the first
        // executeBindings both sets the text and installs the text watcher.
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
        // Only variable id 16 is accepted and routed to setModel; any other id leaves the binding
        // untouched and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.PreClassRequirementStatisticsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.PreClassRequirementStatisticsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so the next executeBindings re-reads mKeyWord and the text
            // but skips reinstalling the watcher, which needs bit 0x4.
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
        // Only fieldId 0 sets bit 0x1; returning true lets the base class request a rebind, while
        // false leaves the flags alone.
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
            // Copy then zero under the lock, so a change that arrives during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGet = null;
        com.obnelia.study.model.PreClassRequirementStatisticsModel Model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0x7 covers all three bits, so a new model, a keyword change or a full invalidate each
        // re-reads the keyword. Example: setModel alone gives flags 0x2, 0x2 & 0x7 is nonzero, so
        // the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.mKeyWord
                    modelMKeyWord = Model.mKeyWord;
                }
                // Moves the observer to the current mKeyWord, or to nothing when the model or its
                // field is null, so a replaced model stops feeding this binding.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read Model.mKeyWord.getValue()
                    modelMKeyWordGet = modelMKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGet);
        }
        // Only a full invalidate sets 0x4, so the watcher is attached on the first pass and not
        // again after model or keyword changes. Example: flags 0x3 & 0x4 is zero, so this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
