/*
 * Binds a HomeworkBean to the examination row by filling the exam name, the type text (in two
 * views), the time text and the content text; the other views are left to outside code. Its only
 * state is one dirty-flag word guarded by synchronized(this). setModel and field-change callbacks
 * set bit 0x1, invalidateAll sets 0x2, and requestRebind leads to executeBindings, which snapshots
 * and clears the flags before reading the model. The constructor maps the layout once, clears the
 * binding tags and forces a first full pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemResitExaminationTBindingImpl extends ItemResitExaminationTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only id-mapped views are listed here, each at the fixed index the constructor later
        // reads. Views at indices 0 to 5 are located through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 6);
        sViewsWithIds.put(R.id.tvResitExaminationFlag, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
        sViewsWithIds.put(R.id.tvOperationTime, 9);
        sViewsWithIds.put(R.id.tvRules, 10);
        sViewsWithIds.put(R.id.tvJobRequirements, 11);
        sViewsWithIds.put(R.id.tvStudentManagement, 12);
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
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView4;

    public ItemResitExaminationTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: index 0 for the root, 1 to 5 for views with
        // expressions, and 6 to 18 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemResitExaminationTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapping relied on; setRootTag then tags the root so a later
        // bind on it finds this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obnelia.study.view.SupperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvExamName.setTag(null);
        this.tvJobRequirementsValue.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so with no model the time view already shows the placeholder
        // and the other texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x2 alone already forces every expression
                // to be recomputed.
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
        // 16 is the id of the model variable; any other id is ignored and reported as false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.HomeworkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.HomeworkBean Model) {
        // Moves the change listener from the previous model to this one at slot 0, so whole-object
        // notifications from the bean reach onFieldChange.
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
    private boolean onChangeModel(com.obnelia.study.bean.HomeworkBean Model, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the model dirty. A notification for
        // a specific property id returns false and causes no rebind.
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
            // Taking and clearing the flags under the lock means a setModel arriving mid-pass sets
            // fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.HomeworkBean model = mModel;
        java.lang.String jobRequirementsValue = null;
        java.lang.String typeString = null;
        java.lang.String timeString = null;
        boolean timeViewIsNull = false;
        java.lang.String examName = null;

        // Bit 0x1 or 0x2 triggers the same full recomputation. A null model leaves every string
        // null, and a null timeView becomes "— —", while any non-null time passes through
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.content
                    jobRequirementsValue = model.getContent();
                    // read model.examName
                    examName = model.getExamName();
                    // read model.timeView
                    timeString = model.getTimeView();
                    // read model.typeView
                    typeString = model.getTypeView();
                }


                // read model.timeView == null
                timeViewIsNull = (timeString) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(timeViewIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.timeView == null ? "— —" : model.timeView
                timeString = ((timeViewIsNull) ? ("— —") : (timeString));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The type text goes to both mboundView3 and tvType; all five writes happen only in a
            // dirty pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, typeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamName, examName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequirementsValue, jobRequirementsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, typeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.timeView != null
        flag 3 (0x8L): model.timeView == null
    flag mapping end*/
}
