/*
 * Keeps two text views of the row in step with a ZHJYSMessageBean through a bit mask, mDirtyFlags.
 * setModel and invalidateAll set bits and request a rebind; executeBindings later takes and clears
 * the bits and, if any is set, copies getTitle() and getCreateTime() into those views. The model
 * is also registered as local field 0, so a whole-object change notice from it sets the same bit.
 * The four id views are only looked up here; nothing in this class writes to them.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

/**
 * Binds a ZHJYSMessageBean to the message row: its title and time. The adapter sets the body.
 */
public class ItemZhjysMessageBindingImpl extends ItemZhjysMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBody, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
        sViewsWithIds.put(R.id.tvDetail, 3);
        sViewsWithIds.put(R.id.viewUnread, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemZhjysMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the id views listed in sViewsWithIds, and 5 and 6
        // are the two text views bound to the model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemZhjysMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.obnelia.study.view.SupperTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a model change and 0x2 a full rebind. This assignment replaces both
                // the all-ones starting value and any pending 0x1, and either bit alone makes
                // executeBindings refresh both views.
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
        // 16 is the same id that setModel reports to notifyPropertyChanged; any other id is
        // refused and the method returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.bean.ZHJYSMessageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.zhjys.bean.ZHJYSMessageBean Model) {
        // Moves the listener in slot 0 from the previous model to the new one; with a null model
        // no listener remains.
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
                return onChangeModel((com.obnelia.study.zhjys.bean.ZHJYSMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.zhjys.bean.ZHJYSMessageBean Model, int fieldId) {
        // Only a change to the whole object counts here; a notice for a single property returns
        // false and leaves the views as they are.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags in one locked step means a setModel during this pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.obnelia.study.zhjys.bean.ZHJYSMessageBean model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }
        }
        // Example: setModel right after construction leaves 0x2 | 0x1 = 0x3, so both views get the
        // new title and time; a null model writes null to both.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCreateTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
