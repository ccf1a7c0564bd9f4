/*
 * Concrete binding for item_spoc_learning_process_t. It collects the root ConstraintLayout and
 * nine id-tagged views into a ten-slot array, hands them to the parent's fields, and keeps a
 * dirty-flag word guarded by this object's monitor. invalidateAll sets the word to 0x2, a model
 * field change ORs in 0x1, and executeBindings clears it without touching any view. As a result,
 * hasPendingBindings is true from a change until the next executeBindings.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public class ItemSpocLearningProcessTBindingImpl extends ItemSpocLearningProcessTBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 9 in layout order: the course image, the title, the three label-and-count
     * pairs, then the detail text. Slot 0 is the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds =  new SparseIntArray();        static { sViewsWithIds.put(R.id.ivCourseware, 1); sViewsWithIds.put(R.id.tvTitle, 2); sViewsWithIds.put(R.id.tvBeforeClass, 3); sViewsWithIds.put(R.id.tvBeforeClassCount, 4); sViewsWithIds.put(R.id.tvClassIn, 5); sViewsWithIds.put(R.id.tvClassInStudentCount, 6); sViewsWithIds.put(R.id.tvClassEnd, 7); sViewsWithIds.put(R.id.tvClassEndStudentCount, 8); sViewsWithIds.put(R.id.tvDetail, 9); }

    private final ConstraintLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll overwrites the value with 0x2.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("all")
    public ItemSpocLearningProcessTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    private ItemSpocLearningProcessTBindingImpl(DataBindingComponent bindingComponent, View _root,final Object[] bindings) {
        // Reorders the slots to match the parent's parameter order. For example, tvTitle sits in
        // slot 2 but is passed last, and tvClassIn (slot 5) follows tvClassEndStudentCount (slot
        // 8).
        super(bindingComponent, _root, 1, (ImageView) bindings[1], (SupperTextView) bindings[3], (SupperTextView) bindings[4], (SupperTextView) bindings[7], (SupperTextView) bindings[8], (SupperTextView) bindings[5], (SupperTextView) bindings[6], (SupperTextView) bindings[9], (SupperTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        // invalidateAll then schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any variable id other than 16 returns false and leaves the model unchanged.
        if (16 == variableId) {
            setModel((ClassBodyBean) variable);
        } else { variableSet = false; }
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeModel((ClassBodyBean) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeModel(@Nullable final ClassBodyBean Model, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Returning true lets the base class request a rebind,
            // while returning false ignores the change.
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            default: return false;
        }
    }

    @Override
    public void setModel(@Nullable final ClassBodyBean value) {
        // Stores the reference without touching the dirty flags or requesting a rebind.
        this.mModel = value;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags so no binding is pending. The views are not written here.
            this.mDirtyFlags = 0;
        }
    }
}
