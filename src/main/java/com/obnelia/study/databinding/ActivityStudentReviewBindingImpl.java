/*
 * Binds the student review layout and keeps the search box text in two-way sync with the model's
 * keyword LiveData. From model to view, executeBindings reads model.mKeyWord, observes it as local
 * field 0 and writes its value into etSearch. From view to model, a text watcher attached on a
 * full invalidation calls an inverse listener that copies the edited text back into mKeyWord. Each
 * source of change has its own bit in mDirtyFlags. setModel, onFieldChange and invalidateAll set
 * bits under the object lock, and executeBindings reads and clears them in one step before
 * choosing which updates to run.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityStudentReviewBindingImpl extends ActivityStudentReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots: slot 0 is the root and slot 1 is the tagged search field. Slot 2 is
        // a LinearLayout holding the layout_list_load_nodata include in slot 3. Slots 4 to 14 come
        // from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_load_nodata"},
            new int[] {3},
            new int[] {R.layout.layout_list_load_nodata});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.tvDropDown, 6);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.classicsFooter, 10);
        sViewsWithIds.put(R.id.cbSelectAll, 11);
        sViewsWithIds.put(R.id.tvExport, 12);
        sViewsWithIds.put(R.id.tvAdd, 13);
        sViewsWithIds.put(R.id.viewLoad, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etSearch. The current text is read back and stored in
        // model.mKeyWord, and the edit is dropped if the model or its keyword is null.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.StudentsReviewTModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // setValue fires the observer registered in executeBindings, which sets flag
                    // 0x1 and schedules a rebind. TextViewBindingAdapter.setText then finds the
                    // same text already shown and leaves the field alone, so the round trip ends
                    // there.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityStudentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStudentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: index 0 is model.mKeyWord and index 1 is the list include.
        // onFieldChange switches on these ids.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[11]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.Space) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The tags used to locate these views during mapping are cleared, and the include is
        // registered so its passes run with this binding's.
        this.etSearch.setTag(null);
        setContainedBinding(this.list);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It is the only bit that makes executeBindings
                // attach the text watcher, and it also forces the text to reload.
                mDirtyFlags = 0x8L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.StudentsReviewTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.StudentsReviewTModel Model) {
        // The reference is stored first, so the pass triggered below reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x4 makes the next pass read mKeyWord from the new model and move the observer to
            // it.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(16) tells listeners on this binding that the model variable
        // changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false, and the change is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records that the include changed. Its views are brought up to date by the
                    // executeBindingsOn call that runs on every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.StudentsReviewTModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0xd combines the keyword (0x1), model (0x4) and full-invalidation (0x8) bits. After
        // setModel alone, dirtyFlags is 0x4: 0x4 & 0xd = 0x4, so the keyword is read again, while
        // 0x4 & 0x8 = 0, so the watcher is not attached again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Registering under local field 0 moves the observer from any earlier keyword
                // LiveData to this one. With no model, null is passed and nothing stays observed.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelMKeyWordGetValue stays null when the model or keyword is missing, so the field
            // then receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached on each full invalidation. Only the inverse listener is
            // supplied, and the three other callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // Runs the included list binding's pending work inside this pass, whatever bits were set.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): list
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
