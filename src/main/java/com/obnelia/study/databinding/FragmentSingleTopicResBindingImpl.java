/*
 * Finds the views of one inflated layout once and hands them to the parent binding as typed
 * fields. No layout variables or observable fields are bound. The public constructor has
 * mapBindings walk the tree under root into a 17-slot array. Slot 0 is the root ConstraintLayout,
 * and slots 1 to 16 come from sViewsWithIds. The private constructor casts each slot to its view
 * type, then invalidateAll marks the binding dirty and requests a rebind. executeBindings only
 * clears that flag, because there is nothing to write to the views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentSingleTopicResBindingImpl extends FragmentSingleTopicResBinding {

    /**
     * The layout nests no included bindings, so mapBindings gets null here and creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, tvLabel's id lands in slot 1, so bindings[1] is the view later cast and passed
        // for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tvCurrent, 2);
        sViewsWithIds.put(R.id.tvTotal, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.rgOptions, 6);
        sViewsWithIds.put(R.id.tv01, 7);
        sViewsWithIds.put(R.id.tvAnswerValue, 8);
        sViewsWithIds.put(R.id.clScore, 9);
        sViewsWithIds.put(R.id.tvScoreValue, 10);
        sViewsWithIds.put(R.id.tv02, 11);
        sViewsWithIds.put(R.id.view02, 12);
        sViewsWithIds.put(R.id.tvReferenceAnswerLabel, 13);
        sViewsWithIds.put(R.id.tvReferenceAnswer, 14);
        sViewsWithIds.put(R.id.tvAnswerAnalysisLabel, 15);
        sViewsWithIds.put(R.id.tvAnswerAnalysis, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSingleTopicResBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count (the root plus sixteen ids), so it must exceed the highest slot
        // used above, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSingleTopicResBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields are tracked. Each index must match the slot
        // sViewsWithIds gave that id, or the cast throws ClassCastException or stores the wrong
        // view. For example, slot 9 is the ConstraintLayout and slot 6 the RadioGroup.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the inflated layout put on the root while mapBindings located it;
        // setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x1 is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed and nothing here marks the binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
