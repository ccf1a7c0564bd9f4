/*
 * Binds a PreClassRequirementStatisticsInfoBean to a statistics list item, of which only tvName is
 * filled, with the bean's studentName. setModel registers the bean as observed local field 0,
 * stores it and sets bit 0x1, and a whole-object change report from the bean sets the same bit.
 * invalidateAll sets 0x2. executeBindings takes and clears the flags and writes the name when
 * either bit is present.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemPreClassRequirementStatisticsBindingImpl extends ItemPreClassRequirementStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are reached only by id, in slots 2 to 7; slot 1 is tvName and slot 0 the root,
        // which are absent here.
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.tvStudentNumber, 3);
        sViewsWithIds.put(R.id.tvGrades, 4);
        sViewsWithIds.put(R.id.tvLookStates, 5);
        sViewsWithIds.put(R.id.tvGetScoreFlag, 6);
        sViewsWithIds.put(R.id.tvGetScore, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPreClassRequirementStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, one per view in the item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPreClassRequirementStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, watched under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tvName carries a bound expression, so only it and the root have their tags cleared.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh and lies inside the 0x3 mask, so the name is
                // written even before any model is set, as null.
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
        // 16: the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.PreClassRequirementStatisticsInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.PreClassRequirementStatisticsInfoBean Model) {
        // Watches the new bean under local field 0 in place of any earlier one, so only the
        // current bean's change reports cause rebinds.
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
                return onChangeModel((com.obnelia.study.bean.PreClassRequirementStatisticsInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object report (field id 0) marks the model dirty; a report for any other field
     * id returns false and requests no rebind.
     */
    private boolean onChangeModel(com.obnelia.study.bean.PreClassRequirementStatisticsInfoBean Model, int fieldId) {
        // 0: the whole model changed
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
            // Taking and zeroing the flags in one locked step lets a change made during the writes
            // schedule its own later pass.
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.PreClassRequirementStatisticsInfoBean model = mModel;
        java.lang.String modelStudentName = null;

        // 0x3 is model (0x1) plus full refresh (0x2); for example, a pass with 0x1 gives 0x1 & 0x3
        // = 1, so the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves modelStudentName null, and that null is passed on to tvName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelStudentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
