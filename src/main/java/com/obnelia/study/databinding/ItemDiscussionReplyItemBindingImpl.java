/*
 * Shows a DiscussionInClassBean as a short reply item, writing a like-count text to tvLike and the
 * creation time to tvTime. The other three views are only looked up by id. Dirty bit 0x1 marks a
 * new or wholly changed model, 0x2 a likeNumber change the bean reports, and 0x4 a full
 * invalidation. executeBindings rebuilds the like text for any of these bits, but reads createTime
 * and updates tvTime only for 0x1 or 0x4.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDiscussionReplyItemBindingImpl extends ItemDiscussionReplyItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 3 to 5 are views kept only for their id. Indices 1 and 2 (tvTime and tvLike)
        // carry bound values, which together with the root makes six mapped views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.tvDeleteStates, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiscussionReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDiscussionReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow the parameter order of the superclass constructor: tv, tvDelete,
        // tvDeleteStates, tvLike, tvTime.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and 0x5 masks, so a full invalidation refreshes both
                // bound views.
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
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DiscussionInClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DiscussionInClassBean Model) {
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
                return onChangeModel((com.obnelia.study.bean.DiscussionInClassBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.DiscussionInClassBean Model, int fieldId) {
        // Field id 15 sets only 0x2, so a likeNumber notification rewrites tvLike and leaves
        // tvTime alone. Ids other than 0 and 15 are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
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
        com.obnelia.study.bean.DiscussionInClassBean Model = mModel;
        int modelLikeNumber = 0;
        java.lang.String ModelGetCreateTime = null;
        java.lang.String modelLikeNumberJavaLangStringTo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (Model != null) {
                        // read model.likeNumber
                        modelLikeNumber = Model.getLikeNumber();
                    }


                    // For example, likeNumber 7 gives "赞(7)". With a null model the count stays 0
                    // and the text is "赞(0)".
                    modelLikeNumberJavaLangStringTo = ("赞(" + modelLikeNumber) + ")";

                    // createTime is read only when the model itself changed or everything was
                    // invalidated. In a pass with only 0x2 it stays null, but tvTime is not
                    // written either, because the 0x5 test below also fails.
                    if ((dirtyFlags & 0x5L) != 0 && Model != null) {
                        // read model.createTime
                        ModelGetCreateTime = Model.getCreateTime();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelLikeNumberJavaLangStringTo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ModelGetCreateTime);
        }
    }
    /**
     * The value is 0x4 right after construction, because invalidateAll overwrites the all-ones
     * initial value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.likeNumber
        flag 2 (0x4L): null
        flag mapping end*/
}
