/*
 * Fills the group info row from its model. Only the checkbox is bound, to the model's
 * isCheckedView flag; the star, term name and check container are only exposed. Replacing the
 * model and property-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, then applies the checked state when
 * any bit is set.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemGroupInfoLayoutBindingImpl extends ItemGroupInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots for the views mapped by id. Slots 0 and 1, the root and the checkbox, are not
        // listed and come from their binding tags.
        sViewsWithIds.put(R.id.llCheck, 2);
        sViewsWithIds.put(R.id.tvTermName, 3);
        sViewsWithIds.put(R.id.ivStar, 4);
    }

    public ItemGroupInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clContent is the root itself at slot 0, so no separate root field is needed.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.checkbox.setTag(null);
        this.clContent.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first pass binds the checkbox even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the binding id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AttachmentJobGroupInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.AttachmentJobGroupInfoBean Model) {
        // Observes the new model in local slot 0, so its change notices reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that this binding's own model property changed, for anything observing the
        // binding.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.AttachmentJobGroupInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.AttachmentJobGroupInfoBean Model, int fieldId) {
        // Id 0 means the whole model changed and sets 0x1; id 11, isCheckedView, sets 0x2. Both
        // lead to the same checkbox update, because the single mask 0x7 covers all three bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        com.obnelia.study.bean.AttachmentJobGroupInfoBean model = mModel;

        // Example: with a null model and dirtyFlags at 0x4 after invalidateAll, the value stays
        // false and the checkbox is cleared.
        if (((dirtyFlags & 0x7L) != 0)) {



                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelIsCheckedView);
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
