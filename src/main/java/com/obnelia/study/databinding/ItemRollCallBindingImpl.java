/*
 * Concrete binding for the roll-call row: it observes the StudentGeneralBean in slot 0 and keeps
 * the cbSelect checked state in line with the bean's checked flag. setModel and whole-bean
 * notifications set flag 0x1, a checkedView property notification sets 0x2, and invalidateAll sets
 * 0x4; executeBindings snapshots and clears these under the instance lock and rewrites the check
 * box when any is set. Name, number, photo and roll-call views are not written here.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemRollCallBindingImpl extends ItemRollCallBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cbSelect and the root sit at slots 1 and 0 through their layout tags; the four views
        // listed here take slots 2 to 5.
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvNumber, 4);
        sViewsWithIds.put(R.id.tvRollCall, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemRollCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRollCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the observable slot that setModel fills through updateRegistration(0, Model).
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        // Clears the tag that located the check box, the one child bound from the model.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.StudentGeneralBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.StudentGeneralBean Model) {
        // Swaps the slot-0 listener to the new bean, or drops it when Model is null, so only the
        // current bean's changes rebind this row.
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
                return onChangeModel((com.obnelia.study.bean.StudentGeneralBean) object, fieldId);
        }
        return false;
    }
    /**
     * A checkedView notification is handled apart from a whole-bean change, yet both lead to the
     * same check box update because executeBindings tests them under one mask.
     */
    private boolean onChangeModel(com.obnelia.study.bean.StudentGeneralBean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 11 is the id of the "checkedView" property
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.StudentGeneralBean model = mModel;
        boolean modelCheckedView = false;

        // 0x7 joins all three flags, so a word of 0x2 after a checked-state notification passes
        // the test just as 0x4 after invalidateAll does.
        if ((dirtyFlags & 0x7L) != 0) {

                        // With a null model the flag stays false, so the box is shown unchecked
                        // rather than keeping its previous state.
                        if (model != null) {
                            // read model.checkedView
                            modelCheckedView = model.isCheckedView;
                        }


        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelCheckedView);
        }
    }
}
