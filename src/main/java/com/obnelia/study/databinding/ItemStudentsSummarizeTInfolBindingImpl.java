/*
 * Keeps the student summary item views in step with a StudentSummarizeDetaileInfoBean through a
 * bitmask of dirty flags. setModel and the change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views whose inputs changed. Bit 0x1 stands for the model reference, 0x2 for its
 * isCheckedView field and 0x4 for a full refresh, so a checkbox-only change touches one view
 * instead of five.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemStudentsSummarizeTInfolBindingImpl extends ItemStudentsSummarizeTInfolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but carry no bound values, so they go in array slots 6 to 9; slots 0 to
     * 5 hold the root and the views that receive model data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 6);
        sViewsWithIds.put(R.id.tvStudentNum, 7);
        sViewsWithIds.put(R.id.tvScore, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudentsSummarizeTInfolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 10 entries, placed by the layout's
        // binding tags and by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStudentsSummarizeTInfolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        // Clearing the tags after mapping keeps the binding markers out of the views' tag values.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrbTop.setTag(null);
        this.tvScoreValue.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvStudentNumValue.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings writes every view, including the fixed minimum rating.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the only id this binding accepts; any other id returns false, telling the caller
        // the variable was not applied.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.StudentSummarizeDetaileInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.StudentSummarizeDetaileInfoBean Model) {
        // Moves the change listener from the previous model to this one on local slot 0, so later
        // notifications from the new model arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, but the 0x7 mask in executeBindings covers it, so the
            // checkbox is refreshed together with the texts and rating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.StudentSummarizeDetaileInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.StudentSummarizeDetaileInfoBean Model, int fieldId) {
        // 0: whole model changed, 11: isCheckedView changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    // Only the checkbox depends on this bit, so the next pass skips the text and
                    // rating writes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "raw", "UnusedAssignment", "UnnecessaryLocalVariable"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a change that arrives during the writes
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local keeps its default, so the texts are set to null, the
        // rating to 0 and the checkbox to unchecked.
        com.obnelia.study.bean.StudentSummarizeDetaileInfoBean model = mModel;
        int modelStar = 0;
        java.lang.String modelScoreValue = null;
        java.lang.String modelStudentNo = null;
        boolean modelIsCheckedView = false;
        java.lang.String modelStudentName = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x5 is non-zero, so the number,
        // score, star and name are read; with only 0x2 set, 0x2 & 0x5 is zero and they are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.studentNo
                    modelStudentNo = model.getStudentNo();
                    // read model.scoreValue
                    modelScoreValue = model.getScoreValue();
                    // read model.star
                    modelStar = model.getStar();
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
        }
        // The 0x7 mask matches any bit, so the checked state is read on model replacement, on an
        // isCheckedView change and on a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        // Only a full refresh carries bit 0x4, so the constant minimum rating is applied after
        // construction or invalidateAll and not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, (float) 0.0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The integer star count is widened to float for the rating bar.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mrbTop, modelStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, modelScoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNumValue, modelStudentNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
