/*
 * Shows the model's teacher name in tvTermName. A new model from setModel, or a whole-object
 * change reported by an observed model, sets bit 0x1. invalidateAll sets bit 0x2, and either one
 * requests a rebind. executeBindings takes and clears the flags under the lock. When either bit is
 * present, it copies getTeacherName() into the text view, or null when no model is set. The check
 * box is only located, never bound.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemSelectTeachingTeacherInfoLayoutBindingImpl extends ItemSelectTeachingTeacherInfoLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the check box is mapped by id, into slot 2. tvTermName is found through its binding
        // tag in slot 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.cbSelectClassRoom, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSelectTeachingTeacherInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, tvTermName and the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectTeachingTeacherInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of one reserves observer slot 0 for the model.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Once tvTermName has been found by its tag, the tag is cleared.
        this.tvTermName.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the name is written on the first pass even without a
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask in executeBindings accepts.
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
        // 16 is the binding id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AddClassParamBean.TeacherListDTO) variable);
        }
        else {
            // Ids other than the model's are not variables here, so false reports that the value
            // was not used.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.AddClassParamBean.TeacherListDTO Model) {
        // Registers the model in observer slot 0 in place of any earlier one, so its change events
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit. For example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observer, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.AddClassParamBean.TeacherListDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.AddClassParamBean.TeacherListDTO Model, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property is ignored, so the name only updates after a whole-object
        // change or a new setModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under the lock means a setModel that runs
            // meanwhile sets bits for the next pass.
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.AddClassParamBean.TeacherListDTO model = mModel;
        java.lang.String modelTeacherName = null;

        // The 0x3 mask combines the model bit and the full-rebind bit. For example, flags of 0x1
        // from setModel pass, and so do flags of 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getTeacherName()
                    modelTeacherName = model.getTeacherName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name, whether from a null model or from getTeacherName(), is handed to the
            // adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermName, modelTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
