/*
 * Binds one brain-storm reply row: it copies a reply bean's student name, score string, content
 * and creation time into four text views. setModel stores the bean and marks it dirty,
 * invalidateAll marks a full refresh, and an observed whole-object change on the bean also marks
 * it dirty. Each path ends in requestRebind. executeBindings later reads the dirty bits under a
 * lock, clears them and pushes the values to the views. The bits in mDirtyFlags are the state
 * shared between the threads that mark changes and the pass that applies them.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemBrainStormReplyContentBindingImpl extends ItemBrainStormReplyContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that only need a reference take slots 5 to 9 of the bindings array. Slot 0 is the
        // root and slots 1 to 4 are the four text views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadPortrait, 5);
        sViewsWithIds.put(R.id.btDelete, 6);
        sViewsWithIds.put(R.id.tvLike, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.rvImage, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBrainStormReplyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the bindings array for slots 0 to 9. It must be enlarged if a slot index
        // above 9 is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBrainStormReplyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Only slot 0 exists, and setModel registers the
        // bean in it.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.NestedRecyclerView) bindings[9]
            , (android.widget.Space) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvReply.setTag(null);
        this.tvReplyToTitle.setTag(null);
        this.tvTime.setTag(null);
        // Attaching the binding to the root comes before invalidateAll, and all view fields are
        // assigned by then, so the first rebind can reach every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending model bit. Nothing is lost,
                // because executeBindings treats 0x2 and 0x1 alike under the mask 0x3.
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
        // 16: binding variable id of "model"
        if (16 == variableId) {
            // A variable of another type throws ClassCastException here; only id 16 is accepted,
            // and every other id returns false.
            setModel((com.obnelia.study.bean.BrainStormShowAnswerInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.BrainStormShowAnswerInfoListBean Model) {
        // Registering the new bean in slot 0 routes its property-change callbacks to onFieldChange
        // with localFieldId 0.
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
                return onChangeModel((com.obnelia.study.bean.BrainStormShowAnswerInfoListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.BrainStormShowAnswerInfoListBean Model, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that a rebind is needed; changes to single properties fall
            // through to false and leave the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a change marked while the views are
        // being updated sets fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        java.lang.String modelCreateTime = null;
        com.obnelia.study.bean.BrainStormShowAnswerInfoListBean model = mModel;
        java.lang.String modelScoreString = null;
        java.lang.String modelStudentName = null;

        // For example, right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so all
        // four texts are written. A later setModel gives 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, so the text views are given null
                // rather than keeping their old text.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.scoreString
                    modelScoreString = model.getScoreString();
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, modelScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
