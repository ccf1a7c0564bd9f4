/*
 * Drives the select-question-and-score row from a QuestionBankWithQuestionInfoBean using three
 * dirty bits: 0x1 for a new or wholly changed bean, 0x2 for a notification of property id 11, and
 * 0x4 from invalidateAll. executeBindings snapshots and clears the bits, then updates each view
 * group only when its mask matches. The checkbox, the two text labels and the score input rule are
 * therefore refreshed independently. Fourteen views are passed to the base class, but expressions
 * reach only the checkbox, the EditText and two text views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemQuizSelectQuestionAndSetScore2BindingImpl extends ItemQuizSelectQuestionAndSetScore2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 14 hold views that have only an id, slots 1 to 4 come from views with binding
        // expressions, and slot 0 is the root, giving the 15 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTaskTitle, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.tvTaskTypeFlag, 7);
        sViewsWithIds.put(R.id.tvFacilityValueFlag, 8);
        sViewsWithIds.put(R.id.tvKnowledgePointsFlag, 9);
        sViewsWithIds.put(R.id.tvKnowledgePoints, 10);
        sViewsWithIds.put(R.id.llSetScore, 11);
        sViewsWithIds.put(R.id.tvMinus, 12);
        sViewsWithIds.put(R.id.tvAddScore, 13);
        sViewsWithIds.put(R.id.tvPreView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuizSelectQuestionAndSetScore2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemQuizSelectQuestionAndSetScore2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.just.agentweb.AgentWebView) bindings[6]
            );
        // Only the four expression-bound views and the root carry binding tags, so only they are
        // cleared.
        this.cbSelect.setTag(null);
        this.etScoreValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFacilityValue.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that re-applies the input rule. That rule therefore runs on
                // the first pass after construction and after each invalidateAll, never on a model
                // change alone.
                mDirtyFlags = 0x4L;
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.QuestionBankWithQuestionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.QuestionBankWithQuestionInfoBean Model) {
        // Moves the change listener to the new bean at local slot 0, so its later notifications
        // arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 16 is the model variable, as in setVariable. The rebind is scheduled after
        // the dirty bit is set, so the pass sees it.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.QuestionBankWithQuestionInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.QuestionBankWithQuestionInfoBean Model, int fieldId) {
        // Example: a notification with field id 11 sets only 0x2. In executeBindings, 0x2 & 0x7 is
        // nonzero, so the checkbox is refreshed, but 0x2 & 0x5 is 0, so the text labels keep their
        // values. Field id 0 sets 0x1 and refreshes both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTvFacilityValueFlagString = null;
        boolean modelIsCheckedView = false;
        java.lang.String modelQuestionTypeString = null;
        com.obnelia.study.bean.QuestionBankWithQuestionInfoBean model = mModel;

        // The checkbox state is read whenever any bit is set, but the labels are read only under
        // 0x5, so bit 0x2 alone leaves them unread.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, modelIsCheckedView stays false and both strings stay null, so
                // the checkbox is cleared and both labels are emptied.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.tvFacilityValueFlagString
                        modelTvFacilityValueFlagString = model.gettvFacilityValueFlagString();
                        // read model.questionTypeString
                        modelQuestionTypeString = model.getQuestionTypeString();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library's setChecked skips the call when the box already has that state, so a
            // rebind does not needlessly fire the checkbox's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // inputRule2 is this app's own adapter, and it receives a regular-expression character
            // class of digits and the decimal point.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etScoreValue, "[0123456789.]");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding an unchanged bean does not reset these labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacilityValue, modelTvFacilityValueFlagString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, modelQuestionTypeString);
        }
    }
}
