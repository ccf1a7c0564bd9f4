/*
 * Connects the attachment-assignment fragment's layout to an AttachmentAssignmentTModel, keeping
 * four text fields and two character counters in step with the model's MyLiveData fields in both
 * directions. Setting the model, or a change reported by one of its observed fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose bits are set. Text typed into the four bound EditText views flows
 * back through InverseBindingListener objects, which write it into the matching field. Two
 * included upload layouts are wired in as child bindings and are invalidated, checked, given the
 * lifecycle owner and executed along with this one.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * mDirtyFlags is only read or changed inside synchronized(this) blocks, apart from its initial
 * value, so a model-change callback arriving during a rebind cannot lose its bit.
 */
public class FragmentAttachmentAssignmentBindingImpl extends FragmentAttachmentAssignmentBinding  {

    /**
     * Describes the include tags met while mapping the layout: which binding slots hold nested
     * layouts and which parent slot contains them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can still place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the bindings array; slots 0 to 38 are filled by mapBindings and then
        // read by the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Both included layouts sit inside slot 1 (boundView1) and land in slots 12 and 13; both
        // entries use the same include_upload layout, so both child bindings are
        // IncludeUploadBinding instances.
        sIncludes.setIncludes(1, 
            new String[] {"include_upload", "include_upload"},
            new int[] {12, 13},
            new int[] {com.obnelia.study.R.layout.include_upload,
                com.obnelia.study.R.layout.include_upload});
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 38 hold plain id views, and the constructor casts each slot by these
        // indices; for example rg in slot 14 is passed as the RadioGroup, so a changed index here
        // must change there too.
        sViewsWithIds.put(R.id.rg, 14);
        sViewsWithIds.put(R.id.rbPersonalWork, 15);
        sViewsWithIds.put(R.id.rbGroupWork, 16);
        sViewsWithIds.put(R.id.tvHWSort, 17);
        sViewsWithIds.put(R.id.ckHWIsSort, 18);
        sViewsWithIds.put(R.id.tvAnswerCountType, 19);
        sViewsWithIds.put(R.id.tvAnswerCount, 20);
        sViewsWithIds.put(R.id.tvQuestionType, 21);
        sViewsWithIds.put(R.id.tvAnswerRequireFlag, 22);
        sViewsWithIds.put(R.id.tvTotalScoreFlag, 23);
        sViewsWithIds.put(R.id.tvSetScoreTip, 24);
        sViewsWithIds.put(R.id.tvWhetherOrNotToEvaluateEachOther, 25);
        sViewsWithIds.put(R.id.ckISPeerEvaluate, 26);
        sViewsWithIds.put(R.id.tvWhetherOrNotToEvaluateEachOtherTip, 27);
        sViewsWithIds.put(R.id.clSetPeerEvaluate, 28);
        sViewsWithIds.put(R.id.tvOut, 29);
        sViewsWithIds.put(R.id.tvTeacherFlag, 30);
        sViewsWithIds.put(R.id.tvPeerAssessmentAmongStudentsFlag, 31);
        sViewsWithIds.put(R.id.tvMutualEvaluationAwardsFlag, 32);
        sViewsWithIds.put(R.id.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag, 33);
        sViewsWithIds.put(R.id.tvCount, 34);
        sViewsWithIds.put(R.id.tvPeerEvaluateTip, 35);
        sViewsWithIds.put(R.id.tvTeacherAnswerRequireFlag, 36);
        sViewsWithIds.put(R.id.tvSave, 37);
        sViewsWithIds.put(R.id.tvNext, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Slot 1, the container of the two included upload layouts; kept only so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener edHWSortValueandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current edHWSortValue text into model.sortValue; if the model or its
        // sortValue is null the text is dropped, so typing before setModel leaves no trace in any
        // model.
        @Override
        public void onChange() {
            // Inverse of model.sortValue.getValue()
            //         is model.sortValue.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edHWSortValue);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AttachmentAssignmentTModel model = mModel;
            // model.sortValue != null
            boolean modelSortValueJavaLangObjectNull = false;
            // model.sortValue
            com.obnelia.study.view.MyLiveData<java.lang.String> modelSortValue = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSortValue = model.sortValue;

                modelSortValueJavaLangObjectNull = (modelSortValue) != (null);
                if (modelSortValueJavaLangObjectNull) {




                    // If the registered field reports this write, bit 0x20 is set and the next
                    // pass writes the same text back to edHWSortValue;
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches.
                    modelSortValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for etAnswerRequireContent and model.mKeyWord; the tvNum counter only changes
     * once mKeyWord reports the new value and bit 0x10 leads to a rebind.
     */
    private InverseBindingListener etAnswerRequireContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnswerRequireContent);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AttachmentAssignmentTModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies etTeacherAnswerRequireContent into model.referToTheTextOfTheAnswer under the same
     * null checks; the 2000 counter in tvTeacherAnswerNum follows through bit 0x8.
     */
    private InverseBindingListener etTeacherAnswerRequireContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.referToTheTextOfTheAnswer.getValue()
            //         is model.referToTheTextOfTheAnswer.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTeacherAnswerRequireContent);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AttachmentAssignmentTModel model = mModel;
            // model.referToTheTextOfTheAnswer != null
            boolean modelReferToTheTextOfTheAnswerJavaLangObjectNull = false;
            // model.referToTheTextOfTheAnswer
            com.obnelia.study.view.MyLiveData<java.lang.String> modelReferToTheTextOfTheAnswer = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReferToTheTextOfTheAnswer = model.referToTheTextOfTheAnswer;

                modelReferToTheTextOfTheAnswerJavaLangObjectNull = (modelReferToTheTextOfTheAnswer) != (null);
                if (modelReferToTheTextOfTheAnswerJavaLangObjectNull) {




                    modelReferToTheTextOfTheAnswer.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies etTotalScore into model.score as raw text; nothing is parsed here, so an empty or
     * non-numeric string is stored exactly as typed.
     */
    private InverseBindingListener etTotalScoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.score.getValue()
            //         is model.score.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTotalScore);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AttachmentAssignmentTModel model = mModel;
            // model.score != null
            boolean modelScoreJavaLangObjectNull = false;
            // model.score
            com.obnelia.study.view.MyLiveData<java.lang.String> modelScore = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelScore = model.score;

                modelScoreJavaLangObjectNull = (modelScore) != (null);
                if (modelScoreJavaLangObjectNull) {




                    modelScore.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 39-slot array using sIncludes and
     * sViewsWithIds, then the private constructor unpacks that array.
     */
    public FragmentAttachmentAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * mDirtyFlags starts at -1L, with every bit set, but the invalidateAll call at the end of this
     * constructor replaces it with 0x80 before any binding runs.
     */
    private FragmentAttachmentAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange; each
        // cast picks either a slot from sIncludes or sViewsWithIds or one of the tagged bound
        // slots 0 to 11.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.obnelia.study.view.SwipeEditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (IncludeUploadBinding) bindings[12]
            , (IncludeUploadBinding) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[34]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[32]
            , (com.obnelia.study.view.SupperTextView) bindings[38]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[35]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[37]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[33]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[36]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            );
        // mapBindings located these views through their binding tags; clearing the tags afterwards
        // leaves the tag free on each view.
        this.edHWSortValue.setTag(null);
        this.edInputMutualEvaluationAwardsScore.setTag(null);
        this.edInputPeerAssessmentAmongStudentsScore.setTag(null);
        this.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setTag(null);
        this.edInputTeacherScore.setTag(null);
        this.etAnswerRequireContent.setTag(null);
        this.etTeacherAnswerRequireContent.setTag(null);
        this.etTotalScore.setTag(null);
        // Registers each included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includeUpload);
        setContainedBinding(this.includeUploadAnswer);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.tvNum.setTag(null);
        this.tvTeacherAnswerNum.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks and schedules the first full pass (0x80), which attaches the text watchers and
        // input rules and fills every field.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, because 0x80 is part of every mask executeBindings
     * tests for model data, so all views are rewritten whatever bits were pending; both included
     * bindings are invalidated too before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeUpload.invalidateAll();
        includeUploadAnswer.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is pending here or in either included binding; the own flags are read
     * under the lock, then the children are asked in order and the first true answer returns.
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
        if (includeUploadAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 16 is the variable id for model, the same id setModel reports through notifyPropertyChanged;
     * any other id is ignored and false is returned so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AttachmentAssignmentTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AttachmentAssignmentTModel Model) {
        // Bit 0x40 is in every field mask in executeBindings, so a new model rereads all four
        // fields and moves the LiveData registrations; with a null model every registration is
        // cleared, the four inputs get null text and the counters read 0/500 and 0/2000.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passing the owner to both included bindings ties their LiveData observation to the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUpload.setLifecycleOwner(lifecycleOwner);
        includeUploadAnswer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the flag map at the end of the class: 0 and 1 are the included layouts,
     * 2 to 5 the four model fields; a true result means a dirty bit was set and a rebind should
     * follow, while an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeUpload((IncludeUploadBinding) object, fieldId);
            case 1 :
                return onChangeIncludeUploadAnswer((IncludeUploadBinding) object, fieldId);
            case 2 :
                return onChangeModelScore((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelReferToTheTextOfTheAnswer((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSortValue((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to the whole observed object; any other field id returns false
     * and leaves mDirtyFlags untouched. The five methods below follow the same shape, each with
     * its own bit.
     */
    private boolean onChangeIncludeUpload(IncludeUploadBinding IncludeUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUploadAnswer(IncludeUploadBinding IncludeUploadAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new score value sets 0x4; in executeBindings only the 0xc4 tests match, so
     * only etTotalScore is rewritten.
     */
    private boolean onChangeModelScore(com.obnelia.study.view.MyLiveData<java.lang.String> ModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReferToTheTextOfTheAnswer(com.obnelia.study.view.MyLiveData<java.lang.String> ModelReferToTheTextOfTheAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSortValue(com.obnelia.study.view.MyLiveData<java.lang.String> ModelSortValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every model value the dirty bits call for, then writes
     * those values into views, so a field feeding two views, such as mKeyWord, is read only once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSortValueGetValue = null;
        com.obnelia.study.model.AttachmentAssignmentTModel model = mModel;
        java.lang.String modelReferToTheTextOfTheAnswerGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelSortValue = null;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelReferToTheTextOfTheAnswer = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelScore = null;
        java.lang.String modelReferToTheTextOfTheAnswerGetValueJavaLangStringMMODELREFERTOTHETEXTOFTHEANSWERLengthInt2000 = null;
        java.lang.String modelMKeyWordGetValueJavaLangStringMMKEYWORDLengthInt500 = null;
        java.lang.String modelScoreGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0xfc covers bits 2 to 7, all the model-related bits; when only 0x1 or 0x2 is set, every
        // read is skipped and just the included bindings run below.
        if ((dirtyFlags & 0xfcL) != 0) {


            // 0xe0 is sortValue, model or a full invalidate; each read block fetches the field
            // from the current model, which may be null, and updates the registration either way.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.sortValue
                        modelSortValue = model.sortValue;
                    }
                    // Registering slot 5 with the current field moves observation onto it; when
                    // the model or sortValue is null the registration is cleared and the value
                    // stays null, so edHWSortValue gets null text.
                    updateLiveDataRegistration(5, modelSortValue);


                    if (modelSortValue != null) {
                        // read model.sortValue.getValue()
                        modelSortValueGetValue = modelSortValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.score
                        modelScore = model.score;
                    }
                    updateLiveDataRegistration(2, modelScore);


                    if (modelScore != null) {
                        // read model.score.getValue()
                        modelScoreGetValue = modelScore.getValue();
                    }
            }
            // Besides the value, this block builds the tvTeacherAnswerNum counter from its length:
            // "hello" gives "5/2000" and a null value gives "0/2000"; the limit is only displayed,
            // nothing here enforces it.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.referToTheTextOfTheAnswer
                        modelReferToTheTextOfTheAnswer = model.referToTheTextOfTheAnswer;
                    }
                    updateLiveDataRegistration(3, modelReferToTheTextOfTheAnswer);


                    if (modelReferToTheTextOfTheAnswer != null) {
                        // read model.referToTheTextOfTheAnswer.getValue()
                        modelReferToTheTextOfTheAnswerGetValue = modelReferToTheTextOfTheAnswer.getValue();
                    }


                    // character count of the reference answer, out of 2000
                    modelReferToTheTextOfTheAnswerGetValueJavaLangStringMMODELREFERTOTHETEXTOFTHEANSWERLengthInt2000 = (modelReferToTheTextOfTheAnswerGetValue != null ? modelReferToTheTextOfTheAnswerGetValue.length() : 0) + "/2000";
            }
            // Same steps for mKeyWord with the 500 limit, so a value of "abc" becomes "3/500".
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.mKeyWord
                        modelMKeyWord = model.mKeyWord;
                    }
                    updateLiveDataRegistration(4, modelMKeyWord);


                    if (modelMKeyWord != null) {
                        // read model.mKeyWord.getValue()
                        modelMKeyWordGetValue = modelMKeyWord.getValue();
                    }


                    // character count of the answer requirement, out of 500
                    modelMKeyWordGetValueJavaLangStringMMKEYWORDLengthInt500 = (modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0) + "/500";
            }
        }
        // Write phase: each view is set only when its mask matches, using the values read above; a
        // value whose read block did not run would still be null, so each write mask must equal
        // its read mask.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edHWSortValue, modelSortValueGetValue);
        }
        // 0x80 is set only by invalidateAll, so the text watchers and input rules are attached on
        // the first pass and after later invalidateAll calls, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edHWSortValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edHWSortValueandroidTextAttrChanged);
            // Each score input gets a pattern through CustomViewProperties.inputRule2; the two
            // award scores and the teacher score get a character class of digits and a dot.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.edInputMutualEvaluationAwardsScore, "[0123456789.]");
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.edInputPeerAssessmentAmongStudentsScore, "[0123456789.]");
            // This input alone gets a whole-string, digits-only pattern with no dot, unlike the
            // other three score inputs.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore, "^[0-9]+$");
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.edInputTeacherScore, "[0123456789.]");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswerRequireContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerRequireContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTeacherAnswerRequireContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTeacherAnswerRequireContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalScore, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalScoreandroidTextAttrChanged);
        }
        // Writes the answer-requirement text and its counter from the same value read in this
        // pass, so tvNum's count matches the text set into etAnswerRequireContent.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswerRequireContent, modelMKeyWordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelMKeyWordGetValueJavaLangStringMMKEYWORDLengthInt500);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTeacherAnswerRequireContent, modelReferToTheTextOfTheAnswerGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherAnswerNum, modelReferToTheTextOfTheAnswerGetValueJavaLangStringMMODELREFERTOTHETEXTOFTHEANSWERLengthInt2000);
        }
        // Only etTotalScore depends on score; no counter or formatting is applied to it.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalScore, modelScoreGetValue);
        }
        // The included bindings run after this binding's own views, first includeUpload then
        // includeUploadAnswer, each checking its own pending work.
        executeBindingsOn(includeUpload);
        executeBindingsOn(includeUploadAnswer);
    }
    /* flag mapping
        flag 0 (0x1L): includeUpload
        flag 1 (0x2L): includeUploadAnswer
        flag 2 (0x4L): model.score
        flag 3 (0x8L): model.referToTheTextOfTheAnswer
        flag 4 (0x10L): model.mKeyWord
        flag 5 (0x20L): model.sortValue
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
