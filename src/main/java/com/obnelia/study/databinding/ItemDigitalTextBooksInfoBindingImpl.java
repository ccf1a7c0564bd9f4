/*
 * Binds one DigitalTextBooksInfoBean to a row in which tvName is the only bound view, and tvName
 * shows the bean's book name. setModel and setVariable register the bean as observable slot 0, set
 * dirty bit 0x1 and request a rebind. A change that the bean reports through onFieldChange sets
 * the same bit. executeBindings later takes and clears the dirty bits under the object lock and
 * then writes the text, so several requests made before a pass lead to a single update.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDigitalTextBooksInfoBindingImpl extends ItemDigitalTextBooksInfoBinding {

    /**
     * Both are null because the layout has no included layouts and no views kept only for their
     * id, so the bindings array holds just the root at index 0 and tvName at index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDigitalTextBooksInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDigitalTextBooksInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. executeBindings tests the mask 0x3, so this bit
                // rereads the model just as a model change does.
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
        // 16 is the id this binding uses for its model variable, the same id passed to
        // notifyPropertyChanged. Any other id is declined with false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DigitalTextBooksInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DigitalTextBooksInfoBean Model) {
        // Slot 0 sends the bean's change callbacks to onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.DigitalTextBooksInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.DigitalTextBooksInfoBean Model, int fieldId) {
        // Only field id 0 marks the row dirty. Any other property id returns false and causes no
        // rebind.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while this pass runs are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBookName = null;
        com.obnelia.study.bean.DigitalTextBooksInfoBean Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelBookName stays null and tvName is given null text.
                if (Model != null) {
                    // read model.bookName
                    modelBookName = Model.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelBookName);
        }
    }
    /**
     * The field starts with every bit set, but invalidateAll in the constructor replaces that
     * value with 0x2 before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
