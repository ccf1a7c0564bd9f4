/*
 * Implements the task item binding: it fills the checkbox and two text views from a TaskInfoBean
 * and records what changed as bits in mDirtyFlags. setModel and change notifications from the
 * observed bean OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and rewrites only the views whose bits are set. Bit 0x1
 * marks a new or wholly changed model, 0x2 a change reported with fieldId 11, and 0x4 the full
 * refresh set by invalidateAll.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.TaskInfoBean;

public class ItemTaskInfolBindingImpl extends ItemTaskInfolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvTaskTypeFlag is located by id, into slot 4; slots 0 to 3 come from the layout's
        // binding tags, which the constructor clears afterward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskTypeFlag, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTaskInfolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all five views into an array first, because the super constructor call must
        // come first and already needs them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTaskInfolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even while the
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both masks 0x7 and 0x5, so every view
                // is rewritten on the next pass.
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
        // 16 is the variable id routed to setModel; any other id is ignored and reported as not
        // set.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TaskInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TaskInfoBean Model) {
        // Moves the change listener from the previous bean to this one in local field slot 0, so
        // onFieldChange receives its notifications.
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
                return onChangeModel((TaskInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TaskInfoBean Model, int fieldId) {
        // fieldId 0 means the whole bean changed and sets 0x1, which refreshes all three views;
        // fieldId 11 sets only 0x2; other ids return false and leave the flags untouched.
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
            // Copying and zeroing under the lock means changes arriving during the view updates
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        java.lang.String modelExamName = null;
        com.obnelia.study.bean.TaskInfoBean model = mModel;
        java.lang.String modelTypeString = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model the locals keep their defaults, so the texts become null
                    // and the box unchecked.
                    if (model != null) {
                        // read model.examName
                        modelExamName = model.getExamName();
                        // read model.typeString
                        modelTypeString = model.getTypeString();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.isCheckedView
                        modelIsCheckedView = model.isCheckedView;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        // Example: after only a fieldId 11 notification, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero,
        // so the box above is updated, while 0x2 & 0x5 is zero, so both texts are left as they
        // are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, modelExamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, modelTypeString);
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
