/*
 * Keeps a DigitalTextBooksBean in mModel and registers it for callbacks in slot 0. A whole-object
 * change or a new model sets bit 0x1, a change to isCheckedView sets 0x2, and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the lock, then re-sets only the views those
 * bits cover, so a toggle notification rewrites the check box without touching the name text.
 * tvPreview is only located by id.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

/**
 * Binds a DigitalTextBooksBean to the exercise row: its exam name, and the check box from the model's
 * isCheckedView.
 */
public class ItemDigitalTextBooksBindingImpl extends ItemDigitalTextBooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvPreview is found by id, at slot 2. The root, the check box and the name text at
        // slot 3 come from binding tags.
        sViewsWithIds.put(R.id.tvPreview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDigitalTextBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 holds the root, the check box, tvPreview and the unnamed name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDigitalTextBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name text has no id, so only this private field reaches it.
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-invalidate bit is 0x4 because bit 0x2 is taken by isCheckedView.
                mDirtyFlags = 0x4L;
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
        // Id 16 maps to setModel. Other ids return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DigitalTextBooksBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.DigitalTextBooksBean Model) {
        // The model is registered before it is stored, so its property notifications route through
        // onFieldChange to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The bit is OR-ed in, keeping any pending 0x2 or 0x4 bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.DigitalTextBooksBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.DigitalTextBooksBean Model, int fieldId) {
        // A whole-object notification is treated like a new model (0x1), so both the check box and
        // the name text are rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isCheckedView) {
            // An isCheckedView notification sets only 0x2. Because 0x2 & 0x5 = 0, the next pass
            // re-sets the check box and skips the name text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means bits set during the pass trigger a later
            // pass rather than being lost.
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        com.obnelia.study.bean.DigitalTextBooksBean model = mModel;
        java.lang.String modelExamName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // isCheckedView is read for any pending bit, and the name only under 0x1 or 0x4. A
                // null model gives false and null, which clears the row.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.examName
                        modelExamName = model.getExamName();
                    }
                }
        }
        // Any bit in 0x7 re-sets the check box from the value read above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelIsCheckedView);
        }
        // 0x5 covers a new model, a whole-object change or a full invalidation, but not an
        // isCheckedView-only change.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelExamName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
