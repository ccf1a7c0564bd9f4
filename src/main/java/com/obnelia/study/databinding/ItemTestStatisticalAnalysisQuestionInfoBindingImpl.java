/*
 * Concrete binding for the statistical-analysis question row that only locates its eight views and
 * tracks a single invalidate bit. Every child is registered by id in sViewsWithIds, so mapBindings
 * fills slots 1 to 7 from those ids and slot 0 with the ConstraintLayout root. setModel stores the
 * DTO without raising a dirty bit or requesting a rebind. executeBindings writes nothing, so the
 * model never changes what this class displays.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemTestStatisticalAnalysisQuestionInfoBindingImpl extends ItemTestStatisticalAnalysisQuestionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads back: tvPosition 1,
        // tvCheckDetails 2, llTaskTitle 3, progressBar 4, tvCorrectness 5, tvCorrectnessCount 6
        // and tvScoringRate 7.
        sViewsWithIds.put(R.id.tvPosition, 1);
        sViewsWithIds.put(R.id.tvCheckDetails, 2);
        sViewsWithIds.put(R.id.llTaskTitle, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvCorrectness, 5);
        sViewsWithIds.put(R.id.tvCorrectnessCount, 6);
        sViewsWithIds.put(R.id.tvScoringRate, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTestStatisticalAnalysisQuestionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTestStatisticalAnalysisQuestionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 appears in the flag mapping, and there is no model bit, so after the
                // first rebind only this method makes the flags non-zero again.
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
        // Id 16 routes to setModel; an object that is not a QuestionListDTO passed with that id
        // throws ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TestStatisticalAnalysisBean.QuestionListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.TestStatisticalAnalysisBean.QuestionListDTO Model) {
        // Only the field is assigned. No dirty bit, notifyPropertyChanged or requestRebind
        // follows, so a new model leaves hasPendingBindings unchanged.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
