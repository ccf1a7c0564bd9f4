/*
 * Binds a TypeBean's name into one text view inside a ConstraintLayout row. setModel, either
 * directly or through setVariable, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll uses bit 0x2 to force a full refresh. executeBindings later takes and clears the
 * bits under the object lock and writes the name into tvName. The bean is never registered for
 * change events, so edits made inside it show only after another setModel or invalidateAll.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSignInEditBindingImpl extends ItemSignInEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSignInEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings fills an array of 2 slots: index 0 is the root ConstraintLayout and index 1
        // is the text view that becomes tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSignInEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root, @Nullable Object[] bindings) {
        // Zero local fields are passed because nothing in this binding is observed for changes.
        super(bindingComponent, root, 0
                , (com.obnelia.study.view.SupperTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the name, which is null until setModel
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR drops any pending 0x1 bit, but both bits fall under
            // the 0x3 mask, so the text is still rewritten.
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
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TypeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.TypeBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setModel arriving during
            // binding sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.TypeBean model = mModel;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model yields null text, which empties tvName.
            modelName = ((model != null) ? model.getName() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
