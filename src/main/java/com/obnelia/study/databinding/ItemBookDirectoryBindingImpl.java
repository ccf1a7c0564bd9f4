/*
 * Binds one chapter entry of a book directory list to its row, where the chapter model decides
 * whether the row's check box is checked. Setting the model, or a whole-object change notice from
 * the observed model, sets a bit in the dirty-flag word and asks for a rebind. executeBindings
 * later takes those bits under the lock and, if either known bit is set, reads the model's checked
 * flag and applies it to the check box. Views without expressions are found through a static
 * id-to-slot table built once per class.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.obnelia.study.R;

public class ItemBookDirectoryBindingImpl extends ItemBookDirectoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 and 3 come from view ids; slot 0 (the root layout) and slot 1 (the check
        // box) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemBookDirectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the root, the check box and the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookDirectoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the chapter model registered in setModel.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // The check box and root are the views found by their binding tags rather than by id;
        // those tags are reset once the views are stored.
        this.cbName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setModel is never called; with no model the check box is
        // then set unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the 0x2 bit alone stands for a full refresh and
                // the 0x3 mask in executeBindings covers it.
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
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.BookDirectoryBean.DataDTO.ChapterDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.BookDirectoryBean.DataDTO.ChapterDTO Model) {
        // Registers the new model as observed field 0, replacing any earlier one, so its change
        // notices reach onFieldChange.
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
                return onChangeModel((com.obnelia.study.bean.BookDirectoryBean.DataDTO.ChapterDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.BookDirectoryBean.DataDTO.ChapterDTO Model, int fieldId) {
        // 0: the whole object changed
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
        // Snapshot and reset under the lock, so bits set by another thread during binding survive
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCheckedView = false;
        com.obnelia.study.bean.BookDirectoryBean.DataDTO.ChapterDTO model = mModel;

        // Example: after invalidateAll the flags are 0x2 and after setModel 0x1; either matches
        // the 0x3 mask, so both refresh the check box.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.checkedView
                    modelCheckedView = model.getCheckedView();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs when the model is null, in which case the false default is applied.
            CompoundButtonBindingAdapter.setChecked(this.cbName, modelCheckedView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
