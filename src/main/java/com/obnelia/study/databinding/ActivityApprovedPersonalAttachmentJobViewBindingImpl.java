/*
 * Binds an approval screen layout to an ApprovePersonalAttachmentAssignmentsActivityViewModel in
 * both directions. Two EditTexts push their typed text into the model's commentsScoreValue and
 * contentLiveData, and executeBindings copies those LiveData values back into the EditTexts and a
 * character counter. setModel, invalidateAll and the onFieldChange callbacks record changes as
 * bits in mDirtyFlags. A later executeBindings pass reads and clears those bits to decide which
 * views to refresh. The included layout binding, includeUpload, is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package com.obnelia.study.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityApprovedPersonalAttachmentJobViewBindingImpl extends ActivityApprovedPersonalAttachmentJobViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots match the count passed to mapBindings. The view at slot 2 hosts
        // include_upload_two, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2, 
            new String[] {"include_upload_two"},
            new int[] {5},
            new int[] {R.layout.include_upload_two});
        // Views found by id rather than by binding tag get slots 6 to 29. The constructor reads
        // each slot back by these same indices, so a slot number changed here must also change
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tvJobType, 7);
        sViewsWithIds.put(R.id.stvTotalScore, 8);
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
        sViewsWithIds.put(R.id.tvComments, 25);
        sViewsWithIds.put(R.id.clCommit, 26);
        sViewsWithIds.put(R.id.tvTranscriptOfAnswers, 27);
        sViewsWithIds.put(R.id.tvReApprove, 28);
        sViewsWithIds.put(R.id.viewLoad, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputCommentsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etInputComments changes and writes the new text into
        // model.contentLiveData. A null model or null LiveData turns the edit into a no-op rather
        // than an exception.
        @Override
        public void onChange() {
            // Inverse of model.contentLiveData
            //         is model.contentLiveData.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputComments);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel model = mModel;
            // model.contentLiveData
            com.obnelia.study.view.MyLiveData<java.lang.String> modelContentLiveData = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // Both checks must pass before anything is written. For example, until setModel is
            // called mModel is null, so typed text stays only in the view.
            if (modelJavaLangObjectNull) {

                modelContentLiveData = model.contentLiveData;

                // model.contentLiveData != null
                boolean modelContentLiveDataJavaLangObjectNull = false;
                // model.contentLiveData != null
                modelContentLiveDataJavaLangObjectNull = (modelContentLiveData) != (null);
                if (modelContentLiveDataJavaLangObjectNull) {

                    modelContentLiveData.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Follows the same write-back path for etScoreInput, storing its text in
     * model.commentsScoreValue under the same two null guards.
     */
    private InverseBindingListener etScoreInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.commentsScoreValue
            //         is model.commentsScoreValue.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etScoreInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.commentsScoreValue
            com.obnelia.study.view.MyLiveData<java.lang.String> modelCommentsScoreValue = null;
            // model.commentsScoreValue != null
            boolean modelCommentsScoreValueJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel model = mModel;

            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCommentsScoreValue = model.commentsScoreValue;

                // model.commentsScoreValue != null
                modelCommentsScoreValueJavaLangObjectNull = (modelCommentsScoreValue) != (null);
                if (modelCommentsScoreValueJavaLangObjectNull) {

                    modelCommentsScoreValue.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * Holds the bit set of pending changes, guarded by synchronized(this), with the mapping listed
     * at the end of the class. It starts as -1L with all bits set, and the constructor's
     * invalidateAll replaces that with the full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 30-element array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityApprovedPersonalAttachmentJobViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityApprovedPersonalAttachmentJobViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange. Each later argument is cast from a fixed slot of the bindings array, so
        // the casts must agree with the layout's view types.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.IncludeUploadTwoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.Space) bindings[29]
            );
        // mapBindings found these views through their binding tags, and those tags are cleared
        // once the views are held in fields.
        this.cl3.setTag(null);
        this.etInputComments.setTag(null);
        this.etScoreInput.setTag(null);
        // Links the included binding to this one, so rebind requests from the include are routed
        // through this binding.
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first binding pass with only the full-rebind bit set.
        invalidateAll();
    }

    /**
     * Sets 0x10, which falls inside every mask that executeBindings tests (0x1d, 0x19, 0x1c and
     * 0x10), so every branch runs. The include is invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        includeUpload.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own dirty bits is set or the included binding
     * still has pending bindings. The lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variable id 16 is accepted; it goes to setModel, which casts the value, so a wrong
     * object type throws ClassCastException. Any other id leaves state unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x8. The model's LiveData fields are not read here; the
     * next executeBindings reads them and re-registers observers on them.
     */
    public void setModel(@Nullable com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so both bindings observe their LiveData against the same
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed local field: slot 0 is commentsScoreValue, slot 1 the
     * include and slot 2 contentLiveData. Slots 0 and 2 are the ones registered in
     * executeBindings, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCommentsScoreValue((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadTwoBinding) object, fieldId);
            case 2 :
                return onChangeModelContentLiveData((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true, which leads to a rebind. Any other
     * field id is ignored.
     */
    private boolean onChangeModelCommentsScoreValue(com.obnelia.study.view.MyLiveData<java.lang.String> ModelCommentsScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same pattern with bit 0x2. No branch of executeBindings tests that bit, so the only
     * effect is the unconditional executeBindingsOn call for the include.
     */
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadTwoBinding IncludeUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same pattern for contentLiveData, setting bit 0x4, which refreshes the comment text
     * and its counter.
     */
    private boolean onChangeModelContentLiveData(com.obnelia.study.view.MyLiveData<java.lang.String> ModelContentLiveData, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelContentLiveDataGetValueLength = 0;
        java.lang.String modelCommentsScoreValueGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelCommentsScoreValue = null;
        java.lang.String modelContentLiveDataGetValue = null;
        java.lang.String contentLengthText = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelContentLiveData = null;
        com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel model = mModel;

        // 0x1d is the union of the two inner masks. For example, a pass with only 0x2 set skips
        // both reads and every text update below.
        if ((dirtyFlags & 0x1dL) != 0) {


            // The score path runs when the score LiveData, the model or a full rebind is dirty.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.commentsScoreValue
                        modelCommentsScoreValue = model.commentsScoreValue;
                    }
                    // Re-points observer slot 0 at the current LiveData, which is null when the
                    // model is null, so observation follows the model's current field.
                    updateLiveDataRegistration(0, modelCommentsScoreValue);


                    if (modelCommentsScoreValue != null) {
                        // read model.commentsScoreValue.getValue()
                        modelCommentsScoreValueGetValue = modelCommentsScoreValue.getValue();
                    }
            }
            // The comment path runs when the comment LiveData, the model or a full rebind is
            // dirty.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.contentLiveData
                        modelContentLiveData = model.contentLiveData;
                    }
                    updateLiveDataRegistration(2, modelContentLiveData);


                    if (modelContentLiveData != null) {
                        // read model.contentLiveData.getValue()
                        modelContentLiveDataGetValue = modelContentLiveData.getValue();
                    }


                    // A null value keeps the length at 0. For example, "hello" gives length 5 and
                    // the counter "5/500", while a null value gives "0/500" and hands null to the
                    // EditText.
                    if (modelContentLiveDataGetValue != null) {
                            // read model.contentLiveData.getValue().length()
                            modelContentLiveDataGetValueLength = modelContentLiveDataGetValue.length();
                    }
                    // character counter of the comment, e.g. "12/500"
                    contentLengthText = (modelContentLiveDataGetValueLength) + ("/500");
            }
        }

        // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
        // value, so text that came from the inverse listener is not written back in a loop.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputComments, modelContentLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, contentLengthText);
        }
        // Text watchers and the input rule are installed only on a full rebind, so they are
        // attached once per invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCommentsandroidTextAttrChanged);
            // Passes the character class of digits and the dot to CustomViewProperties.inputRule2
            // for the score field.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etScoreInput,"[0123456789.]");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etScoreInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etScoreInputandroidTextAttrChanged);
        }
        // Uses the same bits as the score read above, so modelCommentsScoreValueGetValue has been
        // filled whenever this branch runs.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScoreInput, modelCommentsScoreValueGetValue);
        }
        // Runs the included binding's pending work in the same pass, whether or not any of this
        // binding's bits were set.
        executeBindingsOn(includeUpload);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.commentsScoreValue
        flag 1 (0x2L): includeUpload
        flag 2 (0x4L): model.contentLiveData
        flag 3 (0x8L): model
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
