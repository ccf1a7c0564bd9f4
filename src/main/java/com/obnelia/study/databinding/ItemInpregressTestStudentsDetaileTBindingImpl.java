/*
 * Binds the submitted-students row layout. The constructor finds the root ConstraintLayout and
 * seven id-tagged views once, hands them to the base class and marks everything dirty. mDirtyFlags
 * records pending changes and is read and written only under the instance lock. setModel only
 * stores the bean. executeBindings only takes and clears the pending bits, so this binding writes
 * no text into the views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemInpregressTestStudentsDetaileTBindingImpl extends ItemInpregressTestStudentsDetaileTBinding {

    /**
     * The layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 7, and the private constructor reads them back by these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.cb, 2);
        sViewsWithIds.put(R.id.tvSerialNumber, 3);
        sViewsWithIds.put(R.id.tvTestName, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvScore, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInpregressTestStudentsDetaileTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInpregressTestStudentsDetaileTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which onFieldChange routes to the model. Each cast
        // must match the view type in that slot, e.g. slot 2 is the CheckBox cb and slot 1 the
        // LinearLayout llTop.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root, so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with the catch-all bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet taken a change. The field starts
            // as all ones, so a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean Model) {
        // Only stores the bean. No observer is registered, no dirty bit is set and no rebind is
        // requested here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, and a call for any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean Model, int fieldId) {
        // Field id 0 stands for a change to the whole object. It sets the model bit and returns
        // true, so ViewDataBinding requests a rebind.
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
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
