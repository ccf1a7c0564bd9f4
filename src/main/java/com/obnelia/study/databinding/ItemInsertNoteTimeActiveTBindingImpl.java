/*
 * Binds an ActiveInsertNoteInfoBean to the note item: its isCheckedView field sets the checkbox,
 * and getNoteTimeString fills tvVideoTime. Unlike the record items, the bean is observed. setModel
 * registers it in local slot 0, change callbacks come back through onFieldChange and
 * onChangeModel, and these set bits in mDirtyFlags. executeBindings then updates only the views
 * whose bits are set. Each read or write of mDirtyFlags is synchronized on the binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemInsertNoteTimeActiveTBindingImpl extends ItemInsertNoteTimeActiveTBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views without expressions are found by id in slots 3 to 8. ckBox (slot 1) and
        // tvVideoTime (slot 2) carry expressions, and the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.ivReview, 5);
        sViewsWithIds.put(R.id.ivEditor, 6);
        sViewsWithIds.put(R.id.ivDeleteNote, 7);
        sViewsWithIds.put(R.id.view01, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInsertNoteTimeActiveTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 9 spans slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInsertNoteTimeActiveTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used by updateRegistration(0, ...) in setModel.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.ckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVideoTime.setTag(null);
        // After the binding markers on ckBox, the root and tvVideoTime are cleared, tagging the
        // root lets bind() on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it passes both the 0x7 and 0x5 masks, so every
                // view is written.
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
        // Id 16 is the only variable; other ids return false without changing anything.
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ActiveInsertNoteInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ActiveInsertNoteInfoBean Model) {
        // Registers this binding as a listener on the new bean in slot 0 and drops the listener on
        // the previous one; a null bean just unregisters. Without this, onFieldChange would never
        // be called.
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
        // A true result tells the base class to schedule a rebind. Slot 0 is the only registered
        // object, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ActiveInsertNoteInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a change id to a dirty bit. Id 0 means the whole bean changed and sets 0x1, so both
     * views update. Id 11 sets 0x2, and any other id is ignored.
     */
    private boolean onChangeModel(com.obnelia.study.bean.ActiveInsertNoteInfoBean Model, int fieldId) {
        switch (fieldId) {
            // whole model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: bit 0x2 alone gives 0x2 & 0x7 = 2, so the checkbox is rewritten, but 0x2 &
            // 0x5 = 0, so getNoteTimeString is neither called nor written.
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a change callback arriving mid-bind sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNoteTimeString = null;
        boolean modelIsCheckedView = false;
        com.obnelia.study.bean.ActiveInsertNoteInfoBean model = mModel;

        // 0x7 is any of the three bits. The inner 0x5 test admits only the whole-model bit and the
        // refresh bit, which avoids calling getNoteTimeString for an id-11 change.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.noteTimeString
                        modelNoteTimeString = model.getNoteTimeString();
                    }
            }

                    // isCheckedView is read as a field, not through a getter. A null model leaves
                    // it false, so the checkbox is cleared.
                    if (model != null) {
                        // read model.isCheckedView
                        modelIsCheckedView = model.isCheckedView;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckBox, modelIsCheckedView);
        }
        // With a null model, null is passed to setText for tvVideoTime.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTime, modelNoteTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model field 11
        flag 2 (0x4L): null
    flag mapping end*/
}
