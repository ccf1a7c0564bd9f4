/*
 * Concrete binding for the outer achievements layout, whose only work is to manage two included
 * tab bindings. Both includes are observed as local fields, so a change in either sets a dirty bit
 * and triggers a rebind. Invalidation, pending-work checks, the lifecycle owner and execution are
 * all passed on to the in-progress and ended bindings, in that order.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentOuterAchievementsTabQuziBindingImpl extends FragmentOuterAchievementsTabQuziBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 6 slots: both includes sit under the FrameLayout in slot 1,
        // with the in-progress tab in slot 2 and the ended tab in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_inprogress_achievements_tab_quzi", "fragment_ended_achievements_tab_quzi"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_inprogress_achievements_tab_quzi, R.layout.fragment_ended_achievements_tab_quzi});
        sViewsWithIds = new SparseIntArray();
        // Views with an id only fill slots 4 and 5.
        sViewsWithIds.put(R.id.tvDropDown, 4);
        sViewsWithIds.put(R.id.load, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    public FragmentOuterAchievementsTabQuziBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOuterAchievementsTabQuziBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed fields, ended as local id 0 and in-progress as local id
        // 1. The casts follow the base constructor's parameter order, so slot 3 comes before slot
        // 2.
        super(bindingComponent, root, 2
            , (com.obnelia.study.databinding.FragmentEndedAchievementsTabQuziBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.obnelia.study.databinding.FragmentInprogressAchievementsTabQuziBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        // Registering each include as a child binding lets its changes reach onFieldChange here.
        setContainedBinding(this.endedInclude);
        this.flTest.setTag(null);
        setContainedBinding(this.inProgress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also runs both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; 0x1 and 0x2 come from the two includes.
                mDirtyFlags = 0x4L;
        }
        inProgress.invalidateAll();
        endedInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either include counts as pending here.
        if (inProgress.hasPendingBindings()) {
            return true;
        }
        if (endedInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes need the same lifecycle owner, or their LiveData values would not update.
        inProgress.setLifecycleOwner(lifecycleOwner);
        endedInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 sets bit 0x1 and local id 1 sets bit 0x2; any other id returns false.
                return onChangeEndedInclude((com.obnelia.study.databinding.FragmentEndedAchievementsTabQuziBinding) object, fieldId);
            case 1 :
                return onChangeInProgress((com.obnelia.study.databinding.FragmentInprogressAchievementsTabQuziBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEndedInclude(com.obnelia.study.databinding.FragmentEndedAchievementsTabQuziBinding EndedInclude, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInProgress(com.obnelia.study.databinding.FragmentInprogressAchievementsTabQuziBinding InProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding has no views of its own to bind, so the flags are simply cleared before
            // the includes run.
            mDirtyFlags = 0;
        }
        // The in-progress tab is executed before the ended tab.
        executeBindingsOn(inProgress);
        executeBindingsOn(endedInclude);
    }
}
