/*
 * Fills a random-questions row from a PaperSettingListDTO. executeBindings writes
 * "questionName(num)" into tvName. On full rebinds only, it also hands pattern strings for the two
 * number fields to CustomViewProperties.inputRule2. setModel, model field changes and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits and runs only the branches they select. The
 * constructor sorts sixteen inflated views into the base class's fields, clears tags on the bound
 * ones and ends with invalidateAll, so the first pass sets everything.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemCreateRandomQuestionsBindingImpl extends ItemCreateRandomQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views with their slots. Slots 0 to 3 are the root, tvName and the two EditTexts;
        // those have binding expressions and are not listed here.
        sViewsWithIds.put(R.id.clQuestionCount, 4);
        sViewsWithIds.put(R.id.tvQuestionCountMinus, 5);
        sViewsWithIds.put(R.id.viewLineQuestionCount, 6);
        sViewsWithIds.put(R.id.viewLine2, 7);
        sViewsWithIds.put(R.id.tvQuestionCountAdd, 8);
        sViewsWithIds.put(R.id.clSetQuestionScore, 9);
        sViewsWithIds.put(R.id.tvSetQuestionScoreMinus, 10);
        sViewsWithIds.put(R.id.viewLineSetQuestionScore, 11);
        sViewsWithIds.put(R.id.viewLine2SetQuestionScore, 12);
        sViewsWithIds.put(R.id.tvSetQuestionScoreAdd, 13);
        sViewsWithIds.put(R.id.tvSelectKnowledgePoints, 14);
        sViewsWithIds.put(R.id.viewBottom, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreateRandomQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, three bound views and the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCreateRandomQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 2 becomes etQuestionCountNum, slot 3
        // etSetQuestionScoreNum and slot 1 tvName.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.etQuestionCountNum.setTag(null);
        this.etSetQuestionScoreNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass has only 0x2 set, which selects both the text branch (0x3) and the
        // input-rule branch (0x2).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone matches every mask tested in
                // executeBindings.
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
        // Only variable id 16 is accepted and routed to setModel. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CreateNewExamParamsBean.PaperSettingListDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.CreateNewExamParamsBean.PaperSettingListDTO Model) {
        // Registers the model in local field slot 0 before storing it, so its change callbacks
        // reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 16, then schedules executeBindings rather than running it
        // now.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.CreateNewExamParamsBean.PaperSettingListDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.CreateNewExamParamsBean.PaperSettingListDTO Model, int fieldId) {
        // Only fieldId 0 sets the model bit and returns true; other field ids are ignored.
        if (fieldId == 0) {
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
            // Reads and clears the flags together under the lock, so bits set during this pass
            // cause a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNum = null;
        com.obnelia.study.bean.CreateNewExamParamsBean.PaperSettingListDTO model = mModel;
        java.lang.String tvNameJavaLangStringGetModelQuestionName = null;
        java.lang.String modelQuestionName = null;
        java.lang.String tvNameJavaLangStringGetModelQuestionNameModelNumModelNum = null;
        java.lang.String tvNameJavaLangStringGetModelQuestionNameModelNum = null;

        // Runs after a model change or a full invalidation. Example: questionName "Single" and num
        // "5" give "Single(", then "Single(5", then "Single(5)". With a null model both parts stay
        // null, and Java string concatenation yields "null(null)".
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.questionName
                    modelQuestionName = model.getQuestionName();
                    // read model.num
                    modelNum = model.getNum();
                }


                // read model.questionName + "("
                tvNameJavaLangStringGetModelQuestionName = ((modelQuestionName) + ("("));


                // read (model.questionName + "(") + (model.num)
                tvNameJavaLangStringGetModelQuestionNameModelNum = (tvNameJavaLangStringGetModelQuestionName) + (modelNum);


                // read ((model.questionName + "(") + (model.num)) + (")")
                tvNameJavaLangStringGetModelQuestionNameModelNumModelNum = (tvNameJavaLangStringGetModelQuestionNameModelNum) + (")");
        }
        // Runs only on the first pass and after invalidateAll, so model changes do not reapply
        // these. The first pattern matches a whole string of one or more digits. The second is a
        // single character from the digits and the dot. How each pattern is enforced is up to
        // inputRule2.
        if ((dirtyFlags & 0x2L) != 0) {

            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etQuestionCountNum, "^[0-9]+$");
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etSetQuestionScoreNum, "[0123456789.]");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shares the 0x3 mask with the string building above, so tvName always gets the text
            // built in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangStringGetModelQuestionNameModelNumModelNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.null
    flag mapping end*/
}
