/*
 * Concrete binding for the question-and-score row. It maps the views, watches one
 * QuestionBankWithQuestionInfoBean, and on each pass sets the check box from isCheckedView, fills
 * the task-type and facility texts, and applies an input rule to the score field. Three dirty bits
 * decide which of these writes run: 0x1 for a new or wholly changed model, 0x2 for model property
 * 11, and 0x4 for a full invalidation. setModel and onFieldChange set bits and request a rebind,
 * and executeBindings reads and clears the bits under the object lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.view.CustomViewProperties;
import com.obnelia.study.view.SupperTextView;

public class ItemSelectQuestionAndSetScoreBindingImpl extends ItemSelectQuestionAndSetScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only id-bearing views with no bound expression. Slot 0 is the root, and slots 1 to
        // 4 (check box, type text, facility text, score field) are left out here because
        // mapBindings finds them by their binding tags; hence 16 slots.
        sViewsWithIds.put(R.id.llTaskTitle, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.tvTaskTypeFlag, 7);
        sViewsWithIds.put(R.id.tvFacilityValueFlag, 8);
        sViewsWithIds.put(R.id.tvKnowledgePointsFlag, 9);
        sViewsWithIds.put(R.id.tvKnowledgePoints, 10);
        sViewsWithIds.put(R.id.llSetScore, 11);
        sViewsWithIds.put(R.id.tvMinus, 12);
        sViewsWithIds.put(R.id.tvAddScore, 13);
        sViewsWithIds.put(R.id.tvDelete, 14);
        sViewsWithIds.put(R.id.tvPreView, 15);
    }

    public ItemSelectQuestionAndSetScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSelectQuestionAndSetScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed field slot, which the model uses as index 0; clContent is
        // bindings[0], the root itself.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (SupperTextView) bindings[13]
            , (SupperTextView) bindings[14]
            , (SupperTextView) bindings[3]
            , (SupperTextView) bindings[8]
            , (SupperTextView) bindings[10]
            , (SupperTextView) bindings[9]
            , (SupperTextView) bindings[12]
            , (SupperTextView) bindings[15]
            , (SupperTextView) bindings[2]
            , (SupperTextView) bindings[7]
            , (AgentWebView) bindings[6]
            );
        // Clears the tags on the root and on the four views that receive bound values, so those
        // tags are free for app use.
        this.cbSelect.setTag(null);
        this.clContent.setTag(null);
        this.etScoreValue.setTag(null);
        this.tvFacilityValue.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit. Because both masks 0x7 and 0x5 contain 0x4, one full
                // pass still writes the check box, both texts and the input rule.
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
        // 16: binding id of the "model" variable
        if (16 == variableId) {
            setModel((QuestionBankWithQuestionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable QuestionBankWithQuestionInfoBean Model) {
        // Moves this binding's listener in slot 0 from the previous bean to the new one, so later
        // property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 rereads isCheckedView and both strings but skips the input rule, since 0x1 &
            // 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable id 16, the model, changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((QuestionBankWithQuestionInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true to have the base class schedule a rebind. A change of every property (id 0)
     * sets 0x1 and reruns all model reads. Property 11 sets only 0x2, which passes the 0x7 check
     * but fails 0x5 (0x2 & 0x5 = 0), so only the check box is rewritten. Any other property id
     * returns false and is ignored.
     */
    private boolean onChangeModel(QuestionBankWithQuestionInfoBean Model, int fieldId) {
        // 0: any property of the model changed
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock, so a change that lands during this pass
        // sets its bits again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when model is null: the check box ends up unchecked and both texts
        // are set to null.
        boolean modelIsCheckedView = false;
        QuestionBankWithQuestionInfoBean model = mModel;
        String modelQuestionTypeString = null;
        String modelTvFacilityValueFlagString = null;

        // 0x7 covers all three bits, so isCheckedView is read on any pass; the two strings are
        // read only when 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.gettvFacilityValueFlagString()
                        modelTvFacilityValueFlagString = model.gettvFacilityValueFlagString();
                        // read model.getQuestionTypeString()
                        modelQuestionTypeString = model.getQuestionTypeString();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Depends on no model value, so it runs only after invalidateAll sets bit 0x4; the
            // pattern is a character class of digits and the dot.
            CustomViewProperties.inputRule2(this.etScoreValue, "[0123456789.]");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tvFacilityValue takes the bean's gettvFacilityValueFlagString result, and tvTaskType
            // takes getQuestionTypeString.
            TextViewBindingAdapter.setText(this.tvFacilityValue, modelTvFacilityValueFlagString);
            TextViewBindingAdapter.setText(this.tvTaskType, modelQuestionTypeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model property 11
        flag 2 (0x4L): null
    flag mapping end*/
}
