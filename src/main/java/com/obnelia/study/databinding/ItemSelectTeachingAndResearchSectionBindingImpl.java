/*
 * Shows the model's title in tvTypeName and keeps it current. setModel, or a whole-object change
 * on an observed model, sets bit 0x1 of mDirtyFlags. invalidateAll sets bit 0x2. Both request a
 * rebind. executeBindings then takes and clears the flags under the lock. If either bit was set,
 * it reads getTitle() and writes the result to the text view, using null when there is no model.
 * The other four views are only located, not bound.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemSelectTeachingAndResearchSectionBindingImpl extends ItemSelectTeachingAndResearchSectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvTypeName is not listed because it is found through its binding tag and lands in slot
        // 1. The ids listed fill slots 2 to 5, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.ivVersion, 3);
        sViewsWithIds.put(R.id.tvVersionName, 4);
        sViewsWithIds.put(R.id.ivCheck, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSelectTeachingAndResearchSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, tvTypeName and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectTeachingAndResearchSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvTypeName was located by its tag, so that tag is cleared once the reference is stored.
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the title even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. It falls inside the 0x3 mask that executeBindings
                // checks.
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
            setModel((com.obnelia.study.zhjys.bean.ClassroomZHJYSBean) variable);
        }
        else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // nothing was applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.zhjys.bean.ClassroomZHJYSBean Model) {
        // Puts the new model into observer slot 0 in place of any earlier one. Its change events
        // then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any full-rebind bit already pending. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.zhjys.bean.ClassroomZHJYSBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.zhjys.bean.ClassroomZHJYSBean Model, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single property return false, so the title is only refreshed after a
        // whole-object change or a new setModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means bits set by a concurrent setModel wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.obnelia.study.zhjys.bean.ClassroomZHJYSBean model = mModel;
        java.lang.String modelTitle = null;

        // 0x3 covers both the model bit and the full-rebind bit. For example, flags of 0x1 after
        // setModel pass this check, and so do flags of 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title, from a null model or a null getTitle(), is passed to the adapter as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
