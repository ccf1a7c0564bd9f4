/*
 * Connects the item_question_type_with_knowledge_points layout to its name text view and to a
 * KnowledgePointBean model. The constructor fills a two-slot array, keeps the root
 * ConstraintLayout as mboundView0, tags it and calls invalidateAll. mDirtyFlags is shared across
 * the methods: invalidateAll sets 0x2, a change on observed field 0 with field id 0 sets 0x1,
 * hasPendingBindings reports any set bit, and executeBindings clears them all without writing to
 * the view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.view.SupperTextView;

public class ItemQuestionTypeWithKnowledgePointsBindingImpl extends ItemQuestionTypeWithKnowledgePointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvName fills slot 1 after the root at slot 0, so the array has length 2.
        sViewsWithIds.put(R.id.tvName, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemQuestionTypeWithKnowledgePointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionTypeWithKnowledgePointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field slot, numbered 0, which onFieldChange routes to
        // onChangeModel.
        super(bindingComponent, root, 1
            , (SupperTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root after the layout tag on mboundView0 has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing with the read-modify-write in
                // onChangeModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after invalidateAll or
            // an accepted change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((KnowledgePointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable KnowledgePointBean Model) {
        // Only the reference is stored. With no flag set and no rebind requested, the view is not
        // refreshed here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((KnowledgePointBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(KnowledgePointBean Model, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. For example, a change with field id 0
        // turns flags 0x0 into 0x1, and hasPendingBindings then returns true. Other ids leave the
        // flags as they are.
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
        synchronized(this) {
            // Clears every bit so hasPendingBindings turns false; tvName is not written.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so pending work is reported until the constructor's invalidateAll sets
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
