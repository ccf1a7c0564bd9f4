/*
 * Keeps the row's CheckBox in step with a TestDetailsInfoBean, including changes the bean reports
 * after it is set. setModel registers the bean as local field 0 through updateRegistration. When
 * the bean later notifies a change, onFieldChange routes it to onChangeModel. That method raises a
 * dirty bit for a whole-object change (field id 0) or for field id 11, which is the isCheckedView
 * entry in the flag mapping. executeBindings copies and clears the bits and, if any of the three
 * is set, applies isCheckedView to cb. The text views and llTop are only located and get nothing
 * from the model.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemTestDetaileTBindingImpl extends ItemTestDetaileTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views without model expressions are found by id at slots 2 to 6; cb takes slot
        // 1 and the root takes slot 0.
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.tvSerialNumber, 3);
        sViewsWithIds.put(R.id.tvTestName, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTestDetaileTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, cb and the five id-registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTestDetaileTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 1 reserves one observed-field slot, which setModel fills with
        // updateRegistration(0, Model).
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        // Tags are cleared on cb and the root; setRootTag then attaches this binding to the root
        // view.
        this.cb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and lies inside the 0x7 mask, so the first rebind sets
                // cb from the model, or unchecks it while the model is null.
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
        // Variable id 16 is the model; any other id returns false without touching state.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TestDetailsInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.TestDetailsInfoBean Model) {
        // Registering first moves observation from the previous bean to the new one; a null Model
        // only drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notification and the rebind request happen outside the lock, after the
        // model bit is set.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the registered model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.TestDetailsInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.TestDetailsInfoBean Model, int fieldId) {
        // Field id 0 means every property of the bean may have changed, so the model bit is
        // raised.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Id 11 maps to flag 0x2, isCheckedView. Returning true makes the base class request a
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids are ignored because no other bean property reaches the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change reported during this pass sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.TestDetailsInfoBean model = mModel;
        boolean modelIsCheckedView = false;

        // The mask 0x7 joins all three bits. For example, the bean reports field 11 and
        // onChangeModel sets 0x2. Since 0x2 & 0x7 is non-zero, isCheckedView is read again and cb
        // is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value
            // differs, so a rebind with an unchanged value does not fire cb's listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, modelIsCheckedView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
