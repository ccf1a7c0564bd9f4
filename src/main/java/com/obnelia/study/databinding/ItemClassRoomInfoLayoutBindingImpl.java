/*
 * Keeps the check box and the term-name text in step with a ClassRoomInfoBean by tracking pending
 * work as bits in mDirtyFlags. setModel sets 0x1, a property change reported through onFieldChange
 * sets 0x1 or 0x2, and invalidateAll sets 0x4. Each of these paths ends in a rebind request that
 * leads to executeBindings. That method takes and clears the flags under the lock and reads the
 * model once. It writes the check state when any flag is set, and the name text only when 0x1 or
 * 0x4 is set. All flag updates go through synchronized blocks, so they cannot race with the
 * copy-and-clear step.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClassRoomInfoLayoutBindingImpl extends ItemClassRoomInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClassRoomInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, with index 0 holding the root ConstraintLayout, 1
        // the term-name text and 2 the check box, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClassRoomInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, which is the model that setModel registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.cbSelectClassRoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTermName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both views, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone matches both masks in executeBindings (0x7
                // and 0x5), so both views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // new change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassRoomInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassRoomInfoBean Model) {
        // Moves the slot-0 observer from the previous bean to this one, so property changes on the
        // new bean reach onFieldChange.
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
        // Only slot 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassRoomInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassRoomInfoBean Model, int fieldId) {
        // Field id 0 means all properties changed, so it is handled like a new model and both
        // views refresh. Id 11 sets the isCheckedView bit, which refreshes only the check box.
        // Other ids return false.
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
            // Because the flags are copied and then cleared inside one lock, a change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        java.lang.String modelName = null;
        com.obnelia.study.bean.ClassRoomInfoBean Model = mModel;

        // Example: after onChangeModel with id 11 the flags are 0x2. 0x2 & 0x7 is nonzero but 0x2
        // & 0x5 is zero, so only isCheckedView is read and applied, and the name text is left as
        // it was.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {
                        if (Model != null) {
                            // read model.name
                            modelName = Model.getName();
                        }
                }
                // With a null model the defaults above apply: the check box becomes unchecked and
                // the name text is set to null.
                if (Model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = Model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectClassRoom, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermName, modelName);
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
