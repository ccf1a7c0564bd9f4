/*
 * Binds the pre-class target layout. mapBindings finds the layout's views once and places them in
 * an array, and the private constructor casts each slot into the parent binding's fields. The
 * static id table assigns each view id a slot index; slot 0 is the root ConstraintLayout. Pending
 * work is tracked in a single dirty-flag word. The constructor ends with invalidateAll, which
 * marks the binding dirty and asks for a rebind. executeBindings then only clears the flags and
 * writes nothing to the views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityPreClassTargetBindingImpl extends ActivityPreClassTargetBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry pairs a view id with its slot index, running from 1 to 17. These indexes must
     * match the casts in the private constructor; for example, R.id.refresh goes to slot 2, which
     * is cast to SmartRefreshLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.tvTargetFlag, 5);
        sViewsWithIds.put(R.id.ivKnowledgeObjectives, 6);
        sViewsWithIds.put(R.id.tvKnowledgeObjectives, 7);
        sViewsWithIds.put(R.id.ivCapabilityObjectives, 8);
        sViewsWithIds.put(R.id.tvCapabilityObjectives, 9);
        sViewsWithIds.put(R.id.ivLiteracyGoals, 10);
        sViewsWithIds.put(R.id.tvLiteracyGoals, 11);
        sViewsWithIds.put(R.id.tvLine, 12);
        sViewsWithIds.put(R.id.tvContentOfCoursesFlag, 13);
        sViewsWithIds.put(R.id.ivMainContent, 14);
        sViewsWithIds.put(R.id.ivDifficultyContent, 15);
        sViewsWithIds.put(R.id.tvOk, 16);
        sViewsWithIds.put(R.id.viewLoad, 17);
    }
    /**
     * The root view, held in slot 0; it has no entry in the id table and is not exposed as a
     * public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 18 covers slot 0 plus the 17 id entries, so no index in the table may exceed
     * 17.
     */
    public ActivityPreClassTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's parameter order, not by index: contentView from slot 3
     * comes first, then image views from slots 8, 15, 6, 10 and 14. The 0 local field count means
     * no observable fields are watched.
     */
    private ActivityPreClassTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.widget.Space) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is set by its initializer right after the
        // super call; this call then replaces it with 0x2L.
        invalidateAll();
    }

    /**
     * Setting 0x2L makes hasPendingBindings report true until executeBindings clears it.
     * requestRebind is called after the lock is released.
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
     * Only variable id 16 is accepted, and its value is cast to PreClassTargetModel, so an object
     * of another type throws ClassCastException. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.PreClassTargetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed and simply clears the stored value.
     */
    public void setModel(@Nullable com.obnelia.study.model.PreClassTargetModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every flag under the lock; since no view property is written, a rebind only resets
     * the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
