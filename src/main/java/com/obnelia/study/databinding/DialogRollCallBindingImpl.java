/*
 * Binds a dialog layout so that tvTitle shows a StudentGeneralBean's student name and updates when
 * the bean reports a change. setModel, or setVariable with id 16, registers the bean as observed
 * field 0, stores it and sets dirty bit 0x1; invalidateAll sets bit 0x2 instead. Both then request
 * a rebind. executeBindings takes and clears the bits under the lock. When either bit is set, it
 * writes model.getStudentName() to tvTitle, or null if there is no model.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogRollCallBindingImpl extends DialogRollCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btOk, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        // No id maps to slot 5. That slot holds tvTitle, the one view with a bound expression,
        // which mapBindings finds by its binding tag rather than by id.
        sViewsWithIds.put(R.id.view01, 6);
        sViewsWithIds.put(R.id.view02, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRollCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, six id-mapped views, and tvTitle at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRollCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent class there is one observable field slot, which setModel fills as
        // slot 0.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept separate from the model bit 0x1, and executeBindings tests the mask
                // 0x3, so either bit alone is enough to refresh tvTitle.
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
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.StudentGeneralBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.StudentGeneralBean Model) {
        // Registration runs before the field assignment and moves observation to the new bean.
        // Passing null leaves no model observed, and the next pass sets tvTitle's text to null.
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
    private boolean onChangeModel(com.obnelia.study.bean.StudentGeneralBean Model, int fieldId) {
        // Only fieldId 0 dirties the model. Any other field id returns false and leaves the flags
        // unchanged, so tvTitle is not refreshed for it.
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock means a change that arrives while
            // this pass runs sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelStudentName = null;
        com.obnelia.study.bean.StudentGeneralBean model = mModel;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the name is
        // read. After setModel alone they are 0x1, which also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelStudentName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
