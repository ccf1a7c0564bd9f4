/*
 * Connects an exam-marking screen's layout to its model in both directions. The constructor maps
 * the inflated view tree into fixed slots. setModel and the LiveData observers then set bits in
 * mDirtyFlags, and executeBindings reads those bits to push the comment text, its character
 * counter, the score and the total score into the views. Two inverse listeners carry edits in the
 * comment and score fields back into the model's LiveData. The included upload layout is held as a
 * child binding that is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

/**
 * Each observed source owns one bit of mDirtyFlags. Every write to that field after construction
 * happens inside synchronized(this), so observers and the binding pass do not lose each other's
 * bits.
 */
public class ActivityPersonalAttachmentExamReadOverBindingImpl extends ActivityPersonalAttachmentExamReadOverBinding  {

    /**
     * Describes the one included layout: the container in slot 3 holds include_upload_two, whose
     * binding lands in slot 6 of the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 36 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);

        sIncludes.setIncludes(3
            , new String[] {"include_upload_two"}
            , new int[] {6}
            , new int[] {R.layout.include_upload_two});
        // Maps view ids to slots 7 through 35; slots 0 to 6 are filled without this table, from
        // the layout's binding tags and the include entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.nsv, 8);
        sViewsWithIds.put(R.id.tvJobType, 9);
        sViewsWithIds.put(R.id.tvJobRequirements, 10);
        sViewsWithIds.put(R.id.tvJobRequirementsContent, 11);
        sViewsWithIds.put(R.id.cl1, 12);
        sViewsWithIds.put(R.id.tvWorkMaterials, 13);
        sViewsWithIds.put(R.id.rvWorkMaterials, 14);
        sViewsWithIds.put(R.id.cl2, 15);
        sViewsWithIds.put(R.id.tvStudentAnswer, 16);
        sViewsWithIds.put(R.id.tvDownLoadCurrentGroupFile, 17);
        sViewsWithIds.put(R.id.clScore, 18);
        sViewsWithIds.put(R.id.tvScore, 19);
        sViewsWithIds.put(R.id.tvAttachmentFlag, 20);
        sViewsWithIds.put(R.id.tvDownLoadCurrentStudentFile, 21);
        sViewsWithIds.put(R.id.rvStudentReferToAnswer, 22);
        sViewsWithIds.put(R.id.tvStudentReferToTextFlag, 23);
        sViewsWithIds.put(R.id.llStudentReferToText, 24);
        sViewsWithIds.put(R.id.tvReferToTheAnswer, 25);
        sViewsWithIds.put(R.id.tvTeacherAnswerText, 26);
        sViewsWithIds.put(R.id.rvReferToAnswer, 27);
        sViewsWithIds.put(R.id.tvComments, 28);
        sViewsWithIds.put(R.id.tvApproveCountTip, 29);
        sViewsWithIds.put(R.id.clCommit, 30);
        sViewsWithIds.put(R.id.tvMore, 31);
        sViewsWithIds.put(R.id.tvPendingList, 32);
        sViewsWithIds.put(R.id.tvBatchApprove, 33);
        sViewsWithIds.put(R.id.tvCommit, 34);
        sViewsWithIds.put(R.id.viewLoad, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the view that executeBindings fills with the bean's total score string.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputCommentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into model.contentLiveData
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputComments);
            // Reads mModel once into a local so the null check and the use see the same model even
            // if setModel runs meanwhile.
            com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelContentLiveData = model.contentLiveData;
                if (modelContentLiveData != null) {
                    modelContentLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the score field, targeting model.commentsScoreValue instead.
     */
    private androidx.databinding.InverseBindingListener etScoreInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into model.commentsScoreValue
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etScoreInput);
            com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelCommentsScoreValue = model.commentsScoreValue;
                if (modelCommentsScoreValue != null) {
                    modelCommentsScoreValue.setValue(text);
                }
            }
        }
    };

    public ActivityPersonalAttachmentExamReadOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling 36 slots from tags, the include entry and
        // sViewsWithIds, before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalAttachmentExamReadOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadTwoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[33]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[34]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[32]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.widget.Space) bindings[35]
            );
        // Clears the tags that marked these bound views once mapping is done, leaving the tags
        // free for other code.
        this.cl3.setTag(null);
        this.etInputComments.setTag(null);
        this.etScoreInput.setTag(null);
        // Marks the included upload binding as contained in this one, so its rebind requests go
        // through this binding's cycle.
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnelia.study.view.SupperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Starts the first pass: invalidateAll leaves only bit 0x20 set, and every mask in
        // executeBindings includes 0x20, so all views are filled and both text watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because a full refresh covers whatever bits were
                // already pending.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, otherwise its views would keep stale values after a full
        // refresh.
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then the included binding; either one pending makes
        // the whole screen pending.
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
        // Only variable id 16, the model, is accepted; any other id returns false and the value is
        // ignored. A value of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel Model) {
        // Flag 0x10 makes the next pass re-read all three LiveData fields. Example: with only 0x10
        // set, masks 0x31, 0x34 and 0x38 all match but 0x20 does not, so the watchers are not
        // attached again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include's LiveData observation follows the same lifecycle.
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration (0 score, 2 bean, 3 content)
        // or 1 for the include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCommentsScoreValue((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadTwoBinding) object, fieldId);
            case 2 :
                return onChangeModelApproveAttachmentAssignmentsBeanMyLiveData((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ApprovePersonalAttachmentExamBean>) object, fieldId);
            case 3 :
                return onChangeModelContentLiveData((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCommentsScoreValue(com.obnelia.study.view.MyLiveData<java.lang.String> ModelCommentsScoreValue, int fieldId) {
        // Only field id 0, a change of the whole value, sets the bit and asks for a rebind; other
        // ids return false. The three handlers below follow the same rule with their own bits.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelApproveAttachmentAssignmentsBeanMyLiveData(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ApprovePersonalAttachmentExamBean> ModelApproveAttachmentAssignmentsBeanMyLiveData, int fieldId) {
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
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCommentsScoreValueGetValue = null;
        java.lang.String modelApproveAttachmentAssignmentsBeanMyLiveDataGetValueTotalScoreString = null;
        int contentLiveDataGetValueLength = 0;
        java.lang.String contentLiveDataGetValue = null;
        com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelCommentsScoreValue = null;
        com.obnelia.study.bean.ApprovePersonalAttachmentExamBean modelApproveAttachmentAssignmentsBeanMyLiveDataGetValue = null;
        java.lang.String contentLiveDataGetValueLengthContentLiveDataGetValue500 = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ApprovePersonalAttachmentExamBean> modelApproveAttachmentAssignmentsBeanMyLiveData = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelContentLiveData = null;

        // 0x31 combines score LiveData (0x1), model (0x10) and full refresh (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (model != null) {
                    // read model.commentsScoreValue
                    modelCommentsScoreValue = model.commentsScoreValue;
                }
                // Moves the observer in slot 0 to the current LiveData; with a null model it
                // receives null, drops the observation and the score value stays null.
                updateLiveDataRegistration(0, modelCommentsScoreValue);


                if (modelCommentsScoreValue != null) {
                    // read model.commentsScoreValue.getValue()
                    modelCommentsScoreValueGetValue = modelCommentsScoreValue.getValue();
                }
        }
        // 0x34 combines bean LiveData, model and full refresh; a null model, LiveData or bean
        // leaves the total score string null.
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


                if (modelApproveAttachmentAssignmentsBeanMyLiveDataGetValue != null) {
                    // read model.approveAttachmentAssignmentsBeanMyLiveData.getValue().getTotalScoreString()
                    modelApproveAttachmentAssignmentsBeanMyLiveDataGetValueTotalScoreString = modelApproveAttachmentAssignmentsBeanMyLiveDataGetValue.getTotalScoreString();
                }
        }
        // 0x38 combines content LiveData, model and full refresh.
        if ((dirtyFlags & 0x38L) != 0) {



                if (model != null) {
                    // read model.contentLiveData
                    modelContentLiveData = model.contentLiveData;
                }
                updateLiveDataRegistration(3, modelContentLiveData);


                if (modelContentLiveData != null) {
                    // read model.contentLiveData.getValue()
                    contentLiveDataGetValue = modelContentLiveData.getValue();
                }


                // A null comment keeps the length at 0, so the counter reads "0/500"; a comment of
                // "hello" gives "5/500".
                if (contentLiveDataGetValue != null) {
                    // read model.contentLiveData.getValue().length()
                    contentLiveDataGetValueLength = contentLiveDataGetValue.length();
                }


                // read (model.contentLiveData.getValue().length()) + ("/500")
                contentLiveDataGetValueLengthContentLiveDataGetValue500 = (contentLiveDataGetValueLength) + ("/500");
        }
        // Uses the same mask as the read block, so the comment and counter are only written when
        // they were just recomputed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputComments, contentLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, contentLiveDataGetValueLengthContentLiveDataGetValue500);
        }
        // Bit 0x20 is only set by invalidateAll, so the inverse watchers and the score field's
        // input rule are installed on full passes, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCommentsandroidTextAttrChanged);
            // Passes the character class of digits and the dot to CustomViewProperties.inputRule2
            // for the score field.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etScoreInput, "[0123456789.]");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etScoreInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etScoreInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScoreInput, modelCommentsScoreValueGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelApproveAttachmentAssignmentsBeanMyLiveDataGetValueTotalScoreString);
        }
        // Runs the included binding's pending work right after this one's views are set.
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
