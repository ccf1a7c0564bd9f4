/*
 * Binds the attachment review screen to an ApproveAttachmentAssignmentsActivityModel and keeps its
 * comment and score fields in sync with it in both directions. A change to one of the model's
 * three MyLiveData fields, or to the included upload layout, sets a bit in mDirtyFlags through
 * onFieldChange and schedules a rebind. executeBindings then takes and clears those bits and
 * rewrites only the views tied to them. Text typed into the comment and score boxes goes back into
 * the model through the two inverse listeners. With no model set, the views get null text and the
 * counter reads 0/500.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAttachmentJobReadOverBindingImpl extends ActivityAttachmentJobReadOverBinding  {

    /**
     * For each slot that holds an include tag, records which layout it includes and which slot the
     * child binding goes into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 37 slots because the largest view index used in this file is 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Slot 3 is cl3; its include_upload_two child binding is placed in slot 6, which the
        // constructor passes on as includeUpload.
        sIncludes.setIncludes(3, 
            new String[] {"include_upload_two"},
            new int[] {6},
            new int[] {com.obnelia.study.R.layout.include_upload_two});
        // These views have ids but no expressions, so they only need a slot. Indices 7 to 36 must
        // stay matched with the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.nsv, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.clContent, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvJobType, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.tvJobRequirements, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.tvJobRequirementsContent, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.cl1, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.tvWorkMaterials, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.rvWorkMaterials, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.cl2, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentAnswer, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDownLoadCurrentGroupFile, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.clScore, 19);
        sViewsWithIds.put(com.obnelia.study.R.id.tvScore, 20);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAttachmentFlag, 21);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDownLoadCurrentStudentFile, 22);
        sViewsWithIds.put(com.obnelia.study.R.id.rvStudentReferToAnswer, 23);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentReferToTextFlag, 24);
        sViewsWithIds.put(com.obnelia.study.R.id.llStudentReferToText, 25);
        sViewsWithIds.put(com.obnelia.study.R.id.tvReferToTheAnswer, 26);
        sViewsWithIds.put(com.obnelia.study.R.id.tvTeacherAnswerText, 27);
        sViewsWithIds.put(com.obnelia.study.R.id.rvReferToAnswer, 28);
        sViewsWithIds.put(com.obnelia.study.R.id.tvComments, 29);
        sViewsWithIds.put(com.obnelia.study.R.id.tvApproveCountTip, 30);
        sViewsWithIds.put(com.obnelia.study.R.id.clCommit, 31);
        sViewsWithIds.put(com.obnelia.study.R.id.tvMore, 32);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatchApprove, 33);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCommit, 34);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 35);
        sViewsWithIds.put(com.obnelia.study.R.id.tvPictureAnnotation, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Slot 1 has no id, so the base class has no field for it and this class keeps its own
     * reference; it shows the bean's total score string.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mTotalScoreView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputCommentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of etInputComments changes and copies it into model.contentLiveData.
        // If the model or the LiveData is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.contentLiveData
            //         is model.contentLiveData.setValue((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputComments);
            // model.contentLiveData
            com.obnelia.study.view.MyLiveData<java.lang.String> modelContentLiveData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContentLiveData = model.contentLiveData;

                boolean modelContentLiveDataJavaLangObjectNull = false;

                modelContentLiveDataJavaLangObjectNull = (modelContentLiveData) != (null);
                if (modelContentLiveDataJavaLangObjectNull) {




                    // The observer registered under local field 3 then sets flag 0x8, so the next
                    // rebind refreshes tvNum. TextViewBindingAdapter.setText skips text that has
                    // not changed, which stops this round trip from looping back into the box.
                    modelContentLiveData.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etScoreInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the comment listener, but it copies the score box text into
        // model.commentsScoreValue, which sets flag 0x1 on change.
        @Override
        public void onChange() {
            // Inverse of model.commentsScoreValue
            //         is model.commentsScoreValue.setValue((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etScoreInput);
            // model
            com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.commentsScoreValue != null
            boolean modelCommentsScoreValueJavaLangObjectNull = false;
            // model.commentsScoreValue
            com.obnelia.study.view.MyLiveData<java.lang.String> modelCommentsScoreValue = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCommentsScoreValue = model.commentsScoreValue;

                modelCommentsScoreValueJavaLangObjectNull = (modelCommentsScoreValue) != (null);
                if (modelCommentsScoreValueJavaLangObjectNull) {




                    modelCommentsScoreValue.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * Entry point used when the layout is inflated; the private constructor below unpacks the
     * filled slot array.
     */
    public ActivityAttachmentJobReadOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 37-slot array. Index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentJobReadOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 in onFieldChange. Each cast must
        // match the view type in its slot, and the argument order must match the base class
        // constructor.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadTwoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[33]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[34]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[32]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[36]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (android.widget.Space) bindings[35]
            );
        // Clears the tags that mapBindings used to find views with expressions, so the views carry
        // no leftover tags.
        this.cl3.setTag(null);
        this.etInputComments.setTag(null);
        this.etScoreInput.setTag(null);
        // Registers includeUpload as a child of this binding so that it follows this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.includeUpload);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTotalScoreView = (com.obnelia.study.view.SupperTextView) bindings[1];
        this.mTotalScoreView.setTag(null);
        this.tvNum.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags. 0x20 lies inside every mask
                // that executeBindings tests (0x31, 0x34, 0x38, 0x3d), so a full invalidate
                // re-reads all three LiveData values. It is also the only bit that attaches the
                // text watchers and the input rule.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending if any own bit is set, including 0x2 from the include, or if the
        // include has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same variable id that setModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is inside the 0x31, 0x34 and 0x38 masks, so a new model re-reads all three
            // LiveData fields and moves the observers onto them. It does not attach the watchers
            // again, because those need 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation only works with a lifecycle owner. Passing the same owner to the
        // include lets its LiveData updates reach the screen as well.
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3), or 1 for
        // includeUpload. For example, a new value in model.contentLiveData arrives as id 3, sets
        // 0x8, and the 0x38 branch in executeBindings updates etInputComments and tvNum. Returning
        // true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCommentsScoreValue((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadTwoBinding) object, fieldId);
            case 2 :
                return onChangeModelApproveAttachmentAssignmentsBeanMyLiveData((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ApproveAttachmentAssignmentsBean>) object, fieldId);
            case 3 :
                return onChangeModelContentLiveData((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown local ids are ignored and do not trigger a rebind.
        return false;
    }
    private boolean onChangeModelCommentsScoreValue(com.obnelia.study.view.MyLiveData<java.lang.String> ModelCommentsScoreValue, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-object change, and ignores any other
        // field id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadTwoBinding IncludeUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch in executeBindings tests 0x2. The bit only makes
                    // hasPendingBindings report work, so that executeBindingsOn(includeUpload)
                    // runs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelApproveAttachmentAssignmentsBeanMyLiveData(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ApproveAttachmentAssignmentsBean> ModelApproveAttachmentAssignmentsBeanMyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentLiveData(com.obnelia.study.view.MyLiveData<java.lang.String> ModelContentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCommentsScoreValueGetValue = null;
        com.obnelia.study.bean.ApproveAttachmentAssignmentsBean modelApproveAttachmentAssignmentsBeanMyLiveDataGetValue = null;
        java.lang.String modelApproveAttachmentAssignmentsBeanMyLiveDataGetValueTotalScoreString = null;
        java.lang.String modelContentLiveDataGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelCommentsScoreValue = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ApproveAttachmentAssignmentsBean> modelApproveAttachmentAssignmentsBeanMyLiveData = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelContentLiveData = null;
        java.lang.String tvNumText = null;
        // The model is read once into a local, so a concurrent setModel cannot change the model
        // partway through this pass.
        com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel model = mModel;
        int modelContentLiveDataGetValueLength = 0;

        // 0x3d covers every bit except 0x2, so an include-only change skips all the model reads.
        if ((dirtyFlags & 0x3dL) != 0) {



                // 0x31 is the score LiveData changing, a new model, or a full invalidate.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.commentsScoreValue
                            modelCommentsScoreValue = model.commentsScoreValue;
                        }
                        // Moves observer slot 0 onto the current LiveData, or drops it when that
                        // is null, so later score changes arrive in onFieldChange as id 0.
                        updateLiveDataRegistration(0, modelCommentsScoreValue);


                        if (modelCommentsScoreValue != null) {
                            // read model.commentsScoreValue.getValue()
                            modelCommentsScoreValueGetValue = modelCommentsScoreValue.getValue();
                        }
                }
                // 0x34 is the bean LiveData changing, a new model, or a full invalidate.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (model != null) {
                            // read model.approveAttachmentAssignmentsBeanMyLiveData
                            modelApproveAttachmentAssignmentsBeanMyLiveData = model.approveAttachmentAssignmentsBeanMyLiveData;
                        }
                        updateLiveDataRegistration(2, modelApproveAttachmentAssignmentsBeanMyLiveData);


                        if (modelApproveAttachmentAssignmentsBeanMyLiveData != null) {
                            // read model.approveAttachmentAssignmentsBeanMyLiveData.getValue()
                            modelApproveAttachmentAssignmentsBeanMyLiveDataGetValue = modelApproveAttachmentAssignmentsBeanMyLiveData.getValue();
                        }


                        // A missing bean leaves the total score string null, and the score view is
                        // then cleared.
                        if (modelApproveAttachmentAssignmentsBeanMyLiveDataGetValue != null) {
                            // read model.approveAttachmentAssignmentsBeanMyLiveData.getValue().getTotalScoreString()
                            modelApproveAttachmentAssignmentsBeanMyLiveDataGetValueTotalScoreString = modelApproveAttachmentAssignmentsBeanMyLiveDataGetValue.getTotalScoreString();
                        }
                }
                // 0x38 is the comment LiveData changing, a new model, or a full invalidate. The
                // comment text and the counter are computed together.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (model != null) {
                            // read model.contentLiveData
                            modelContentLiveData = model.contentLiveData;
                        }
                        updateLiveDataRegistration(3, modelContentLiveData);


                        if (modelContentLiveData != null) {
                            // read model.contentLiveData.getValue()
                            modelContentLiveDataGetValue = modelContentLiveData.getValue();
                        }


                        // A null comment counts as length 0, so the counter reads "0/500". A
                        // 12-character comment gives "12/500".
                        if (modelContentLiveDataGetValue != null) {
                            // read model.contentLiveData.getValue().length()
                            modelContentLiveDataGetValueLength = modelContentLiveDataGetValue.length();
                        }


                        // read (model.contentLiveData.getValue().length()) + ("/500")
                        tvNumText = (modelContentLiveDataGetValueLength) + ("/500");
                }

            }
        // The comment box and its counter are written under the same mask they were computed
        // under, so they never go out of step.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputComments, modelContentLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumText);
        }
        // This branch runs only after invalidateAll, so each watcher and the character pattern
        // [0123456789.] for the score box are attached once, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCommentsandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etScoreInput, "[0123456789.]");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etScoreInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etScoreInputandroidTextAttrChanged);
        }
        // The score box is written after the watchers have been attached, when both run in the
        // same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScoreInput, modelCommentsScoreValueGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalScoreView, modelApproveAttachmentAssignmentsBeanMyLiveDataGetValueTotalScoreString);
        }
        // The included layout binds last, after this binding's own views, and does so on every
        // pass.
        executeBindingsOn(includeUpload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.commentsScoreValue
        flag 1 (0x2L): includeUpload
        flag 2 (0x4L): model.approveAttachmentAssignmentsBeanMyLiveData
        flag 3 (0x8L): model.contentLiveData
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
