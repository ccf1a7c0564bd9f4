/*
 * Keeps a voting-detail row's checkbox in step with the isCheckedView flag of a VoteDataJsonInfo
 * model. setModel, or a change reported by the model, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads the flag
 * and pushes it to the checkbox.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.view.SupperTextView;

public class ItemSpocVotingDetailStyleTwoBindingImpl extends ItemSpocVotingDetailStyleTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    public ItemSpocVotingDetailStyleTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slots 0 to 2. mapBindings walks root once: the root layout and
        // the checkbox fill slots 0 and 1 from their layout tags, and tvContent fills slot 2 by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpocVotingDetailStyleTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SupperTextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.clOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass, because executeBindings tests the mask 0x7 and
                // any one of the three bits is enough.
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
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((VotingParticipationAndDetailTBean.VoteDataJsonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VotingParticipationAndDetailTBean.VoteDataJsonInfo Model) {
        // Moves the change listener in local slot 0, the one slot the constructor declared, from
        // the previous model to this one, so later notifications from the model reach
        // onFieldChange.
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
                // Slot 0 is the only registered field, so any other slot returns false and causes
                // no rebind.
                return onChangeModel((VotingParticipationAndDetailTBean.VoteDataJsonInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VotingParticipationAndDetailTBean.VoteDataJsonInfo Model, int fieldId) {
        // 0: whole object changed, 11: isCheckedView changed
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        VotingParticipationAndDetailTBean.VoteDataJsonInfo model = mModel;

        // Example: a notification with field id 11 sets 0x2, and 0x2 & 0x7 is nonzero, so the flag
        // is read again. With a null model it stays false and the checkbox is unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, modelIsCheckedView);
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
