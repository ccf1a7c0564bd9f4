/*
 * Completes the question bank exercise binding. mapBindings fills a ten-slot array: slot 0 is the
 * root ConstraintLayout, slot 1 is the EditText, which is not listed in the id table, and slots 2
 * to 9 come from the table. The constructor casts each slot into the parent's fields, clears the
 * tags on the two unlisted views and calls invalidateAll. executeBindings performs the one real
 * binding here: when flag bit 0x1 is set, it gives etQuantity a digits-only pattern through
 * CustomViewProperties.inputRule2.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityQuestionBankExerciseBindingImpl extends ActivityQuestionBankExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 is missing from the table because etQuantity is not located through an id entry.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ivKnowledgePointsBg, 3);
        sViewsWithIds.put(R.id.tvKnowledgePointsLabel, 4);
        sViewsWithIds.put(R.id.ivGo, 5);
        sViewsWithIds.put(R.id.tvSetQuantityLabel, 6);
        sViewsWithIds.put(R.id.tvTips, 7);
        sViewsWithIds.put(R.id.tvStart, 8);
        sViewsWithIds.put(R.id.viewLoad, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuestionBankExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, etQuantity, and the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBankExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.Space) bindings[9]
            );
        // Clears the tags on etQuantity and the root once mapping is done, before setRootTag
        // stores this binding on the root.
        this.etQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only bit that executeBindings checks, so every full invalidation reapplies
     * the input rule on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, then works on the copy. An invalidateAll that
     * arrives during the view update therefore sets a fresh bit for the next pass instead of being
     * wiped. For example, after construction the flags are 0x1, so the first pass applies the
     * rule; a later pass with flags at 0 does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The pattern matches one or more digits 0 to 9 and nothing else, so an empty string
            // or a minus sign does not match.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etQuantity, "^[0-9]+$");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
