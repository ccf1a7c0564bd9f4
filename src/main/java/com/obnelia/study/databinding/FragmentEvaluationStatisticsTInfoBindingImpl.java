/*
 * Concrete binding for the evaluation statistics info layout: it maps 19 view slots from the
 * hierarchy into the parent's fields, accepts the model through setVariable or setModel, and
 * tracks pending work in one dirty-flag word. The root is the SmartRefreshLayout at slot 0,
 * reached through the refresh field. executeBindings reads no model value, so storing a model
 * changes no view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentEvaluationStatisticsTInfoBindingImpl extends FragmentEvaluationStatisticsTInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 hold the id-tagged views; slot 0 is reserved for the root, which needs no
        // entry here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llJcv, 1);
        sViewsWithIds.put(R.id.jcv2, 2);
        sViewsWithIds.put(R.id.llOneStar, 3);
        sViewsWithIds.put(R.id.progressOneStar, 4);
        sViewsWithIds.put(R.id.tvOneStarProportion, 5);
        sViewsWithIds.put(R.id.llTwoStar, 6);
        sViewsWithIds.put(R.id.progressTwoStar, 7);
        sViewsWithIds.put(R.id.tvTwoStarProportion, 8);
        sViewsWithIds.put(R.id.llThreeStar, 9);
        sViewsWithIds.put(R.id.progressThreeStar, 10);
        sViewsWithIds.put(R.id.tvThreeStarProportion, 11);
        sViewsWithIds.put(R.id.llFourStar, 12);
        sViewsWithIds.put(R.id.progressFourStar, 13);
        sViewsWithIds.put(R.id.tvFourStarProportion, 14);
        sViewsWithIds.put(R.id.llFiveStar, 15);
        sViewsWithIds.put(R.id.progressFiveStar, 16);
        sViewsWithIds.put(R.id.tvFiveStarProportion, 17);
        sViewsWithIds.put(R.id.viewLoad, 18);
    }

    public FragmentEvaluationStatisticsTInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus 18 ids; mapBindings walks the tree once and places each view at
        // its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluationStatisticsTInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order; for example jcv2 comes from slot
        // 2, llFiveStar from slot 15 and refresh from slot 0.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.JerryChartView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.Space) bindings[18]
            );
        // Clears the layout tag on the root so it is no longer seen as an unbound layout, then
        // setRootTag records this binding on it.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 before a rebind is scheduled; any nonzero
                // value keeps hasPendingBindings true.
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
        // The result lets callers that set variables by id tell an accepted id from an unknown
        // one; for an unknown id nothing is stored and false is returned.
        boolean variableSet = true;
        // 16 is the generated variable id of "model"
        if (16 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // with this id.
            setModel((com.obnelia.study.model.EvaluationStatisticsTlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.EvaluationStatisticsTlModel Model) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, matching the local field count of 0 passed
        // to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
