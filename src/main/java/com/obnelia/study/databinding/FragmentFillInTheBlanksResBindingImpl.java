/*
 * Maps the views of a layout rooted in a NestedScrollView into the seventeen view fields of
 * FragmentFillInTheBlanksResBinding. A static table assigns each view id a slot from 1 to 17 in
 * the array built by mapBindings, and slot 0 holds the root. The constructor casts each slot to
 * its view type, passes the views in the superclass's parameter order, tags the root with this
 * binding, and calls invalidateAll. One dirty bit records pending work, and executeBindings only
 * clears it, because no variables or expressions are bound.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentFillInTheBlanksResBindingImpl extends FragmentFillInTheBlanksResBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout, not the alphabetical order of
        // the fields, so the constructor looks each slot up by its number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tvCurrent, 2);
        sViewsWithIds.put(R.id.tvTotal, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.tv01, 7);
        sViewsWithIds.put(R.id.rvTheAnswerIsRightOrWrongList, 8);
        sViewsWithIds.put(R.id.rvAnswerList, 9);
        sViewsWithIds.put(R.id.clScore, 10);
        sViewsWithIds.put(R.id.tvScoreValue, 11);
        sViewsWithIds.put(R.id.tv02, 12);
        sViewsWithIds.put(R.id.view02, 13);
        sViewsWithIds.put(R.id.tvReferenceAnswerLabel, 14);
        sViewsWithIds.put(R.id.tvReferenceAnswer, 15);
        sViewsWithIds.put(R.id.tvAnswerAnalysisLabel, 16);
        sViewsWithIds.put(R.id.tvAnswerAnalysis, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentFillInTheBlanksResBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are needed: slot 0 for the root plus the seventeen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFillInTheBlanksResBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the declared view type. tvReferenceAnswer, taken from slot 15, is a
        // RecyclerView, and the views in slots 5 and 13 are plain Views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            );
        // The root in slot 0 is kept only in this private field. The superclass has no field for
        // it.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only bit 0, the single flag this class uses, and the rebind
                // request that follows leads to executeBindings clearing it.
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
        // nothing is bound; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
