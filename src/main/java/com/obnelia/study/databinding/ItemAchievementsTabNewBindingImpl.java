/*
 * Binds one achievements row whose only data-driven view is the cbSelect checkbox, which is
 * checked from the model's isCheckedView field. The constructor locates all thirteen views.
 * invalidateAll then marks bit 0x2 and requests a rebind, while setModel marks bit 0x1.
 * executeBindings copies and clears mDirtyFlags under the object lock, and when either bit is set
 * it pushes isCheckedView into the checkbox, using false for a null model. The model is not
 * registered for change notifications and onFieldChange reports nothing, so a changed
 * isCheckedView reaches the view only when setModel is called again or the binding is invalidated.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemAchievementsTabNewBindingImpl extends ItemAchievementsTabNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions are found by resource id and stored at the paired
        // index of the bindings array. Indices 0 and 1 are absent because those views are located
        // through their layout tags.
        sViewsWithIds.put(R.id.tvSerialNumber, 2);
        sViewsWithIds.put(R.id.tvStudentNumber, 3);
        sViewsWithIds.put(R.id.tvStudentName, 4);
        sViewsWithIds.put(R.id.tvCoursewareLearningWeights, 5);
        sViewsWithIds.put(R.id.tvClassroomActivityWeighting, 6);
        sViewsWithIds.put(R.id.tvAssignmentScoreWeights, 7);
        sViewsWithIds.put(R.id.tvTestScoreWeighting, 8);
        sViewsWithIds.put(R.id.tvLearningDuration, 9);
        sViewsWithIds.put(R.id.tvStatisticalScores, 10);
        sViewsWithIds.put(R.id.tvFinalScore, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAchievementsTabNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAchievementsTabNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            );
        // The tags used to find the bound views are cleared once mapping is done, and setRootTag
        // then attaches this binding to the root view.
        this.cbSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Any remaining bit means executeBindings still has work, including the all-ones value
            // the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AchievementsTabABean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.AchievementsTabABean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setModel that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        com.obnelia.study.bean.AchievementsTabABean model = mModel;
        boolean modelIsCheckedView = false;

        // The mask 0x3 covers both a new model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
