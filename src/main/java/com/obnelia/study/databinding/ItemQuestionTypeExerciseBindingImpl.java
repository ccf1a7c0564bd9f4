/*
 * Collects the views of item_question_type_exercise into a five-slot array: the root
 * ConstraintLayout at 0, then the name, quantity, CheckBox and viewLoad views. The constructor
 * passes them to the superclass, keeps the root as mboundView0, tags it and calls invalidateAll.
 * mDirtyFlags is the only state: invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings resets it without writing to
 * any view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class ItemQuestionTypeExerciseBindingImpl extends ItemQuestionTypeExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvQuantity, 2);
        sViewsWithIds.put(R.id.cbCheck, 3);
        // Slots 1 to 4 follow the order here, with the root at 0, for five entries in all.
        sViewsWithIds.put(R.id.viewLoad, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemQuestionTypeExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the highest slot plus one, or mapBindings would have no room for
        // viewLoad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuestionTypeExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cbCheck comes from slot 3 although it is the first argument: the superclass takes views
        // in its own parameter order, so each index must match the id map above.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (SupperTextView) bindings[1]
            , (SupperTextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, since no fields are observed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings has cleared the flags.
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
            // Resets every flag; the check box and text views keep whatever state they had.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
