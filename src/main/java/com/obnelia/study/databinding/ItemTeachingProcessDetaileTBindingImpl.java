/*
 * Builds the concrete process-detail item binding. One mapBindings pass walks the inflated
 * hierarchy and fills an array of twelve slots, and the constructor picks each view out of it by
 * index. A single long of dirty bits, guarded by the object lock, records pending work.
 * invalidateAll and onChangeModel set bits, and executeBindings clears them. No view is written
 * from the model here.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemTeachingProcessDetaileTBindingImpl extends ItemTeachingProcessDetaileTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is reserved for the root, so ids take slots 1 to 11 and mapBindings is sized 12.
        // The bindings[...] indexes in the constructor must stay in step with these values.
        sViewsWithIds.put(R.id.viewTop, 1);
        sViewsWithIds.put(R.id.ivCourseware, 2);
        sViewsWithIds.put(R.id.viewBottom, 3);
        sViewsWithIds.put(R.id.ivActivityStatus, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvCreateTimeLabel, 6);
        sViewsWithIds.put(R.id.tvCreateTime, 7);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 10);
        sViewsWithIds.put(R.id.tvNumberOfParticipation, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeachingProcessDetaileTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTeachingProcessDetaileTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's parameter order. For example, slot 4 becomes
        // ivActivityStatus and slot 1 becomes viewTop. Passing the wrong index casts the wrong
        // view or throws ClassCastException. The 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate ensures that one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all bit, so a later model change only adds 0x1 on top of
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, model or catch-all, counts as pending until executeBindings zeroes the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable this layout accepts. Returning false lets a generic caller
        // detect that it passed a variable id this layout does not have.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TeachingProcessDetaileInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.TeachingProcessDetaileInfoBean Model) {
        // Only the field is stored. This call registers no change callback, sets no dirty bit and
        // requests no rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field, which matches the count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.TeachingProcessDetaileInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.TeachingProcessDetaileInfoBean Model, int fieldId) {
        // A fieldId of 0 sets the model bit. Every other field id is ignored and returns false.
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
            // The word is cleared under the lock, so a change that lands later sets fresh bits for
            // the next pass.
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
