/*
 * Keeps the EditText etSearch and the model's mKeyWord LiveData in step in both directions, and
 * looks up the layout's other views by id. setModel or a keyword change sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers the keyword LiveData and writes its value into etSearch. Typing flows back through
 * etSearchandroidTextAttrChanged, which writes the text into mKeyWord, and that change returns
 * through onFieldChange as bit 0x1. The text watcher is attached only on a full invalidation,
 * which the constructor triggers once.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;

public class BottomNotApprovePersonalAttachmentExamPopViewBindingImpl extends BottomNotApprovePersonalAttachmentExamPopViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slot 0 is the root, and slot 7 is absent
     * because etSearch, which carries a binding expression, is found by its binding tag instead of
     * its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CheckAll, 1);
        sViewsWithIds.put(R.id.cbSelectAll, 2);
        sViewsWithIds.put(R.id.clBottom, 3);
        sViewsWithIds.put(R.id.clSearch, 4);
        sViewsWithIds.put(R.id.clTop, 5);
        sViewsWithIds.put(R.id.classicsFooter, 6);
        sViewsWithIds.put(R.id.hsv, 8);
        sViewsWithIds.put(R.id.imagDeleteDialog, 9);
        sViewsWithIds.put(R.id.ivClear, 10);
        sViewsWithIds.put(R.id.ivNoData, 11);
        sViewsWithIds.put(R.id.ivStudentIdSort, 12);
        sViewsWithIds.put(R.id.ivStudentLearnTimeSort, 13);
        sViewsWithIds.put(R.id.llTop, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.rvAddEvent, 16);
        sViewsWithIds.put(R.id.search, 17);
        sViewsWithIds.put(R.id.tvApproval, 18);
        sViewsWithIds.put(R.id.tvBatchApprove, 19);
        sViewsWithIds.put(R.id.tvBatchDownLoadStudentFile, 20);
        sViewsWithIds.put(R.id.tvDropDown, 21);
        sViewsWithIds.put(R.id.tvIsStar, 22);
        sViewsWithIds.put(R.id.tvLearnTime, 23);
        sViewsWithIds.put(R.id.tvPopTitle, 24);
        sViewsWithIds.put(R.id.tvSerialNumber, 25);
        sViewsWithIds.put(R.id.tvStudentId, 26);
        sViewsWithIds.put(R.id.tvStudentName, 27);
        sViewsWithIds.put(R.id.viewLine, 28);
        sViewsWithIds.put(R.id.viewSearch, 29);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits etSearch: reads its current text and stores it in
        // model.mKeyWord, doing nothing when no model or keyword is set. Setting the value
        // notifies the observer registered in executeBindings, so the text is written back once.
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so no
        // loop or cursor jump follows.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;
                if (modelMKeyWord != null) {
                    modelMKeyWord.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomNotApprovePersonalAttachmentExamPopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 31 covers slots 0 through 30: the root plus each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BottomNotApprovePersonalAttachmentExamPopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots. Slot 0 holds the mKeyWord LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read, and setRootTag then
        // attaches this binding to root.
        this.etSearch.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the full-invalidation bit, so the first pass
        // sets both the text and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass: executeBindings tests the text update
                // against mask 0x7, and 0x4 also attaches the text watcher.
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
        // 16 is the id this binding uses for its model variable, matching notifyPropertyChanged in
        // setModel. Any other id is left unset and reported with false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read mKeyWord from the new model and move the LiveData
            // observation to it, without attaching the text watcher again. A null model is
            // accepted: the pass then unregisters slot 0 and sets the text to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field: the keyword LiveData registered in
            // executeBindings.
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and returns false, so no
        // rebind is scheduled.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Registering here, on every pass that touches the keyword, moves observation from
                // an old model's LiveData to the current one. With no model it passes null and
                // only drops the old registration.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        // Only a full invalidation attaches the listener, so setModel or keyword changes reuse the
        // one already on etSearch.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
