/*
 * Concrete binding for the select-question-type layout. The five id-mapped views are collected
 * into an array by slot and passed to the parent's final fields. The model variable can be set by
 * id through setVariable or directly through setModel. setModel only stores the reference and
 * executeBindings only clears the dirty flag, so no model value reaches the views through this
 * class.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.SelectQuestionTypeActivityModel;

public class ActivitySelectQuestionTypeBindingImpl extends ActivitySelectQuestionTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 must match the casts in the private constructor; for example, R.id.refresh
        // goes to slot 2, which is cast to SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rvSelectDifficult, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.viewLoad, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySelectQuestionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at slot 0 plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectQuestionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TitleBar) bindings[1]
            , (Space) bindings[5]
            );
        // The root is kept separately because the parent class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so that hasPendingBindings reports true until the scheduled rebind
                // clears it.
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
        // Variable id 16 is routed to setModel through an unchecked cast, so an object of another
        // type throws ClassCastException, while null passes through. Any other id returns false to
        // tell the caller it was not handled.
        boolean variableSet = true;
        // 16 is the binding id of the "model" variable
        if (16 == variableId) {
            setModel((SelectQuestionTypeActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SelectQuestionTypeActivityModel Model) {
        // Only stores the reference. It sets no dirty bit, sends no property notification and
        // requests no rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads mModel, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
