/*
 * Keeps a radio button's checked state in step with a DefaultCoverBean model. Setting the model,
 * or a change the model reports, raises bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the object's lock and pushes the model's isCheckedView
 * into rbSelect. The constructor collects the views from the inflated layout, hands them to the
 * base class and ends with invalidateAll, so the first pass always runs.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDefaultCoverBindingImpl extends ItemDefaultCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivCover has no expression, so it is found by its id and put in slot 2; slot 0 is the
        // root and slot 1 is rbSelect.
        sViewsWithIds.put(R.id.ivCover, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDefaultCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected from the view tree, matching the indexes cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDefaultCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the model is watched, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and rbSelect have their tags cleared once they are found, so the layout's tags
        // do not stay on them.
        this.mboundView0.setTag(null);
        this.rbSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4 alone.
                // That bit still falls inside the 0x7 mask, so every binding is rewritten on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work left. The flags start as all ones, so
            // a fresh binding reports true until its first pass.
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
            setModel((com.obnelia.study.bean.DefaultCoverBean) variable);
        }
        else {
            // Any other variable id is refused with false, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DefaultCoverBean Model) {
        // Moves the change listener to the new model under local field 0, so its later notices
        // come back through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable (id 16) was replaced, before the
        // rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is registered, so any other local id returns false.
                return onChangeModel((com.obnelia.study.bean.DefaultCoverBean) object, fieldId);
        }
        return false;
    }
    /**
     * A true result means the change was recorded and a rebind is due. Property ids other than 0
     * and 11 return false and leave the flags alone.
     */
    private boolean onChangeModel(com.obnelia.study.bean.DefaultCoverBean Model, int fieldId) {
        // 0: whole object changed, 11: checkedView changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCheckedView = false;
        com.obnelia.study.bean.DefaultCoverBean Model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the value stays false, so rbSelect is shown unchecked.
                if (Model != null) {
                    // read model.checkedView
                    modelCheckedView = Model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model with isCheckedView true and flags 0x2 gives 0x2 & 0x7 = 2, which is
            // not zero, so the button is set checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelect, modelCheckedView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.checkedView
        flag 2 (0x4L): null
    flag mapping end*/
}
