/*
 * Holds the views of item_question_type_exercise_2 once the constructor finds them: slot 0 is the
 * root ConstraintLayout, and slots 1 and 2 hold the name text view and viewLoad. With no variables
 * or observed fields, the only state is mDirtyFlags. invalidateAll sets it to 0x1 and requests a
 * rebind, hasPendingBindings reports true while it is non-zero, and executeBindings resets it to
 * zero without writing to any view.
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

public class ItemQuestionTypeExercise2BindingImpl extends ItemQuestionTypeExercise2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        // Two ids plus the root at slot 0 give the length 3 passed to mapBindings.
        sViewsWithIds.put(R.id.viewLoad, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemQuestionTypeExercise2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuestionTypeExercise2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: tvName from slot 1, then viewLoad from
        // slot 2.
        super(bindingComponent, root, 0
            , (SupperTextView) bindings[1]
            , (View) bindings[2]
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
                // 0x1 is the only flag used here, since there are no observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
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
            // Clears the flags so hasPendingBindings turns false; the views are left as inflated.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so pending work is reported until the constructor's invalidateAll sets
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
