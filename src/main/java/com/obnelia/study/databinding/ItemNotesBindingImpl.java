/*
 * Fills the notes list item from a NotesBean. setModel records the model and sets bit 0x1.
 * executeBindings copies the title text, content and creation time into tvTitle, tvContent and the
 * text view held in slot 3. mDirtyFlags is guarded by synchronized(this), with 0x1 for a new or
 * changed model and 0x2 for a full refresh, and executeBindings takes and clears it in one step.
 * Change reports from the model with field id 0 arrive through onFieldChange and set the same bit.
 * A null model writes null text into all three views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemNotesBindingImpl extends ItemNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the head portrait has no bound value, so it alone gets a fixed slot, index 4.
        sViewsWithIds.put(R.id.ivHeadPortrait, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The creation-time text view has no public field, so this class keeps its own reference.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;

    public ItemNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the title at 1, the content at 2, the creation time at 3 and
        // the head portrait at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single observable slot the model uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first pass writes the text views even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.NotesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.NotesBean Model) {
        // Moves the observer from any earlier model to this one under slot 0; null leaves nothing
        // observed.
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
                return onChangeModel((com.obnelia.study.bean.NotesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.NotesBean Model, int fieldId) {
        // Only field id 0 marks the model dirty; other ids return false and cause no rebind.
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
        synchronized(this) {
            // Takes and clears the flags together, so a change made during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContext = null;
        java.lang.String modelTitleText = null;
        java.lang.String modelCreateTime = null;
        com.obnelia.study.bean.NotesBean model = mModel;

        // Either bit triggers all three getters; for example, flags 0x2 with a model present
        // reload every text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.Context
                    modelContext = model.getContext();
                    // read model.titleText
                    modelTitleText = model.getTitleText();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setText when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
