/*
 * Binds an inflated layout to an ApproveGroupAttachmentAssignmentsActivityViewModel in both
 * directions. The model's content text and its total-score string are pushed into views, and text
 * typed into etInputComments is pushed back into the model's contentLiveData. setModel,
 * invalidateAll and the onFieldChange callbacks each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes those flags and updates only the views whose masks match.
 * The included upload binding is invalidated, given the lifecycle owner, checked for pending work
 * and executed together with this binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityApprovedGroupAttachmentJobViewBindingImpl extends ActivityApprovedGroupAttachmentJobViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 36 slots, and slot 3 (cl3) hosts one include of
        // include_upload_two, whose binding is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(3, 
            new String[] {"include_upload_two"},
            new int[] {6},
            new int[] {R.layout.include_upload_two});
        // These views carry an id but no binding expression, so mapBindings finds each one by id
        // and stores it at its paired index for the constructor to hand to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tvJobType, 8);
        sViewsWithIds.put(R.id.tvJobRequirements, 9);
        sViewsWithIds.put(R.id.tvJobRequirementsContent, 10);
        sViewsWithIds.put(R.id.cl1, 11);
        sViewsWithIds.put(R.id.tvWorkMaterials, 12);
        sViewsWithIds.put(R.id.rvWorkMaterials, 13);
        sViewsWithIds.put(R.id.cl2, 14);
        sViewsWithIds.put(R.id.tvStudentAnswer, 15);
        sViewsWithIds.put(R.id.clScore, 16);
        sViewsWithIds.put(R.id.tvScore, 17);
        sViewsWithIds.put(R.id.tvAttachmentFlag, 18);
        sViewsWithIds.put(R.id.rvStudentReferToAnswer, 19);
        sViewsWithIds.put(R.id.tvStudentReferToTextFlag, 20);
        sViewsWithIds.put(R.id.llStudentReferToText, 21);
        sViewsWithIds.put(R.id.tvReferToTheAnswer, 22);
        sViewsWithIds.put(R.id.tvTeacherAnswerText, 23);
        sViewsWithIds.put(R.id.rvReferToAnswer, 24);
        sViewsWithIds.put(R.id.tvStudentsScore, 25);
        sViewsWithIds.put(R.id.tvBatchSetScore, 26);
        sViewsWithIds.put(R.id.viewLine, 27);
        sViewsWithIds.put(R.id.rvStudentsScore, 28);
        sViewsWithIds.put(R.id.tvComments, 29);
        sViewsWithIds.put(R.id.clCommit, 30);
        sViewsWithIds.put(R.id.tvRecord, 31);
        sViewsWithIds.put(R.id.tvReApprove, 32);
        sViewsWithIds.put(R.id.viewLoad, 33);
        sViewsWithIds.put(R.id.tvGradingCriteriaEditor, 34);
        sViewsWithIds.put(R.id.tvGradingCriteriaTipTwo, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private InverseBindingListener etInputCommentsandroidTextAttrChanged = new InverseBindingListener() {
        // This is the inverse side of the two-way binding on etInputComments: the text watcher
        // installed in executeBindings calls it after each edit, and it copies the current text
        // into model.contentLiveData.
        @Override
        public void onChange() {
            java.lang.String modelContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputComments);
            // model
            com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel model = mModel;
            // model.content.setValue(modelContent)
            boolean modelJavaLangObjectNull = false;
            boolean modelContentJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // If the model or its contentLiveData is null, the edit is not stored anywhere, though
            // the EditText keeps showing it.
            if (modelJavaLangObjectNull) {

                com.obnelia.study.view.MyLiveData<java.lang.String> modelContent1 = (model).contentLiveData;

                modelContentJavaLangObjectNull = (modelContent1) != (null);
                if (modelContentJavaLangObjectNull) {




                    // Once executeBindings has registered this LiveData as field 2 and a lifecycle
                    // owner is set, this setValue leads to onChangeModelContentLiveData, which
                    // sets bit 0x4 so the tvNum counter is refreshed on the next pass.
                    modelContent1.setValue(((java.lang.String) (modelContent)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 is the included binding, 0x2 the score bean, 0x4 the comment content,
     * 0x8 a replaced model and 0x10 a full refresh. The starting value of -1 marks every bit dirty
     * until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityApprovedGroupAttachmentJobViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 36 tagged or id'd views; indexes 7 to 35 come from sViewsWithIds, 0 to 6
        // from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each index of the array filled by mapBindings to its view type for the base class. The
     * 3 is the number of observed local fields, matching the three cases in onFieldChange.
     */
    private ActivityApprovedGroupAttachmentJobViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadTwoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[34]
            , (com.obnelia.study.view.SupperTextView) bindings[35]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[32]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[27]
            , (android.widget.Space) bindings[33]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.cl3.setTag(null);
        this.etInputComments.setTag(null);
        this.etScoreInput.setTag(null);
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvTotalScore.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views take the model's values rather than
        // their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 lies inside every mask in
                // executeBindings, so each block runs, including the setup of the text watcher and
                // the input rule.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its views also refresh on the next pass.
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when either this binding or the included one still has
            // unprocessed changes.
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
        // Only variable id 16, the same id that setModel announces, is accepted. Any other id
        // leaves the binding unchanged and returns false, so the caller can tell the variable was
        // not used.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel Model) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model. Bit 0x8 falls in both the 0x1a and 0x1c masks, so replacing the model re-reads
        // both LiveData fields and moves the observers onto the new ones.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding's LiveData observation follows
        // the same lifecycle as this binding.
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration indexes used in executeBindings: 1 is the bean
        // and 2 is the content, while 0 carries includeUpload. An unknown id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadTwoBinding) object, fieldId);
            case 1 :
                return onChangeModelApproveAttachmentAssignmentsBeanMyLiveData((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ApproveAttachmentAssignmentsBean>) object, fieldId);
            case 2 :
                return onChangeModelContentLiveData((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadTwoBinding IncludeUpload, int fieldId) {
        // Only field id 0 is acted on. Bit 0x1 is outside every mask in executeBindings, so on its
        // own it only leads to executeBindingsOn(includeUpload).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelApproveAttachmentAssignmentsBeanMyLiveData(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ApproveAttachmentAssignmentsBean> ModelApproveAttachmentAssignmentsBeanMyLiveData, int fieldId) {
        // Bit 0x2 triggers the 0x1a block, which re-reads the bean and rewrites tvTotalScore.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentLiveData(com.obnelia.study.view.MyLiveData<java.lang.String> ModelContentLiveData, int fieldId) {
        // Bit 0x4 triggers the 0x1c block, which rewrites the comment text and the length counter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change flagged while this pass
        // runs sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelApproveAttachmentAssignmentsBeanTotalScoreString = null;
        java.lang.String modelContentGetValue = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ApproveAttachmentAssignmentsBean> modelApproveAttachmentAssignmentsBeanMyLiveData = null;
        com.obnelia.study.bean.ApproveAttachmentAssignmentsBean modelApproveAttachmentAssignmentsBeanValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelContentLiveData = null;
        java.lang.String modelContentGetValueLength = null;
        com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel model = mModel;

        // 0x1e is the union of the two masks below, so a pass that has only bit 0x1 set skips the
        // whole read phase.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.approveAttachmentAssignmentsBean
                    modelApproveAttachmentAssignmentsBeanMyLiveData = model.approveAttachmentAssignmentsBeanMyLiveData;
                }
                // Registration runs even when the model is null. Passing null drops observation of
                // the previous bean LiveData, while a non-null value routes its later changes to
                // onFieldChange case 1.
                updateLiveDataRegistration(1, modelApproveAttachmentAssignmentsBeanMyLiveData);


                if (modelApproveAttachmentAssignmentsBeanMyLiveData != null) {
                    // read model.approveAttachmentAssignmentsBean.getValue()
                    modelApproveAttachmentAssignmentsBeanValue = modelApproveAttachmentAssignmentsBeanMyLiveData.getValue();
                }


                // A null model, LiveData or bean leaves the score string null, so tvTotalScore is
                // cleared.
                if (modelApproveAttachmentAssignmentsBeanValue != null) {
                    // read model.approveAttachmentAssignmentsBean.getValue().getTotalScoreString()
                    modelApproveAttachmentAssignmentsBeanTotalScoreString = modelApproveAttachmentAssignmentsBeanValue.getTotalScoreString();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.content
                    modelContentLiveData = model.contentLiveData;
                }
                // As with field 1, a null here stops observing whichever content LiveData was
                // registered before.
                updateLiveDataRegistration(2, modelContentLiveData);


                if (modelContentLiveData != null) {
                    // read model.content.getValue()
                    modelContentGetValue = modelContentLiveData.getValue();
                }


                // read model.content.getValue().length()
                int modelContentLength = ((modelContentGetValue) != null) ? (modelContentGetValue.length()) : (0);


                // read (model.content.getValue().length()) + ("/500")
                modelContentGetValueLength = modelContentLength + ("/500");
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputComments, ((java.lang.String) (modelContentGetValue)));
            // The counter treats a null value as length 0, so it shows "0/500". A comment of "Good
            // work" (9 chars) shows "9/500".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelContentGetValueLength);
        }
        // Bit 0x10 only comes from invalidateAll, so the inverse-binding watcher and the
        // digits-and-dot pattern on etScoreInput are set on the first pass and on later full
        // refreshes, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputComments, null, null, null, etInputCommentsandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etScoreInput, "[0123456789.]");
        }
        // This block runs for a new model (0x8), a bean change (0x2) or a full refresh (0x10). A
        // content-only change leaves tvTotalScore as it is.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalScore, modelApproveAttachmentAssignmentsBeanTotalScoreString);
        }
        // The included binding runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(includeUpload);
    }
}
