/*
 * Concrete binding for the fragment_quiz_random layout that resolves views and drives an included
 * view_load layout, but binds no data of its own. The constructor maps the tree into 27 slots,
 * casts them to the base-class fields, links the include and schedules a first bind.
 * executeBindings then only clears the dirty bit and binds the include. The lifecycle owner and
 * the pending-binding check are both forwarded to the include, so the two bindings act together.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;

public class FragmentQuizRandomBindingImpl extends FragmentQuizRandomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots in all: slot 0 is the root, which holds the view_load include whose binding
        // goes into slot 1, and slots 2 to 26 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_load"},
            new int[] {1},
            new int[] {R.layout.view_load});
        // Views located by id and the slot each one fills; the root and the include do not appear
        // in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAction, 2);
        sViewsWithIds.put(R.id.tvAnswerCountFlag, 3);
        sViewsWithIds.put(R.id.tvAnswerCount, 4);
        sViewsWithIds.put(R.id.ivAnswerCountType, 5);
        sViewsWithIds.put(R.id.tvQuestionOutOfOrderFlag, 6);
        sViewsWithIds.put(R.id.checkboxSelect, 7);
        sViewsWithIds.put(R.id.tvQuestionOptionFlag, 8);
        sViewsWithIds.put(R.id.checkboxSelectOption, 9);
        sViewsWithIds.put(R.id.tvQuestionOPtionTip, 10);
        sViewsWithIds.put(R.id.clTop, 11);
        sViewsWithIds.put(R.id.tvAnswerCountType, 12);
        sViewsWithIds.put(R.id.edAnswerCount, 13);
        sViewsWithIds.put(R.id.ivQuestionType, 14);
        sViewsWithIds.put(R.id.tvSetScoreTips, 15);
        sViewsWithIds.put(R.id.tvTotalScoreFlag, 16);
        sViewsWithIds.put(R.id.tvTotalScore, 17);
        sViewsWithIds.put(R.id.viewNameLabelBg, 18);
        sViewsWithIds.put(R.id.tvNameLabel, 19);
        sViewsWithIds.put(R.id.tvQuestionCountLabel, 20);
        sViewsWithIds.put(R.id.tvNumLabel, 21);
        sViewsWithIds.put(R.id.ivNoData, 22);
        sViewsWithIds.put(R.id.rvQuestions, 23);
        sViewsWithIds.put(R.id.llBottom, 24);
        sViewsWithIds.put(R.id.tvCancel, 25);
        sViewsWithIds.put(R.id.tvSetQuestionTime, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // included view_load layout
    @NonNull
    private final ViewLoadBinding mboundView0;
    /**
     * Only bit 0x1, set by invalidateAll, is used. The initial all-ones value keeps the binding
     * pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into 27 slots, using the include table and the id map above.
     */
    public FragmentQuizRandomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentQuizRandomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 0 local fields: nothing in this binding is observed, which matches onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Slot 1 holds the view_load binding built by mapBindings. Linking it as a contained
        // binding routes its rebind requests through this binding.
        this.mboundView0 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Slot 0 is the root ConstraintLayout; its tag is cleared once it has been captured.
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds the include.
        invalidateAll();
    }

    /**
     * Sets the single bit and also invalidates the include, so the next pass rebinds both of them
     * fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding has its bit set or the include still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables. Nothing is stored, and the method returns true for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwarded so the include uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. Clearing the flags marks this binding up to date, and
     * the include is then bound in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
