/*
 * Binds the ask-question creation screen to a CreateAskQuestionActivityModel in both directions.
 * The constructor gets 43 views from mapBindings, passes most of them to the superclass, then
 * marks everything dirty. Setting the model, or a change in its content or peopleNumber live data,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then copies the model into three
 * EditTexts and the character counter. Edits typed by the user come back through three
 * InverseBindingListener fields that write model.content, model.peopleNumber and model.title, and
 * every read or write of mDirtyFlags happens while synchronized on this instance.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Tracks what must be rebound in a four-bit dirty mask, whose bit meanings are listed in the
 * mapping comment at the end of the class.
 */
public class ActivityAskQuestionCreatBindingImpl extends ActivityAskQuestionCreatBinding  {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 4 are not listed here and hold
     * the root and the four views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings[...] index the private constructor casts, so
        // R.id.title at 5 becomes the TitleBar argument through bindings[5].
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.nsl, 6);
        sViewsWithIds.put(R.id.tvVoteFlag, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
        sViewsWithIds.put(R.id.tvQuestionContent, 9);
        sViewsWithIds.put(R.id.nlScrollView, 10);
        sViewsWithIds.put(R.id.llContent, 11);
        sViewsWithIds.put(R.id.clQuestionContent, 12);
        sViewsWithIds.put(R.id.tvQuestionTitle, 13);
        sViewsWithIds.put(R.id.llQuestionAnswer, 14);
        sViewsWithIds.put(R.id.tvAnswer, 15);
        sViewsWithIds.put(R.id.tvAnswerAnalysis, 16);
        sViewsWithIds.put(R.id.tvQuestionDifficult, 17);
        sViewsWithIds.put(R.id.tvUploadFileFlag, 18);
        sViewsWithIds.put(R.id.tvImportTopic, 19);
        sViewsWithIds.put(R.id.tvDeleteContent, 20);
        sViewsWithIds.put(R.id.rvFile, 21);
        sViewsWithIds.put(R.id.checkbox, 22);
        sViewsWithIds.put(R.id.tvAgreementFlag, 23);
        sViewsWithIds.put(R.id.tvAgreementNotice, 24);
        sViewsWithIds.put(R.id.tvFilterNotSignInFlag, 25);
        sViewsWithIds.put(R.id.rgAnonymousOrNot, 26);
        sViewsWithIds.put(R.id.rbYes, 27);
        sViewsWithIds.put(R.id.rbNo, 28);
        sViewsWithIds.put(R.id.tvWorkTypeFlag, 29);
        sViewsWithIds.put(R.id.rgAskQuestionType, 30);
        sViewsWithIds.put(R.id.rbFirstType, 31);
        sViewsWithIds.put(R.id.rbTwoType, 32);
        sViewsWithIds.put(R.id.rbThreeType, 33);
        sViewsWithIds.put(R.id.tvIsItRestrictedMemberCountFlag, 34);
        sViewsWithIds.put(R.id.rgIsItRestrictedMemberCount, 35);
        sViewsWithIds.put(R.id.rbYesIsItRestrictedMemberCount, 36);
        sViewsWithIds.put(R.id.rbNoIsItRestrictedMemberCount, 37);
        sViewsWithIds.put(R.id.llInputCount, 38);
        sViewsWithIds.put(R.id.tvMinus, 39);
        sViewsWithIds.put(R.id.tvAdd, 40);
        sViewsWithIds.put(R.id.tvCancel, 41);
        sViewsWithIds.put(R.id.tvSave, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 43 slots, numbered 0 to 42,
     * which the private constructor then unpacks.
     */
    public ActivityAskQuestionCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAskQuestionCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 is model.content and slot 1 is
        // model.peopleNumber, matching the cases in onFieldChange. The arguments must follow the
        // superclass parameter order, and each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[40]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[41]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.RequireTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.RequireTextView) bindings[34]
            , (com.obnelia.study.view.SupperTextView) bindings[39]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[42]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.RequireTextView) bindings[7]
            , (com.obnelia.study.view.RequireTextView) bindings[29]
            );
        // The four views with bindings had tags that mapBindings used to find them, so the tags
        // are cleared once they are found.
        this.etBodyValue.setTag(null);
        this.etInputPeopleNumber.setTag(null);
        this.etInputQuestionName.setTag(null);
        // The root ConstraintLayout at slot 0 is kept only here and is never passed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but every mask in executeBindings contains it (0x8 & 0xd =
                // 0x8, 0x8 & 0xe = 0x8, 0x8 & 0xc = 0x8), so a full invalidate refreshes every
                // view.
                mDirtyFlags = 0x8L;
        }
        // The rebind is requested outside the lock, so the lock is held only while the flags
        // change.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means that executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this class uses for the model variable, the same id it passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CreateAskQuestionActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.CreateAskQuestionActivityModel Model) {
        // Flag 2 (0x4) falls inside all three section masks (0xd, 0xe, 0xc), so a new model
        // rebinds content, peopleNumber and title. It does not reinstall the watchers, which need
        // flag 3.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the binding itself that the model property was replaced.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // content and 1 for peopleNumber. Other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPeopleNumber((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(com.obnelia.study.view.MyLiveData<java.lang.String> ModelContent, int fieldId) {
        // fieldId 0 signals a change of the live data value itself. Any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPeopleNumber(com.obnelia.study.view.MyLiveData<java.lang.String> ModelPeopleNumber, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelContent = null;
        com.obnelia.study.model.CreateAskQuestionActivityModel model = mModel;
        java.lang.String modelPeopleNumberGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelPeopleNumber = null;
        java.lang.String modelTitleGetValue = null;
        int modelContentGetValueLength = 0;
        java.lang.String modelContentGetValueLengthTvNum = null;

        // 0xf covers all four flags, so every derived value is computed only when something is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3: the content value changed, the model was replaced, or
                // everything was invalidated. A change to peopleNumber alone gives 0x2 & 0xd = 0
                // and skips this section.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.content
                            modelContent = model.content;
                        }
                        // This call runs even when modelContent is null, so the observer moves off
                        // a previous model's content instead of staying attached to it.
                        updateLiveDataRegistration(0, modelContent);


                        if (modelContent != null) {
                            // read model.content.getValue()
                            modelContentGetValue = modelContent.getValue();
                        }


                        // A null value leaves the length at 0. The counter then reads "0/1000",
                        // while a value of "hello" gives "5/1000".
                        if (modelContentGetValue != null) {
                            // read model.content.getValue().length()
                            modelContentGetValueLength = modelContentGetValue.length();
                        }


                        // read model.content.getValue().length() + "/1000"
                        modelContentGetValueLengthTvNum = modelContentGetValueLength + "/1000";
                }
                // 0xe is bits 1, 2 and 3, which means peopleNumber changed, the model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.peopleNumber
                            modelPeopleNumber = model.peopleNumber;
                        }
                        updateLiveDataRegistration(1, modelPeopleNumber);


                        if (modelPeopleNumber != null) {
                            // read model.peopleNumber.getValue()
                            modelPeopleNumberGetValue = modelPeopleNumber.getValue();
                        }
                }
                // 0xc is bits 2 and 3 only. Because title is a plain field that is not observed, a
                // later assignment to model.title reaches the view only after setModel or
                // invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (model != null) {
                            // read model.title
                            modelTitleGetValue = model.title;
                        }
                }
        }
        // The body text and its counter update together, so the counter always reflects the text
        // last bound from the model.
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so the write-back from the inverse listener does not start an endless loop of edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelContentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelContentGetValueLengthTvNum);
        }
        // This block runs only on a full invalidate. It installs each watcher once, and replacing
        // the model keeps the same watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            // Passes CustomViewProperties.inputRule2 the pattern of one or more ASCII digits for
            // the people-number field.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etInputPeopleNumber, "^[0-9]+$");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPeopleNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPeopleNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputQuestionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputQuestionNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same masks as the read of peopleNumber, so a null model or null live
            // data sets the field to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPeopleNumber, modelPeopleNumberGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title is pushed one way here and comes back through
            // etInputQuestionNameandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputQuestionName, modelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit. It writes the field text into model.content
        // and does nothing when the model or content is null. setValue then sets flag 0 through
        // onChangeModelContent, and the rebind that follows only refreshes the counter because the
        // text already matches.
        @Override
        public void onChange() {
            // Inverse of model.content.getValue()
            //         is model.content.setValue((java.lang.String) newValue)
            java.lang.String etBodyValueGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.content
            com.obnelia.study.view.MyLiveData<java.lang.String> modelContent = null;
            // model
            com.obnelia.study.model.CreateAskQuestionActivityModel model = mModel;
            // model.content != null
            boolean modelContentJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContent = model.content;

                modelContentJavaLangObjectNull = (modelContent) != (null);
                if (modelContentJavaLangObjectNull) {




                    modelContent.setValue(((java.lang.String) (etBodyValueGetTextString)));
                }
            }
        }
    };
    /**
     * Same write-back as for the body field, aimed at model.peopleNumber. Its rebind goes through
     * flag 1 and the 0xe section.
     */
    private androidx.databinding.InverseBindingListener etInputPeopleNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.peopleNumber.getValue()
            //         is model.peopleNumber.setValue((java.lang.String) newValue)
            java.lang.String etInputPeopleNumberGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPeopleNumber);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.peopleNumber
            com.obnelia.study.view.MyLiveData<java.lang.String> modelPeopleNumber = null;
            // model
            com.obnelia.study.model.CreateAskQuestionActivityModel model = mModel;
            // model.peopleNumber != null
            boolean modelPeopleNumberJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPeopleNumber = model.peopleNumber;

                modelPeopleNumberJavaLangObjectNull = (modelPeopleNumber) != (null);
                if (modelPeopleNumberJavaLangObjectNull) {




                    modelPeopleNumber.setValue(((java.lang.String) (etInputPeopleNumberGetTextString)));
                }
            }
        }
    };
    /**
     * Writes the text straight into the plain title field. No observer is notified, so editing the
     * title never schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener etInputQuestionNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.title
            //         is model.title = ((java.lang.String) (callbackArg_0))
            java.lang.String etInputQuestionNameGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputQuestionName);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.CreateAskQuestionActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.title = ((java.lang.String) (etInputQuestionNameGetTextString));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /*flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.peopleNumber
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
