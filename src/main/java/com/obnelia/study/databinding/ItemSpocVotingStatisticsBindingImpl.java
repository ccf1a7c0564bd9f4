/*
 * Binds the statistics item layout, which has no variables and no observed fields, so a binding
 * pass only clears its single dirty bit. The public constructor maps the root ConstraintLayout and
 * four text views found by id into a five-slot array. The private constructor hands these to the
 * parent in the parent's parameter order.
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
import com.obnelia.study.view.SupperTextView;

public class ItemSpocVotingStatisticsBindingImpl extends ItemSpocVotingStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array index each text view lands in. The root always
        // takes index 0.
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.tvNumLabel, 3);
        sViewsWithIds.put(R.id.tvDetail, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSpocVotingStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSpocVotingStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects tvContent, tvDetail, tvNum and tvNumLabel in that order, which is why
        // the indices 1, 4, 2 and 3 do not run in sequence.
        super(bindingComponent, root, 0
            , (SupperTextView) bindings[1]
            , (SupperTextView) bindings[4]
            , (SupperTextView) bindings[2]
            , (SupperTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass has nothing to update and only clears the flag.
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
