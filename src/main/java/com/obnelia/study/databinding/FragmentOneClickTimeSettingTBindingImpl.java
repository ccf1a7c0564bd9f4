/*
 * Concrete binding for the one-click time-setting layout. It maps 32 views by id, binds one text
 * view to the term name of the model's assignmentTImeInfoBean LiveData, and leaves every other
 * view for the fragment to manage. setModel and LiveData changes set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes the flags, re-registers the LiveData observer and
 * updates the text. The flags are 0x1 for a LiveData change, 0x2 for a new model and 0x4 for a
 * full invalidation; the LiveData observer reacts only once a lifecycle owner is set on the
 * binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentOneClickTimeSettingTBindingImpl extends FragmentOneClickTimeSettingTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; all 32 slots are plain views, slot 0 the root and slot 1 the only
        // bound view.
        sIncludes = null;
        // Each layout id maps to its slot in the array that mapBindings fills; the base
        // constructor call below picks views out of that array by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvStateFlag, 3);
        sViewsWithIds.put(R.id.checkboxSelect, 4);
        sViewsWithIds.put(R.id.tvStartTimeFlag, 5);
        sViewsWithIds.put(R.id.tvTermTip, 6);
        sViewsWithIds.put(R.id.tvEndTimeFlag, 7);
        sViewsWithIds.put(R.id.tvSelectEndTimeFlag, 8);
        sViewsWithIds.put(R.id.tvPublishAnswersTimeFlag, 9);
        sViewsWithIds.put(R.id.tvSelectPublishAnswersTime, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.ivClear, 13);
        sViewsWithIds.put(R.id.tvTip, 14);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedFlag, 15);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedSelect, 16);
        sViewsWithIds.put(R.id.ivResultsWillBeReleasedClear, 17);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedTip, 18);
        sViewsWithIds.put(R.id.tvSure, 19);
        sViewsWithIds.put(R.id.viewLoad, 20);
        sViewsWithIds.put(R.id.clCoverGroup, 21);
        sViewsWithIds.put(R.id.clPeerEvaluation, 22);
        sViewsWithIds.put(R.id.rbClose, 23);
        sViewsWithIds.put(R.id.rbCrossGroupPeerEvaluation, 24);
        sViewsWithIds.put(R.id.rbPeerEvaluationWithinTheGroup, 25);
        sViewsWithIds.put(R.id.rgCoverGroup, 26);
        sViewsWithIds.put(R.id.rgPeerAssessmentAmongStudents, 27);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTime, 28);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeFlag, 29);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeTip, 30);
        sViewsWithIds.put(R.id.tvWarmingTips, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    public FragmentOneClickTimeSettingTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: root, one bound text view and the 30 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentOneClickTimeSettingTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, namely the assignmentTImeInfoBean LiveData with
        // local id 0. The casts follow the base constructor's parameter order: for example, slot 4
        // becomes checkboxSelect and slot 1 becomes tvSelectStartTimeFlag.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[27]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.RequireTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.RequireTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.RequireTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.RequireTextView) bindings[5]
            , (com.obnelia.study.view.RequireTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (android.widget.Space) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tag by which mapBindings found this view, the only one that receives
        // bound data.
        this.tvSelectStartTimeFlag.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the term name is shown before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask checked in executeBindings, so a full invalidation
                // always rewrites the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own flags count as pending work.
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
        // Variable id 16 is the only one accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.SetTimeTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.SetTimeTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as replaced, so the next executeBindings reads the LiveData again
            // from the new model and rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeModelAssignmentTImeInfoBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AssignmentTImeInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAssignmentTImeInfoBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AssignmentTImeInfoBean> ModelAssignmentTImeInfoBean, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false without touching the
        // flags.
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
            // The flags are taken and cleared under the lock, so bits set during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAssignmentTImeInfoBeanTermNameView = null;
        com.obnelia.study.model.SetTimeTModel model = mModel;
        com.obnelia.study.bean.AssignmentTImeInfoBean modelAssignmentTImeInfoBeanGetValue = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AssignmentTImeInfoBean> modelAssignmentTImeInfoBean = null;
        // Any of 0x1, 0x2 or 0x4 makes the result non-zero; for example, a LiveData change gives
        // 0x1 & 0x7 = 0x1, so the term name is read again.
        long dirtyFlagsAndModelAssignmentTImeInfoBeanDirty = dirtyFlags & 0x7L;


        if (dirtyFlagsAndModelAssignmentTImeInfoBeanDirty != 0) {



                if (model != null) {
                    modelAssignmentTImeInfoBean = model.assignmentTImeInfoBean;
                }
                // Registers the current LiveData as local field 0; passing null when the model is
                // null drops the observer on any earlier LiveData.
                updateLiveDataRegistration(0, modelAssignmentTImeInfoBean);


                if (modelAssignmentTImeInfoBean != null) {
                    modelAssignmentTImeInfoBeanGetValue = modelAssignmentTImeInfoBean.getValue();
                }


                // If the model, the LiveData or its value is null, the term name stays null, and a
                // null is what gets written to the view.
                if (modelAssignmentTImeInfoBeanGetValue != null) {
                    modelAssignmentTImeInfoBeanTermNameView = modelAssignmentTImeInfoBeanGetValue.getTermNameView();
                }
        }
        if (dirtyFlagsAndModelAssignmentTImeInfoBeanDirty != 0) {
            // The adapter writes the term name into the start-time text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectStartTimeFlag, modelAssignmentTImeInfoBeanTermNameView);
        }
    }

}
