/*
 * Concrete binding for the item_examination_t row that copies five text values from a HomeworkBean
 * into views. The constructor resolves nineteen view slots, hands sixteen of them to the base
 * class, clears the tags of the six expression-bound views and schedules a first bind. setModel,
 * and change callbacks from the observed model, set dirty bits under this instance's lock.
 * executeBindings takes those bits, reads the model once, puts a dash placeholder in place of a
 * missing time, and writes all five texts.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemExaminationTBindingImpl extends ItemExaminationTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 18 hold views reached by id, and no expression writes any of them; slots 0 to
        // 5 are found through tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvType, 6);
        sViewsWithIds.put(R.id.ivStatus, 7);
        sViewsWithIds.put(R.id.tvOperationTime, 8);
        sViewsWithIds.put(R.id.tvJobRequirements, 9);
        sViewsWithIds.put(R.id.tvScore, 10);
        sViewsWithIds.put(R.id.tvResitExamination, 11);
        sViewsWithIds.put(R.id.tvExaminationResults, 12);
        sViewsWithIds.put(R.id.tvDetail, 13);
        sViewsWithIds.put(R.id.tvSetTime, 14);
        sViewsWithIds.put(R.id.tvJobAnalysis, 15);
        sViewsWithIds.put(R.id.tvNoHandInHomework, 16);
        sViewsWithIds.put(R.id.tvNoBatchJob, 17);
        sViewsWithIds.put(R.id.tvYesBatchJob, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 shows typeView and mboundView3 shows the time text; both are held only here and
     * are not passed to the base class.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;

    /**
     * mapBindings fills a 19-slot array, one slot for each view index used below.
     */
    public ItemExaminationTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Using the slot table, the base class receives tvExamName from slot 1, tvRules from slot 4
     * and tvJobRequirementsValue from slot 5; all its other fields come from the id slots 6 to 18.
     */
    private ItemExaminationTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            );
        // Clears the tags on slots 0 to 5, which are the views mapBindings found by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvExamName.setTag(null);
        this.tvJobRequirementsValue.setTag(null);
        this.tvRules.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so the time view shows the dash placeholder even before any
        // model is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2; because executeBindings tests the mask 0x3, this has the same
     * effect as a model change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 16 is the only variable; a value that is not a HomeworkBean throws on the cast, and any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.HomeworkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new model in slot 0, replacing the previous registration, then sets bit 0x1,
     * notifies id 16 and requests a rebind.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.bean.HomeworkBean Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.HomeworkBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the row dirty; notifications for other field ids return false and do
     * not refresh the texts.
     */
    private boolean onChangeModel(com.obnelia.study.bean.HomeworkBean Model, int fieldId) {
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
        // Snapshots and zeroes the flags together under the lock, so a change that arrives during
        // the pass schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTypeView = null;
        java.lang.String modelContent = null;
        java.lang.String modelExamName = null;
        java.lang.String modelTimeView = null;
        com.obnelia.study.bean.HomeworkBean Model = mModel;
        java.lang.String modelExaminationRequirementsView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all five strings stay null.
                if (Model != null) {
                    // read model.typeView
                    modelTypeView = Model.getTypeView();
                    // read model.content
                    modelContent = Model.getContent();
                    // read model.examName
                    modelExamName = Model.getExamName();
                    // read model.timeView
                    modelTimeView = Model.getTimeView();
                    // read model.examinationRequirementsView
                    modelExaminationRequirementsView = Model.getExaminationRequirementsView();
                }


                // read model.timeView == null
                boolean modelTimeViewNull = (modelTimeView) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTimeViewNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.timeView == null ? "— —" : model.timeView
                modelTimeView = ((modelTimeViewNull) ? ("— —") : (modelTimeView));
        }
        // Worked case: a null model or a null timeView puts the dash placeholder into mboundView3,
        // while an empty timeView is not null and is shown as empty text. The other four setText
        // calls pass their values exactly as read, including null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTypeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTimeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamName, modelExamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequirementsValue, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRules, modelExaminationRequirementsView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
