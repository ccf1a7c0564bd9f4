/*
 * Concrete binding for the last-week-question layout. On construction it walks the inflated tree
 * once into an eight-slot array: slots 1 to 7 go to the parent's view fields and slot 0 is kept as
 * the root. A single dirty-flag word, guarded by the object's monitor, records whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No view expression reads the model, so setModel only stores it and
 * executing bindings does nothing beyond clearing the flag.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentLastWeekQuestionBindingImpl extends FragmentLastWeekQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the seven ids take 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.tvWrongQuestionName, 2);
        sViewsWithIds.put(R.id.tvWrongQuestionCount, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.rvListCourse, 6);
        sViewsWithIds.put(R.id.viewLoad, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLastWeekQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus the seven id slots; there are no included layouts, so
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLastWeekQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.widget.Space) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout itself, which has no id in the map.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single nonzero bit. Any nonzero
                // value counts as pending until executeBindings resets it to 0.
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
        // Only variable id 16 is accepted; any other id returns false and leaves the model as it
        // was. A value of another type fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.RehearseIncorrectQuestionsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.RehearseIncorrectQuestionsModel Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false; no view is updated because
            // none reads the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
