/*
 * Implements the approved-student row binding for a layout whose views carry no binding
 * expressions, so a pass never writes to any view. The constructor maps the nine views once,
 * clears the root's binding tag, tags the root with this binding and runs invalidateAll. setModel
 * only records the model, and executeBindings just clears the dirty flags that invalidateAll or
 * onChangeModel set.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemResitStudentApprovedInfoGroupBindingImpl extends ItemResitStudentApprovedInfoGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each identified view to its slot in the bindings array. Slot 0 is the root
        // LinearLayout, found by its tag, giving the nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.cb, 1);
        sViewsWithIds.put(R.id.tvSerialNumber, 2);
        sViewsWithIds.put(R.id.tvStudentName, 3);
        sViewsWithIds.put(R.id.tvScore, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.ivStar, 6);
        sViewsWithIds.put(R.id.tvApproval, 7);
        sViewsWithIds.put(R.id.tvReturnRedo, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemResitStudentApprovedInfoGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemResitStudentApprovedInfoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot. The casts follow the slot numbers in the static map, for
        // example cb from slot 1 and tvReturnRedo from slot 8.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, and hasPendingBindings reports true until the scheduled pass
                // clears it.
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
        // 16 is the model variable id here as well; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ResitApprovedStudentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ResitApprovedStudentBean Model) {
        // Only stores the model, with no listener registered and no rebind requested, so getModel
        // reflects the new value at once while the views stay untouched.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ResitApprovedStudentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ResitApprovedStudentBean Model, int fieldId) {
        // A whole-object change, fieldId 0, sets bit 0x1; any specific property id returns false.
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
        synchronized(this) {
            // With nothing to bind, the pass only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
