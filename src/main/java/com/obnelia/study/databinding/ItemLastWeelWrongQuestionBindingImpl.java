/*
 * Concrete binding for the wrong-question item. It shows the model's title and creation time in
 * two text views and leaves the other views to callers. setModel stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Later, executeBindings takes and
 * clears the flags under the lock and writes both texts if either bit is set. The lock guards only
 * mDirtyFlags, so the getters run outside it.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemLastWeelWrongQuestionBindingImpl extends ItemLastWeelWrongQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here. Slots 1 and 2
        // (tvWrongQuestionName and tvPracticeTime) are filled by mapBindings from the layout, and
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tvPosition, 3);
        sViewsWithIds.put(R.id.ivStatus, 4);
        sViewsWithIds.put(R.id.tvPracticeTimeFlag, 5);
        sViewsWithIds.put(R.id.tvWrongQuestionCountFlag, 6);
        sViewsWithIds.put(R.id.tvWrongQuestionCount, 7);
        sViewsWithIds.put(R.id.tvWrongQuestionCountType, 8);
        sViewsWithIds.put(R.id.tvWrongQuestionAction, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLastWeelWrongQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLastWeelWrongQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, tvPracticeTime comes from
        // slot 2 and tvWrongQuestionName from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPracticeTime.setTag(null);
        // The two views that carry expressions also have their tags cleared after mapping.
        this.tvWrongQuestionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the all-ones start value and any pending 0x1. This still works
                // because executeBindings tests the combined mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only id this binding accepts. Any other id returns false and leaves the model
        // unchanged, and a value of the wrong type fails at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ErrorQuestionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ErrorQuestionInfoBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. After construction the flags go from
            // 0x2 to 0x3, and executeBindings sees that 0x3 & 0x3 is non-zero.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are notified before the rebind is scheduled. The texts
        // themselves change only on the next executeBindings pass, not here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then reset under the lock. A setModel that arrives during
            // the binding below sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.ErrorQuestionInfoBean model = mModel;
        java.lang.String modelCreateTime = null;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both strings stay null and are passed to the text views as
                // they are.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever either dirty bit is set. There is no check
            // per field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeTime, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongQuestionName, modelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
