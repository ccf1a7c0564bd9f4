/*
 * Shows a ProfessionalCategoryChildAndChildBean's name as the text of the item_choose_specialty
 * checkbox. setModel stores the bean, raises dirty bit 0x1 and schedules a pass; executeBindings
 * later copies the bean's name into the checkbox text. Two bits share one long under this object's
 * lock: 0x1 for a new model and 0x2 for a full invalidation, and a pass does its single text
 * update when either bit is set. setVariable routes variable id 16 to setModel, so code holding
 * only a ViewDataBinding can still supply the model.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemChooseSpecialtyBindingImpl extends ItemChooseSpecialtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty, since no view here is found by id; the checkbox still reaches slot 1 because
        // the layout binds an expression to it.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChooseSpecialtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root in slot 0 and the checkbox in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChooseSpecialtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the scan used on the root view, leaving it free for other uses.
        this.mboundView0.setTag(null);
        // The checkbox also carried a tag for the scan, so it is cleared as well.
        this.cbTitle.setTag(null);
        // Records this binding on the root so binding the same view again returns this instance.
        setRootTag(root);
        // Runs only after cbTitle and the root are assigned, because the pass it schedules writes
        // to cbTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to set the text even with no model, so a fresh
                // binding passes a null name to the checkbox until setModel is called.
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
        // Example: setVariable(16, bean) calls setModel(bean) and returns true; any other id
        // leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.bean.ProfessionalCategoryChildAndChildBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.zhjys.bean.ProfessionalCategoryChildAndChildBean Model) {
        // Stored before the flag is raised, so the pass this call schedules reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // ORs rather than assigns, so a pending full invalidation in bit 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 16 changed, the same id
        // setVariable accepts.
        notifyPropertyChanged(16);
        // Schedules a pass instead of writing the checkbox at once, so several changes made before
        // it runs are handled together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is held as a plain reference, not observed, so changes inside it reach the
        // checkbox only when setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setModel arriving mid-pass
            // raises a fresh flag and gets its own pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.obnelia.study.zhjys.bean.ProfessionalCategoryChildAndChildBean model = mModel;

        // Mask 0x3 tests both bits. Trace: after construction the flags are 0x2, and setModel
        // makes them 0x3; this pass sees 0x3 & 0x3 = 0x3, reads the name and sets the text,
        // leaving the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelName null, and that null is still given to the checkbox
                // below.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbTitle, modelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
