/*
 * Binds a questionnaire-homework model to a form in both directions. Model values flow into five
 * input views and a counter label. Edits flow back through five InverseBindingListener fields.
 * Setting the model, or a change on one of four observed slots, sets a bit in mDirtyFlags and
 * requests a rebind; the slots are the jobRequirements and duration LiveData, the
 * createNewExamParamsBean LiveData, and the bean it holds. executeBindings takes and clears those
 * bits under the instance lock, re-reads only the model paths whose masks match, and writes the
 * results to the views. Text watchers and digit input rules are installed only on a pass that
 * follows invalidateAll.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentQuestionnaireBankHomeworkTBindingImpl extends FragmentQuestionnaireBankHomeworkTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts for mapBindings to expand.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots start at 7 because slot 0
        // holds the root and slots 1–6 hold the views that the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.tvDurationOfTheExamFlag, 8);
        sViewsWithIds.put(R.id.tvAnswerCountType, 9);
        sViewsWithIds.put(R.id.tvAnswerCount, 10);
        sViewsWithIds.put(R.id.ivQuestionType, 11);
        sViewsWithIds.put(R.id.tvQuestionTypeTip, 12);
        sViewsWithIds.put(R.id.tvAnswerRequireFlag, 13);
        sViewsWithIds.put(R.id.tvMultipleChoiceFlag, 14);
        sViewsWithIds.put(R.id.tvMultipleChoiceContent, 15);
        sViewsWithIds.put(R.id.ivMultipleChoiceContent, 16);
        sViewsWithIds.put(R.id.tvQuestionOutOfOrderFlag, 17);
        sViewsWithIds.put(R.id.checkboxSelect, 18);
        sViewsWithIds.put(R.id.tvQuestionOptionFlag, 19);
        sViewsWithIds.put(R.id.checkboxSelectOption, 20);
        sViewsWithIds.put(R.id.tvQuestionOPtionTip, 21);
        sViewsWithIds.put(R.id.AdvancedSettings, 22);
        sViewsWithIds.put(R.id.tvFinishTimeLabel, 23);
        sViewsWithIds.put(R.id.tvUnFinishLabel2, 24);
        sViewsWithIds.put(R.id.cbUnFinish, 25);
        sViewsWithIds.put(R.id.tvClearLabel, 26);
        sViewsWithIds.put(R.id.cbUnlimited, 27);
        sViewsWithIds.put(R.id.tvScreenCutting, 28);
        sViewsWithIds.put(R.id.cbMandatory, 29);
        sViewsWithIds.put(R.id.tvMandatoryNum, 30);
        sViewsWithIds.put(R.id.tvNext, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 3 and held only here; it shows the character counter derived from
     * jobRequirements.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView boundSupperText;

    /**
     * mapBindings walks the root's hierarchy and fills an array of 32 slots: 0 for the root, 1–6
     * for bound views and 7–31 for the ids above. The private constructor then unpacks that array.
     */
    public FragmentQuestionnaireBankHomeworkTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnaireBankHomeworkTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed-field slots, matching cases 0–3 in onFieldChange. Each
        // cast hands one array slot to a base-class view field, so a change of view type in the
        // layout must be mirrored here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.RequireTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (com.obnelia.study.view.RequireTextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the layout markers that mapBindings used to find the bound views.
        this.etAnswerRequireContent.setTag(null);
        this.etClearValue.setTag(null);
        this.etDurationOfTheExam.setTag(null);
        this.etFinishTimeValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundSupperText = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.boundSupperText.setTag(null);
        this.tvMandatoryNumValue.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view can
        // find it.
        setRootTag(root);
        // Runs last, once every view field is assigned. It replaces the all-ones initial flags
        // with 0x20.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so only 0x20 is left. 0x20 lies in each read mask (0x31, 0x32,
     * 0x3c), so one invalidation re-reads every path. It is also the only bit that re-attaches the
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setModel, a field change or an invalidateAll
     * and the next executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id that setModel announces. Any other id returns false
     * and leaves the binding untouched. Passing a non-model object with id 16 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.QuestionnaireBnkHomeworkTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.QuestionnaireBnkHomeworkTModel Model) {
        // The reference is stored before bit 0x10 is set, so the rebind reads the new model. 0x10
        // lies in all three read masks, so every path is re-read and every slot re-registered.
        // With a null model every read falls back to null and the counter shows "0/200". 0x10 is
        // not 0x20, so watchers are not re-attached.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the variable with id 16 changed.
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it now, so several changes made together
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings, and each case sets that slot's own bit. Returning
        // true makes the base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelJobRequirements((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDuration((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCreateNewExamParamsBeanGetValue((com.obnelia.study.bean.CreateNewExamParamsBean) object, fieldId);
            case 3 :
                return onChangeModelCreateNewExamParamsBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.CreateNewExamParamsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 counts; any other id returns false and schedules
     * nothing. Bit 0x1 re-runs the jobRequirements read, the text write and the counter write
     * under mask 0x31.
     */
    private boolean onChangeModelJobRequirements(com.obnelia.study.view.MyLiveData<java.lang.String> ModelJobRequirements, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads and re-writes only duration, under mask 0x32.
     */
    private boolean onChangeModelDuration(com.obnelia.study.view.MyLiveData<java.lang.String> ModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes the bean object itself. A change inside the current bean sets 0x4, which
     * re-reads its three getters without touching the other paths.
     */
    private boolean onChangeModelCreateNewExamParamsBeanGetValue(com.obnelia.study.bean.CreateNewExamParamsBean ModelCreateNewExamParamsBeanGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes the LiveData that holds the bean. Bit 0x8 fires when it reports a value, and
     * the 0x3c pass then moves slot 2's registration to whatever bean it now holds.
     */
    private boolean onChangeModelCreateNewExamParamsBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.CreateNewExamParamsBean> ModelCreateNewExamParamsBean, int fieldId) {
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
        // Runs in two phases: reads into locals under the flag masks, then writes to views under
        // the same masks. The locals default to null or 0, so a null model or LiveData yields
        // empty text and a "0/200" counter rather than an exception.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelJobRequirementsGetValueLengthReqireContentWithBasis = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelJobRequirements = null;
        com.obnelia.study.bean.CreateNewExamParamsBean modelCreateNewExamParamsBeanGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelDuration = null;
        int modelJobRequirementsGetValueLength = 0;
        java.lang.String modelCreateNewExamParamsBeanGetValueScreenCutsNum = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.CreateNewExamParamsBean> modelCreateNewExamParamsBean = null;
        java.lang.String modelDurationGetValue = null;
        java.lang.String modelCreateNewExamParamsBeanGetValueMinSubmitDuration = null;
        java.lang.String modelJobRequirementsGetValue = null;
        // The model is read once into a local, so the whole pass works on one reference even if
        // setModel runs meanwhile.
        com.obnelia.study.model.QuestionnaireBnkHomeworkTModel model = mModel;
        java.lang.String modelCreateNewExamParamsBeanGetValueDeviceExpNum = null;

        // 0x3f covers all six bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines jobRequirements (0x1), model (0x10) and full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.jobRequirements
                        modelJobRequirements = model.jobRequirements;
                    }
                // Re-registering on each pass keeps slot 0 on the current model's LiveData.
                // Passing null drops the previous observer.
                updateLiveDataRegistration(0, modelJobRequirements);


                    if (modelJobRequirements != null) {
                        // read model.jobRequirements.getValue()
                        modelJobRequirementsGetValue = (modelJobRequirements).getValue();
                    }


                    // The counter is the text length followed by "/200". For "abcd" the length is
                    // 4, giving "4/200"; null text leaves the length at 0, giving "0/200".
                    if (modelJobRequirementsGetValue != null) {
                        // read model.jobRequirements.getValue().length()
                        modelJobRequirementsGetValueLength = (modelJobRequirementsGetValue).length();
                    }


                    // read (model.jobRequirements.getValue().length()) + ("/200")
                    modelJobRequirementsGetValueLengthReqireContentWithBasis = (modelJobRequirementsGetValueLength) + ("/200");
            }
            // 0x32 combines duration (0x2), model and full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.duration
                        modelDuration = model.duration;
                    }
                updateLiveDataRegistration(1, modelDuration);


                    if (modelDuration != null) {
                        // read model.duration.getValue()
                        modelDurationGetValue = (modelDuration).getValue();
                    }
            }
            // 0x3c combines bean value (0x4), bean LiveData (0x8), model and full invalidation.
            if ((dirtyFlags & 0x3cL) != 0) {


                    if (model != null) {
                        // read model.createNewExamParamsBean
                        modelCreateNewExamParamsBean = model.createNewExamParamsBean;
                    }
                // Slot 3 must follow the current model's LiveData before its value is read, or a
                // later bean swap would go unseen.
                updateLiveDataRegistration(3, modelCreateNewExamParamsBean);


                    if (modelCreateNewExamParamsBean != null) {
                        // read model.createNewExamParamsBean.getValue()
                        modelCreateNewExamParamsBeanGetValue = modelCreateNewExamParamsBean.getValue();
                    }
                // Re-points slot 2 at the bean the LiveData holds now. A null bean unregisters it,
                // and the three getter results below stay null.
                updateRegistration(2, modelCreateNewExamParamsBeanGetValue);


                    // All three getters are read from the same bean reference in one pass, so the
                    // three inputs always show one bean's values together.
                    if(modelCreateNewExamParamsBeanGetValue != null) {
                        // read model.createNewExamParamsBean.getValue().getScreenCutsNum()
                        modelCreateNewExamParamsBeanGetValueScreenCutsNum = (modelCreateNewExamParamsBeanGetValue).getScreenCutsNum();
                        // read model.createNewExamParamsBean.getValue().getMinSubmitDuration()
                        modelCreateNewExamParamsBeanGetValueMinSubmitDuration = (modelCreateNewExamParamsBeanGetValue).getMinSubmitDuration();
                        // read model.createNewExamParamsBean.getValue().getDeviceExpNum()
                        modelCreateNewExamParamsBeanGetValueDeviceExpNum = (modelCreateNewExamParamsBeanGetValue).getDeviceExpNum();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when one of its
        // sources was marked dirty.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswerRequireContent, modelJobRequirementsGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundSupperText, modelJobRequirementsGetValueLengthReqireContentWithBasis);
        }
        // 0x20 is set only by invalidateAll, so watchers and input rules are attached on the first
        // pass and after each full invalidation, never on a model swap. Each watcher's last
        // argument is the matching inverse listener, which carries edits back into the model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswerRequireContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerRequireContentandroidTextAttrChanged);
            // The digits-only pattern goes to three of the five inputs; etAnswerRequireContent and
            // etDurationOfTheExam receive no rule.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etClearValue, "^[0-9]+$");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etClearValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etClearValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDurationOfTheExam, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDurationOfTheExamandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etFinishTimeValue, "^[0-9]+$");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFinishTimeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFinishTimeValueandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.tvMandatoryNumValue, "^[0-9]+$");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMandatoryNumValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMandatoryNumValueandroidTextAttrChanged);
        }
        // The three inputs come from one bean: etClearValue from DeviceExpNum, etFinishTimeValue
        // from MinSubmitDuration, tvMandatoryNumValue from ScreenCutsNum.
        if ((dirtyFlags & 0x3cL) != 0) {

            // The adapter's setText skips text that already matches, so writing back what the user
            // just typed does not fire the watcher again in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClearValue, modelCreateNewExamParamsBeanGetValueDeviceExpNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFinishTimeValue, modelCreateNewExamParamsBeanGetValueMinSubmitDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMandatoryNumValue, modelCreateNewExamParamsBeanGetValueScreenCutsNum);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Duration goes only to etDurationOfTheExam. The write blocks touch different views,
            // so their order does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDurationOfTheExam, modelDurationGetValue);
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAnswerRequireContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the answer field's text and sets it on jobRequirements. If the model or the
        // LiveData is null, the edit is dropped. As a round trip, typing "abc" sets the value,
        // slot 0 marks 0x1, and the next pass leaves the text (already equal) and updates the
        // counter to "3/200".
        @Override
        public void onChange() {
            // Inverse of model.jobRequirements.getValue()
            //         is model.jobRequirements.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnswerRequireContent);
            // localize variables for thread safety
            // model.jobRequirements != null
            boolean modelJobRequirementsJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.QuestionnaireBnkHomeworkTModel model = mModel;
            // model.jobRequirements
            com.obnelia.study.view.MyLiveData<java.lang.String> modelJobRequirements = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Reads mModel once, so a concurrent setModel cannot switch models halfway through the
            // null checks.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelJobRequirements = model.jobRequirements;

                modelJobRequirementsJavaLangObjectNull = (modelJobRequirements) != (null);
                if (modelJobRequirementsJavaLangObjectNull) {




                    modelJobRequirements.setValue(((java.lang.String) textString));
                }
            }
        }
    };
    /**
     * Writes etClearValue's text straight into the current bean through setDeviceExpNum instead of
     * setting a new value on the LiveData. A null model, LiveData or bean drops the edit.
     */
    private androidx.databinding.InverseBindingListener etClearValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.createNewExamParamsBean.getValue().getDeviceExpNum()
            //         is model.createNewExamParamsBean.getValue().setDeviceExpNum((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etClearValue);
            // localize variables for thread safety
            // model.createNewExamParamsBean.getValue() != null
            boolean modelCreateNewExamParamsBeanGetValueJavaLangObjectNull = false;
            // model.createNewExamParamsBean
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.CreateNewExamParamsBean> modelCreateNewExamParamsBean = null;
            // model.createNewExamParamsBean.getValue()
            com.obnelia.study.bean.CreateNewExamParamsBean modelCreateNewExamParamsBeanGetValue = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.QuestionnaireBnkHomeworkTModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCreateNewExamParamsBean = model.createNewExamParamsBean;

                // This flag is named for the bean check but first holds the LiveData null check.
                // It is then reused for the bean itself.
                modelCreateNewExamParamsBeanGetValueJavaLangObjectNull = (modelCreateNewExamParamsBean) != (null);
                if (modelCreateNewExamParamsBeanGetValueJavaLangObjectNull) {


                    modelCreateNewExamParamsBeanGetValue = modelCreateNewExamParamsBean.getValue();

                    modelCreateNewExamParamsBeanGetValueJavaLangObjectNull = (modelCreateNewExamParamsBeanGetValue) != (null);
                    if (modelCreateNewExamParamsBeanGetValueJavaLangObjectNull) {




                        modelCreateNewExamParamsBeanGetValue.setDeviceExpNum(((java.lang.String) textString));
                    }
                }
            }
        }
    };
    /**
     * Same path as the answer listener, but into duration. No counter depends on it, so only the
     * duration text is re-bound.
     */
    private androidx.databinding.InverseBindingListener etDurationOfTheExamandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.duration.getValue()
            //         is model.duration.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDurationOfTheExam);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.QuestionnaireBnkHomeworkTModel model = mModel;
            // model.duration != null
            boolean modelDurationJavaLangObjectNull = false;
            // model.duration
            com.obnelia.study.view.MyLiveData<java.lang.String> modelDuration = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDuration = model.duration;

                modelDurationJavaLangObjectNull = (modelDuration) != (null);
                if (modelDurationJavaLangObjectNull) {




                    modelDuration.setValue(((java.lang.String) textString));
                }
            }
        }
    };
    /**
     * Writes etFinishTimeValue's text into the current bean through setMinSubmitDuration. Any null
     * link from model to bean drops the edit.
     */
    private androidx.databinding.InverseBindingListener etFinishTimeValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.createNewExamParamsBean.getValue().getMinSubmitDuration()
            //         is model.createNewExamParamsBean.getValue().setMinSubmitDuration((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFinishTimeValue);
            // localize variables for thread safety
            // model.createNewExamParamsBean.getValue() != null
            boolean modelCreateNewExamParamsBeanGetValueJavaLangObjectNull = false;
            // model.createNewExamParamsBean.getValue()
            com.obnelia.study.bean.CreateNewExamParamsBean modelCreateNewExamParamsBeanGetValue = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.createNewExamParamsBean
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.CreateNewExamParamsBean> modelCreateNewExamParamsBean = null;
            // model
            com.obnelia.study.model.QuestionnaireBnkHomeworkTModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCreateNewExamParamsBean = model.createNewExamParamsBean;

                modelCreateNewExamParamsBeanGetValueJavaLangObjectNull = (modelCreateNewExamParamsBean) != (null);
                if (modelCreateNewExamParamsBeanGetValueJavaLangObjectNull) {


                    modelCreateNewExamParamsBeanGetValue = modelCreateNewExamParamsBean.getValue();

                    modelCreateNewExamParamsBeanGetValueJavaLangObjectNull = (modelCreateNewExamParamsBeanGetValue) != (null);
                    if (modelCreateNewExamParamsBeanGetValueJavaLangObjectNull) {




                        modelCreateNewExamParamsBeanGetValue.setMinSubmitDuration(((java.lang.String) textString));
                    }
                }
            }
        }
    };
    /**
     * Writes tvMandatoryNumValue's text into the current bean through setScreenCutsNum. Any null
     * link from model to bean drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvMandatoryNumValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.createNewExamParamsBean.getValue().getScreenCutsNum()
            //         is model.createNewExamParamsBean.getValue().setScreenCutsNum((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMandatoryNumValue);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.QuestionnaireBnkHomeworkTModel model = mModel;
            // model.createNewExamParamsBean.getValue()
            com.obnelia.study.bean.CreateNewExamParamsBean modelCreateNewExamParamsBeanGetValue = null;
            // model.createNewExamParamsBean
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.CreateNewExamParamsBean> modelCreateNewExamParamsBean = null;
            // model.createNewExamParamsBean.getValue() != null
            boolean modelCreateNewExamParamsBeanGetValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCreateNewExamParamsBean = model.createNewExamParamsBean;

                modelCreateNewExamParamsBeanGetValueJavaLangObjectNull = (modelCreateNewExamParamsBean) != (null);
                if (modelCreateNewExamParamsBeanGetValueJavaLangObjectNull) {


                    modelCreateNewExamParamsBeanGetValue = modelCreateNewExamParamsBean.getValue();

                    modelCreateNewExamParamsBeanGetValueJavaLangObjectNull = (modelCreateNewExamParamsBeanGetValue) != (null);
                    if (modelCreateNewExamParamsBeanGetValueJavaLangObjectNull) {




                        modelCreateNewExamParamsBeanGetValue.setScreenCutsNum(((java.lang.String) textString));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.jobRequirements
        flag 1 (0x2L): model.duration
        flag 2 (0x4L): model.createNewExamParamsBean.getValue()
        flag 3 (0x8L): model.createNewExamParamsBean
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
