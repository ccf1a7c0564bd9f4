/*
 * Binds the peer evaluation layout to GroupPeerEvaluationActivityModel in both directions.
 * executeBindings reads two LiveData fields from the model and shows them: scoreValueLiveData in
 * tvScore, and mReviewContent in etEvaluationValue together with a "length/200" counter in tvNum.
 * Two InverseBindingListener objects carry user edits back into the same LiveData. Four dirty bits
 * decide which of these steps run, and they are described in the flag mapping at the end.
 * setModel, LiveData change callbacks and invalidateAll each set bits and request a rebind, and
 * executeBindings consumes the bits.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class ActivityGroupPeerEvaluationBindingImpl extends ActivityGroupPeerEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 4 to 20. Slots 1 to 3 belong to tvScore,
        // etEvaluationValue and tvNum, which carry binding expressions and are located by
        // mapBindings through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.nsvContent, 5);
        sViewsWithIds.put(R.id.clContent, 6);
        sViewsWithIds.put(R.id.tvSelectGroupFlag, 7);
        sViewsWithIds.put(R.id.tvSelectGroup, 8);
        sViewsWithIds.put(R.id.tvSelectGroupMemberFlag, 9);
        sViewsWithIds.put(R.id.tvSelectGroupMember, 10);
        sViewsWithIds.put(R.id.tvScoreFlag, 11);
        sViewsWithIds.put(R.id.tvScoreTips, 12);
        sViewsWithIds.put(R.id.tvThumbsUpFlag, 13);
        sViewsWithIds.put(R.id.tvEvaluationContentFlag, 14);
        sViewsWithIds.put(R.id.tvPublication, 15);
        sViewsWithIds.put(R.id.tvAllEvaluationFlag, 16);
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.list, 18);
        sViewsWithIds.put(R.id.ivNoData, 19);
        sViewsWithIds.put(R.id.classicsFooter, 20);
    }

        @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final androidx.databinding.InverseBindingListener etEvaluationValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mReviewContent.getValue()
        //         is model.mReviewContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEvaluationValue);
            // localize variables for thread safety
            // model.mReviewContent
            com.obnelia.study.view.MyLiveData<java.lang.String> mModelMReviewContent = null;
            // model
            com.obnelia.study.model.GroupPeerEvaluationActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                mModelMReviewContent = model.mReviewContent;

                boolean modelMReviewContentJavaLangObjectNull = false;
                // model.mReviewContent != null
                modelMReviewContentJavaLangObjectNull = (mModelMReviewContent) != (null);
                if (modelMReviewContentJavaLangObjectNull) {




                    mModelMReviewContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private final androidx.databinding.InverseBindingListener tvScoreandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.scoreValueLiveData.getValue()
            //         is model.scoreValueLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvScore);
            // localize variables for thread safety
            // model.scoreValueLiveData
            com.obnelia.study.view.MyLiveData<java.lang.String> modelScoreValueLiveData = null;
            // model
            com.obnelia.study.model.GroupPeerEvaluationActivityModel model = mModel;
            // model.scoreValueLiveData != null
            boolean modelScoreValueLiveDataJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelScoreValueLiveData = model.scoreValueLiveData;

                modelScoreValueLiveDataJavaLangObjectNull = (modelScoreValueLiveData) != (null);
                if (modelScoreValueLiveDataJavaLangObjectNull) {




                    modelScoreValueLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
        /**
         * Starts with all bits set and is narrowed to flag 3 (0x8L) by invalidateAll in the
         * constructor.
         */
        private long mDirtyFlags = -1L;
    public ActivityGroupPeerEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Sized 21 to cover the root at slot 0, the three tagged views at slots 1 to 3 and the
        // id-mapped views at slots 4 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));

}
    private ActivityGroupPeerEvaluationBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which updateLiveDataRegistration fills with
        // scoreValueLiveData and mReviewContent and onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views; the root is cleared in the
        // same way.
        this.etEvaluationValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet 0x8L matches both the 0xd and 0xe masks in
                // executeBindings. The first pass therefore reads both LiveData values, registers
                // both observers and attaches the text watchers.
                mDirtyFlags = 0x8L;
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
            setModel((com.obnelia.study.model.GroupPeerEvaluationActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.GroupPeerEvaluationActivityModel Model) {
        // Sets flag 2 (0x4L), which lies in both 0xd and 0xe, so the next pass re-reads both
        // LiveData fields from the new model and moves the observers onto them. requestRebind
        // schedules executeBindings rather than running it immediately.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelScoreValueLiveData((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMReviewContent((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelScoreValueLiveData(com.obnelia.study.view.MyLiveData<java.lang.String> ModelScoreValueLiveData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all and set flag 0 (0x1L). Only the 0xd mask
        // covers that bit, so only the tvScore text is refreshed.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelMReviewContent(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMReviewContent, int fieldId) {
        // Sets flag 1 (0x2L), which only the 0xe mask covers, so a review change refreshes
        // etEvaluationValue and the tvNum counter but not tvScore.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.view.MyLiveData<java.lang.String> modelScoreValueLiveData = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValue = null;
        java.lang.String modelScoreValueLiveDataGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValueLength = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMReviewContent = null;
        com.obnelia.study.model.GroupPeerEvaluationActivityModel model = mModel;
        java.lang.String javaLangStringConcatenationAndroidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValue200 = null;

        // 0xf covers all four flags; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: the score LiveData changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.scoreValueLiveData
                        modelScoreValueLiveData = model.scoreValueLiveData;
                    }
                    // Called even with null, so an observer on the previous model's LiveData is
                    // removed. Later setValue calls reach slot 0 of onFieldChange only while the
                    // binding has a lifecycle owner to observe with.
                    updateLiveDataRegistration(0, modelScoreValueLiveData);


                    if (modelScoreValueLiveData != null) {
                        // read model.scoreValueLiveData.getValue()
                        modelScoreValueLiveDataGetValue = modelScoreValueLiveData.getValue();
                    }
            }
            // 0xe is flags 1, 2 and 3: the review LiveData changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.mReviewContent
                        modelMReviewContent = model.mReviewContent;
                    }
                    // Same registration rule as slot 0, here for mReviewContent in slot 1.
                    updateLiveDataRegistration(1, modelMReviewContent);


                    if (modelMReviewContent != null) {
                        // read model.mReviewContent.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValue = modelMReviewContent.getValue();
                    }


                    // A null value leaves the length at 0. Example: content "hello" gives length
                    // 5, so tvNum shows "5/200"; a null model or null content shows "0/200".
                    if (androidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValue != null) {
                        // read model.mReviewContent.getValue().length()
                        androidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValueLength = androidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValue.length();
                    }


                    // read (model.mReviewContent.getValue().length()) + ("/200")
                    javaLangStringConcatenationAndroidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValue200 = (androidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValueLength) + ("/200");
            }
        }
        // The text and its counter are written under the same condition, so the count always
        // matches the text just set.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEvaluationValue, androidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, javaLangStringConcatenationAndroidxDatabindingViewDataBindingSafeUnboxModelMReviewContentGetValue200);
        }
        // Only invalidateAll sets 0x8L, so the watchers and the input rule are attached once per
        // full invalidate, not on each LiveData change or model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEvaluationValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEvaluationValueandroidTextAttrChanged);
            // The concatenated pattern is the character class [0123456789.], digits and a dot,
            // handed to CustomViewProperties.inputRule2 for the score field.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.tvScore, ("[0123456789"+ ".]"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvScoreandroidTextAttrChanged);
        }
        // On the first pass this runs after tvScore's watcher is attached, whereas the review text
        // is set before its watcher. A null model or null LiveData sets the tvScore text to null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, modelScoreValueLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.scoreValueLiveData
        flag 1 (0x2L): model.mReviewContent
        flag 2 (0x4L): model
        flag 3 (0x8L): {inflate variant}
    flag mapping end*/
}
