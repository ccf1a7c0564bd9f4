/*
 * Concrete binding for item_spoc_learning_process. It locates the two id-tagged views plus the
 * ConstraintLayout root, then tracks changes through a dirty-flag word guarded by this object's
 * monitor. invalidateAll sets that word, onChangeModel ORs bits into it, and executeBindings
 * clears it, while hasPendingBindings reports whether any bit is set. executeBindings writes
 * nothing to the views, so a model stored by setModel or setVariable is held but not shown through
 * this class.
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

public class ItemSpocLearningProcessBindingImpl extends ItemSpocLearningProcessBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slot 1 is the course image and slot 2
     * the detail text, with slot 0 left for the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds =  new SparseIntArray();        static { sViewsWithIds.put(R.id.ivCourseware, 1); sViewsWithIds.put(R.id.tvDetail, 2); }

    private final ConstraintLayout mboundView0;
    /**
     * Starts as -1, with all bits set, but the constructor's invalidateAll replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("all")
    public ItemSpocLearningProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        // mapBindings fills a 3-slot array, one slot per mapped view plus the root, which the
        // private constructor unpacks by index.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSpocLearningProcessBindingImpl(DataBindingComponent bindingComponent, View _root,final Object[] bindings) {
        super(bindingComponent, _root, 1, (ImageView) bindings[1], (SupperTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(_root);
        // Marks the binding dirty so that the first rebind gets scheduled.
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
        // Only variable id 16 is accepted. Any other id leaves the model untouched and returns
        // false, so the caller knows it was not set.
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
            // Field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind. Any
            // other field id is ignored and returns false.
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
        // Only stores the reference. No dirty bit is set here and no rebind is requested.
        this.mModel = value;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every dirty bit, so hasPendingBindings returns false afterwards. No view is
            // updated here.
            this.mDirtyFlags = 0;
        }
    }
}
