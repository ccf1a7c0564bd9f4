/*
 * Binds an item layout holding a label, a divider view, a nested RecyclerView and four text views
 * (move up, move down, edit, delete) to a QuestionnaireTopicDTO model. The constructor collects
 * the views into an eight-slot array, passes them to the superclass, tags the root and calls
 * invalidateAll, which sets mDirtyFlags and requests a rebind. mDirtyFlags is the shared state
 * between the methods: onChangeModel sets bit 0x1, invalidateAll sets 0x2, hasPendingBindings
 * reports any set bit, and executeBindings clears every bit without writing to any view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.view.SupperTextView;

public class ItemQsInfoBindingImpl extends ItemQsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so these
        // seven ids fill slots 1 to 7 and the array needs eight entries.
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.rvQuestionsItem, 3);
        sViewsWithIds.put(R.id.tvMoveUp, 4);
        sViewsWithIds.put(R.id.tvMoveDown, 5);
        sViewsWithIds.put(R.id.tvEdit, 6);
        sViewsWithIds.put(R.id.tvDeleteQuestion, 7);
    }

    public ItemQsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the eight-entry array, with the root at
        // 0 and each id from sViewsWithIds at its mapped slot; the private constructor then casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, numbered 0, which onFieldChange
        // routes to onChangeModel. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (SupperTextView) bindings[7]
            , (SupperTextView) bindings[6]
            , (SupperTextView) bindings[1]
            , (SupperTextView) bindings[5]
            , (SupperTextView) bindings[4]
            , (View) bindings[2]
            );
        // Clears the plain tag that marked this view in the layout; setRootTag then records this
        // binding on the root.
        this.clTwo.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onChangeModel can update from a change callback while
        // a bind reads or clears it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll or accepted model change.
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
            setModel((QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO Model) {
        // Only stores the reference. No flag is set and no rebind is requested, so this call does
        // not refresh the views.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO Model, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other field id leaves the flags
        // unchanged and returns false.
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
            // Clears every dirty bit so hasPendingBindings turns false; no value is written to any
            // view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
