/*
 * Fills the discussion list item from a DiscussionBean: author name, type label, creation time and
 * a formatted reply count. setModel registers the bean as observed field 0, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the flags under the lock, reads the bean if either bit is set, and pushes the four strings to
 * their text views. Views listed in the id table are handed to the base class but never written
 * here.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemDiscussionTBindingImpl extends ItemDiscussionTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 have no entry; those views are located by their layout binding tags, which
        // the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rvImage, 6);
        sViewsWithIds.put(R.id.view01, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;

    public ItemDiscussionTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four tagged views and the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDiscussionTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags left by the layout turns these into plain views once mapping is done.
        this.author.setTag(null);
        this.ivLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; the model bit stays clear, but the 0x3 test
                // in executeBindings still fires.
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DiscussionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DiscussionBean Model) {
        // Moves the observer from any earlier model to this one, so changes in the old bean stop
        // marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its model property changed, using the same id 16 as
        // setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other local field id falls through to false.
                return onChangeModel((com.obnelia.study.bean.DiscussionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.DiscussionBean Model, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change marks the model dirty; a change to one named
                    // property returns false and causes no rebind.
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
            // Taking a snapshot and clearing under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelReplyNumber = 0;
        java.lang.String modelDiscussTypeView = null;
        java.lang.String modelUserName = null;
        com.obnelia.study.bean.DiscussionBean model = mModel;
        java.lang.String modelCreateTime = null;
        java.lang.String stringValueOfModelReplyNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: the three texts are given null and the
                // reply text becomes "回复(0)".
                if (model != null) {
                    // read model.replyNumber
                    modelReplyNumber = model.getReplyNumber();
                    // read model.discussTypeView
                    modelDiscussTypeView = model.getDiscussTypeView();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }


                // read String.valueOf(model.replyNumber)
                stringValueOfModelReplyNumber = java.lang.String.valueOf(modelReplyNumber);


                // read ("回复(") + (String.valueOf(model.replyNumber)) + (")")
                stringValueOfModelReplyNumber = ("回复(") + (stringValueOfModelReplyNumber) + (")");
        }
        // Uses the same mask as the read above, so the views are written on every pass that read
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLabel, modelDiscussTypeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, stringValueOfModelReplyNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
