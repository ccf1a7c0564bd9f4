/*
 * Binds a HomeworkBean to the item_homework_t row. setModel, or setVariable with id 16, stores the
 * bean, registers it as local field 0 and sets dirty bit 0x1. invalidateAll sets bit 0x2. Either
 * bit makes executeBindings read five strings from the bean and write them into five text views.
 * Field changes reported by the bean come back through onFieldChange and onChangeModel, which set
 * the same bit, so the row refreshes on the next pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Eighteen views are tracked: the twelve in the id table, plus five views that carry bound text
 * and the root in slot 0.
 */
public class ItemHomeworkTBindingImpl extends ItemHomeworkTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        // Slots 3, 5, 8, 12 and 17 are absent from this table because those views have no id here
        // and are found by mapBindings through the layout's binding tags.
        sViewsWithIds.put(R.id.tvExaminationResults, 4);
        sViewsWithIds.put(R.id.tvJobAnalysis, 6);
        sViewsWithIds.put(R.id.tvJobRequirements, 7);
        sViewsWithIds.put(R.id.tvNoBatchJob, 9);
        sViewsWithIds.put(R.id.tvNoHandInHomework, 10);
        sViewsWithIds.put(R.id.tvOperationTime, 11);
        sViewsWithIds.put(R.id.tvScore, 13);
        sViewsWithIds.put(R.id.tvSetTime, 14);
        sViewsWithIds.put(R.id.tvType, 15);
        sViewsWithIds.put(R.id.tvYesBatchJob, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeworkTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indexes 0 to 17, and 17 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHomeworkTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the HomeworkBean that setModel registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The five views that receive bound text have their marker tags cleared once they have
        // been found, and the root is tagged with this binding.
        this.tvExamName.setTag(null);
        this.tvHomeworkType.setTag(null);
        this.mboundView17 = (com.obnelia.study.view.SupperTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.tvRules.setTag(null);
        this.tvJobRequirementsValue.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag the mapping at the end of the class labels null. It forces a
                // pass even when no model was ever set: 0x2 & 0x3 = 0x2, which is nonzero.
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
        // Only id 16 is accepted, and any other id returns false. A value that is not a
        // HomeworkBean fails the cast with a ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.HomeworkBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.HomeworkBean Model) {
        // Points local field 0 at the new model so that its change notifications reach
        // onFieldChange with localFieldId 0, in place of those of the previous model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept, and both bits
            // give 0x3 in a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so observers of this binding hear about the
        // new model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other localFieldId falls through to
                // false.
                return onChangeModel((com.obnelia.study.bean.HomeworkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.HomeworkBean Model, int fieldId) {
        // Only fieldId 0 marks the row dirty, and any other field change returns false and leaves
        // the views as they are. Returning true tells the base class that a rebind is needed.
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
        // The flags are copied and zeroed under the lock, and the bean is read outside it. A
        // setModel that arrives during the pass therefore sets fresh bits and triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExamName = null;
        java.lang.String modelTypeView = null;
        java.lang.String modelTimeView = null;
        java.lang.String modelExaminationRequirementsView = null;
        java.lang.String modelContent = null;
        com.obnelia.study.bean.HomeworkBean model = mModel;

        // The mask 0x3 matches either bit, so a new model or a plain invalidateAll both refresh
        // all five views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and each of the five views is given
                // null. For the time, a bean whose getTimeView returns null still yields the
                // placeholder "— —", while a non-null value is shown as it is.
                if (model != null) {
                    // read model.getExamName()
                    modelExamName = model.getExamName();
                    // read model.getTypeView()
                    modelTypeView = model.getTypeView();
                    // read model.getTimeView() == null ? "— —" : model.getTimeView()
                    modelTimeView = model.getTimeView() == null ? "— —" : model.getTimeView();
                    // read model.getExaminationRequirementsView()
                    modelExaminationRequirementsView = model.getExaminationRequirementsView();
                    // read model.getContent()
                    modelContent = model.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamName, modelExamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeworkType, modelTypeView);
            // mboundView17 is the only view with a fallback value, so it never receives null while
            // a model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRules, modelExaminationRequirementsView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequirementsValue, modelContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
