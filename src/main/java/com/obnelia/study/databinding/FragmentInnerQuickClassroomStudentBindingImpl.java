/*
 * Connects the student classroom layout to a BaseViewModel. The search EditText shows
 * model.mKeyWord and writes typed text back into it, an ImageView clears the search box, and an
 * included view_load layout is bound alongside. Setting the model, a change in mKeyWord or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views tied to them. The included
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentInnerQuickClassroomStudentBindingImpl extends FragmentInnerQuickClassroomStudentBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots in all. Slot 3, the ConstraintLayout mboundView3, holds an include of view_load
        // whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {5},
            new int[] {R.layout.view_load});
        // Id-only views fill slots 6 to 32. Slots 0 to 4 are the tagged views: root, etSearch, the
        // clearing ImageView, the include container and inClassCardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 6);
        sViewsWithIds.put(R.id.tvActivity, 7);
        sViewsWithIds.put(R.id.tvCourseware, 8);
        sViewsWithIds.put(R.id.viewSearch, 9);
        sViewsWithIds.put(R.id.tvDropDown, 10);
        sViewsWithIds.put(R.id.tvSelectActivityType, 11);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 12);
        sViewsWithIds.put(R.id.search, 13);
        sViewsWithIds.put(R.id.clSearchCriteria, 14);
        sViewsWithIds.put(R.id.tvSelectType, 15);
        sViewsWithIds.put(R.id.tvSelectTime, 16);
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.rvListLearningRecord, 18);
        sViewsWithIds.put(R.id.ivNoData, 19);
        sViewsWithIds.put(R.id.llFloatingAction, 20);
        sViewsWithIds.put(R.id.clTop, 21);
        sViewsWithIds.put(R.id.ivIcon, 22);
        sViewsWithIds.put(R.id.tvName, 23);
        sViewsWithIds.put(R.id.tvSave, 24);
        sViewsWithIds.put(R.id.tvExpand, 25);
        sViewsWithIds.put(R.id.ivStatusIcon, 26);
        sViewsWithIds.put(R.id.load2, 27);
        sViewsWithIds.put(R.id.rvList, 28);
        sViewsWithIds.put(R.id.viewLoad, 29);
        sViewsWithIds.put(R.id.footer, 30);
        sViewsWithIds.put(R.id.tvClassRooms, 31);
        sViewsWithIds.put(R.id.tvExportDataInBatches, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Binding of the included view_load layout. Invalidating, pending checks, executing and
     * setting the lifecycle owner here are each repeated on it.
     */
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    /**
     * Runs when etSearch's text changes, through the watcher installed in executeBindings, and
     * copies the text into model.mKeyWord. If model or mKeyWord is null, the text is dropped.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {


        @Override
        public void onChange() {
            // Inverse of mModel.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.base.BaseViewModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor with source id 1 and attached to mboundView2 on the first
     * full bind; its clicks reach _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback85;

    /**
     * Only fieldId 0, the whole-object change, sets bit 0x1; any other id returns false and causes
     * no rebind.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public FragmentInnerQuickClassroomStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 must equal the slot count used when building sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentInnerQuickClassroomStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, which executeBindings registers as model.mKeyWord.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[27]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[29]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        this.etSearch.setTag(null);
        this.inClassCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[5];
        // Registers mboundView31 as a child binding, so rebind requests it makes go through this
        // one.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // Must exist before invalidateAll, so the first bind pass has a listener to attach.
        mCallback85 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests 0x7 for the text and 0x4
                // alone for one-time setup, so this triggers both.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included layout counts as pending here too.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 16 is the same id setVariable matches for the model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included layout is observed with the same owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is model.mKeyWord, registered in executeBindings.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.obnelia.study.base.BaseViewModel model = mModel;
        // model.mKeyWord != null
        boolean modelMKeyWordJavaLangObjectNull = false;
        // model.mKeyWord.getValue()
        java.lang.String modelMKeyWordGetValue = null;
        // model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // Example: setModel sets 0x2, and 0x2 & 0x7 is nonzero, so mKeyWord is re-read from the
        // new model. An mKeyWord update sets 0x1, with the same effect.
        if ((dirtyFlags & 0x7L) != 0) {



                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelMKeyWord = model.mKeyWord;
                }

                // Moves observation slot 0 to the current mKeyWord, or releases it when the model
                // or its mKeyWord is null. Only the current model's LiveData then reaches
                // onChangeModelMKeyWord.
                updateLiveDataRegistration(0, modelMKeyWord);


                // model.mKeyWord != null
                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the write when the text already matches. After typing, this keeps
            // the rebind from echoing the value back through the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        // Only the full-refresh bit set by invalidateAll runs this setup; setModel alone does not
        // repeat it.
        if ((dirtyFlags & 0x4L) != 0) {

            // Hooks etSearchandroidTextAttrChanged to text edits, so typing updates
            // model.mKeyWord. The three null arguments add no other callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.set(this.inClassCardView, 100);
            this.mboundView2.setOnClickListener(mCallback85);
        }
        // Runs the included layout's pending bindings after this one's on each pass.
        executeBindingsOn(mboundView31);
    }
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clear the search box
        if (this.etSearch != null) {
            // sourceId is ignored because mCallback85 is the only callback created. Setting the
            // text fires the watcher, so model.mKeyWord also receives the cleared text when a
            // model is set.
            this.etSearch.setText("");
        }
    }
}
