/*
 * Keeps the question stem EditText in step with the row's QuestionnaireTopicDTO in both
 * directions. setModel registers the model for change events, sets a dirty bit and requests a
 * pass. executeBindings then copies questionName into the field, and on the first pass it also
 * attaches a text watcher whose listener writes each edit back through setQuestionName. The two
 * dirty bits split this work: 0x1 means the model changed, and 0x2 means a full refresh that also
 * attaches the watcher.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

/**
 * Binds a QuestionnaireTopicDTO to the question row: the stem field is two-way bound to
 * questionName, so what the teacher types is what the save checks and sends. The adapter handles
 * the type buttons and the options.
 */
public class ItemAddQuestionsTInfolBindingImpl extends ItemAddQuestionsTInfolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbCorrectErrorType, 1);
        sViewsWithIds.put(R.id.rbMultipleChoiceType, 2);
        sViewsWithIds.put(R.id.rbProAndConType, 3);
        sViewsWithIds.put(R.id.rbRadioType, 4);
        sViewsWithIds.put(R.id.rgQSType, 5);
        sViewsWithIds.put(R.id.rvQuestionsOptions, 6);
        sViewsWithIds.put(R.id.tvAddOptions, 7);
        sViewsWithIds.put(R.id.tvQuestionType, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * It is not in sViewsWithIds, so mapBindings places it in slot 9 from its binding tag. It is
     * the only view here that carries an expression.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAddQuestionsTInfolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the eight views with ids at 1 to 8, and the stem field at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddQuestionsTInfolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only. executeBindings tests 0x3 for the text and 0x2 for the
                // watcher, so a full refresh redoes both.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout. 16 is also the id that setModel announces through notifyPropertyChanged.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO Model) {
        // Points observed slot 0 at the new model, so onFieldChange reports that model's events
        // under local id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh. For example, flags of 0x2 become 0x3, so the next
            // pass still attaches the watcher as well as setting the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO Model, int fieldId) {
        // Only a change to all properties marks the row dirty. A notification for a single
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during the pass
            // sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO model = mModel;
        java.lang.String modelQuestionName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.questionName
                    modelQuestionName = model.getQuestionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelQuestionName);
        }
        // Worked case: after construction the flags are 0x2, so the first pass sets the text and
        // attaches the listener. A later setModel gives 0x1, so the text is updated but the
        // watcher is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.questionName
            //         is model.setQuestionName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            com.obnelia.study.bean.QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO model = mModel;

            // With a null model the typed text is dropped, since there is nowhere to store it.
            if ((model) != (null)) {
                model.setQuestionName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
