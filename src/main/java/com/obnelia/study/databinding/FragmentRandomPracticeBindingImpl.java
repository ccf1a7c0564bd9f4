/*
 * Binds a RandomForQuestionModel to the random-practice screen and keeps two EditTexts in two-way
 * sync with the model's mKeyWord and paperCount live data. Setting the model and live-data change
 * callbacks both set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and pushes only the affected values into the views. Text
 * the user types flows back through the two InverseBindingListener fields, which write it into the
 * same live data. The constructor ends with invalidateAll, and that first pass is what attaches
 * the text watchers and the input pattern.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentRandomPracticeBindingImpl extends FragmentRandomPracticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 0 to 2 hold the root and the
        // two bound EditTexts, so this table starts at 3. The highest slot, 21, is why mapBindings
        // is asked for 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 3);
        sViewsWithIds.put(R.id.tvNumberOfQuestionSetsFlag, 4);
        sViewsWithIds.put(R.id.tvAnswerRequireFlag, 5);
        sViewsWithIds.put(R.id.tvSyncScore, 6);
        sViewsWithIds.put(R.id.viewNameLabelBg, 7);
        sViewsWithIds.put(R.id.tvNameLabel, 8);
        sViewsWithIds.put(R.id.tvQuestionCountLabel, 9);
        sViewsWithIds.put(R.id.tvNumLabel, 10);
        sViewsWithIds.put(R.id.clRv, 11);
        sViewsWithIds.put(R.id.clNoData, 12);
        sViewsWithIds.put(R.id.ivNoData, 13);
        sViewsWithIds.put(R.id.rvQuestion, 14);
        sViewsWithIds.put(R.id.clBottom, 15);
        sViewsWithIds.put(R.id.tv01, 16);
        sViewsWithIds.put(R.id.tvTotal, 17);
        sViewsWithIds.put(R.id.tvFen, 18);
        sViewsWithIds.put(R.id.tvSelectQuestionCount, 19);
        sViewsWithIds.put(R.id.tvSave, 20);
        sViewsWithIds.put(R.id.tvCreatNow, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAnswerRequireContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etAnswerRequireContent. It reads the current text and stores it
        // in model.mKeyWord. If the model or that live data is null, the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnswerRequireContent);
            // model
            com.obnelia.study.model.RandomForQuestionModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWordJavaLangObjectNull = (model.mKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord = model.mKeyWord;

                    // If mKeyWord reports this change to its observers, slot 0 marks flag 0x1 and
                    // the next executeBindings passes the same text back to setText.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNumberOfQuestionSetsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same round trip for etNumberOfQuestionSets, writing its text into
        // model.paperCount. The value stays a String here and is not parsed.
        @Override
        public void onChange() {
            // Inverse of model.paperCount.getValue()
            //         is model.paperCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumberOfQuestionSets);
            // model
            com.obnelia.study.model.RandomForQuestionModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.paperCount != null
            boolean modelPaperCountJavaLangObjectNull = false;
            // model.paperCount
            com.obnelia.study.view.MyLiveData<java.lang.String> modelPaperCount = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPaperCountJavaLangObjectNull = (model.paperCount) != (null);
                if (modelPaperCountJavaLangObjectNull) {




                    modelPaperCount = model.paperCount;

                    modelPaperCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRandomPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the views of the inflated root into a 22-slot array before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRandomPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots: 0 for model.mKeyWord and 1 for
        // model.paperCount, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (android.view.View) bindings[7]
            );
        // Bound views carry tags only so mapBindings can find them. Clearing the tags afterward
        // leaves them free for other use.
        this.etAnswerRequireContent.setTag(null);
        this.etNumberOfQuestionSets.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the text watchers and the input pattern are
        // never attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x8 bit still enters every branch of executeBindings, because
                // each mask contains it. For example, 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is waiting for executeBindings. There are no nested
        // bindings here to ask.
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
        // Only variable id 16, the model, is recognized. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.RandomForQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.RandomForQuestionModel Model) {
        // The model is stored before flag 0x4 is set, so the rebind already sees it. Because 0x4
        // lies in both 0xd and 0xe, this one flag re-reads both live-data fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the bindable model property changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is mKeyWord and 1 is
        // paperCount. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPaperCount((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 marks the flag. Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaperCount(com.obnelia.study.view.MyLiveData<java.lang.String> ModelPaperCount, int fieldId) {
        // Works like onChangeModelMKeyWord but marks bit 0x2, which only the 0xe paperCount
        // branches read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive while the views are
        // being updated then set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.RandomForQuestionModel model = mModel;
        java.lang.String modelPaperCountGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelPaperCount = null;

        // 0xf covers all four flags. The inner masks split the work: 0xd means keyword, model or
        // first bind, and 0xe means paperCount, model or first bind.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mKeyWord
                        modelMKeyWord = model.mKeyWord;
                    }
                    // Re-registers slot 0 on the current mKeyWord, or drops the registration when
                    // it is null, so a replaced model or live data is observed in place of the old
                    // one.
                    updateLiveDataRegistration(0, modelMKeyWord);


                    // With no model or no live data the value stays null, and that null is what
                    // setText receives below.
                    if (modelMKeyWord != null) {
                        // read model.mKeyWord.getValue()
                        modelMKeyWordGetValue = modelMKeyWord.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.paperCount
                        modelPaperCount = model.paperCount;
                    }
                    // Moves the slot 1 observation to the current paperCount, in the same way as
                    // slot 0.
                    updateLiveDataRegistration(1, modelPaperCount);


                    if (modelPaperCount != null) {
                        // read model.paperCount.getValue()
                        modelPaperCountGetValue = modelPaperCount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswerRequireContent, modelMKeyWordGetValue);
        }
        // The watchers and the input pattern are attached only on passes that carry 0x8, such as
        // the one started by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswerRequireContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerRequireContentandroidTextAttrChanged);
            // Passes the pattern ^[0-9]+$ to inputRule2 for the question-set count field, before
            // that field's text watcher is attached.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etNumberOfQuestionSets, "^[0-9]+$");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumberOfQuestionSets, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberOfQuestionSetsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when paperCount, the model or the first bind is dirty. A null value is passed
            // on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumberOfQuestionSets, modelPaperCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model.paperCount
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
