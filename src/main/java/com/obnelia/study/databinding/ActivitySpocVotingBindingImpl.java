/*
 * Builds an ActivitySpocVotingBinding from an inflated view. mapBindings fills nine slots: slot 0
 * is the root NestedScrollView and slots 1 to 8 come from the id table. The model can arrive
 * through setModel directly or through setVariable with variable id 16, and either way it is only
 * stored. No observed fields exist, so the dirty flags only mark that a pass is pending, and
 * executeBindings just clears them.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySpocVotingBindingImpl extends ActivitySpocVotingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the id table alone guides slot assignment.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 1);
        sViewsWithIds.put(com.obnelia.study.R.id.clTop, 2);
        sViewsWithIds.put(com.obnelia.study.R.id.tvTitle, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBody, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.rvAnnex, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvTypeOfVote, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tab, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.vp2, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivitySpocVotingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one slot for the root scroll view plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySpocVotingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts follow the base parameter order, so bindings[2] (clTop) is
        // first and bindings[1] (title) is fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Here the root is a NestedScrollView rather than a ConstraintLayout, so this cast depends
        // on the layout's outer element.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full pass; assigning it drops the all-ones starting value.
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
        // Only id 16 is handled, by casting to SpocVotingActivityModel, and a value of another
        // type throws ClassCastException. Every other id returns false to tell the caller the
        // variable is unknown.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.SpocVotingActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.SpocVotingActivityModel Model) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes never request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the entire pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
