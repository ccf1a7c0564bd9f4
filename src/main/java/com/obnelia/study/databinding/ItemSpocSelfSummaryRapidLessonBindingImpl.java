/*
 * Lays the item's root and four views with ids into slots 0 to 4. Slots 1 to 4 go to the parent
 * constructor and the root is kept here. One long of dirty bits records pending work:
 * setClassModel sets 0x1, invalidateAll sets 0x2, and executeBindings resets the long to zero.
 * Each of these accesses happens while holding the object's lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Finds the views of item_spoc_self_summary_rapid_lesson by id. The layout binds no expression, so
 * a pass changes no view. The classModel variable is kept for its getter.
 */
public class ItemSpocSelfSummaryRapidLessonBindingImpl extends ItemSpocSelfSummaryRapidLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers are indexes into the array that mapBindings returns. Slot 0 is the root,
        // so the id'd views start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemarkFlag, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        sViewsWithIds.put(R.id.tvScoreLabel, 3);
        sViewsWithIds.put(R.id.tvScoreValue, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSpocSelfSummaryRapidLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5 because it holds the root plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSpocSelfSummaryRapidLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so onFieldChange
        // never receives a report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the root is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // this binding.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is overwritten. Nothing is
                // lost, because executeBindings treats every bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass runs. It becomes true again after each
            // setClassModel or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and any other id returns false. A value that is not a
        // QuickClassBodyModel makes the cast below throw ClassCastException.
        if (3 == variableId) {
            setClassModel((com.obnelia.study.model.QuickClassBodyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClassModel(@Nullable com.obnelia.study.model.QuickClassBodyModel ClassModel) {
        this.mClassModel = ClassModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about id 3, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next setter
            // call or invalidate.
            mDirtyFlags = 0;
        }
    }
}
