/*
 * Binds one discussion entry onto a row of views: an avatar image, the author name, like and reply
 * counters, the content text, the time and a rating bar. Setting a model registers it as
 * observable slot 0 and sets dirty bit 0x1, and a whole-object property change on that model sets
 * the same bit. The constructor's invalidateAll sets bit 0x2. Each of these requests a rebind, and
 * executeBindings later takes and clears the bits under the object lock, reads each model getter
 * once and pushes the values to the views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDiscussionDetailBindingImpl extends ItemDiscussionDetailBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped to fixed slots in the bindings
     * array; slots 8 and 9 are the delete button and the image list handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btDelete, 8);
        sViewsWithIds.put(R.id.rvImage, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiscussionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: slot 0 is the root, slots 1 to 7 are the bound views found
        // through their tags, and slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDiscussionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setModel uses for the
        // model.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        // mapBindings finds the bound views through their tags, so each tag is reset to null once
        // the array has been filled.
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrbTop.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvLike.setTag(null);
        this.tvReply.setTag(null);
        this.tvReplyToTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit so the first pass fills every view, even before any model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value, so only bit 0x2 stays set
                // until a model arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for the model or the initial pass, means executeBindings still
            // has work to do.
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
            // Any other variable id is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DiscussionBean Model) {
        // Moves the slot-0 observer from the old model to the new one, so later property changes
        // on it reach onFieldChange.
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
                // Slot 0 is the only registered slot, so any other id falls through to false.
                return onChangeModel((com.obnelia.study.bean.DiscussionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.DiscussionBean Model, int fieldId) {
        // field id 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single named property returns false and marks nothing, so it does not
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setModel that runs during this pass sets
            // its bit again and gets a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.DiscussionBean model = mModel;
        java.lang.String modelUserName = null;
        java.lang.Integer modelReplyNumber = null;
        java.lang.String modelReplyNumberToString = null;
        java.lang.String modelLikeNumberToString = null;
        java.lang.Integer modelLikeNumber = null;
        java.lang.String modelCreateTime = null;
        java.lang.String modelUserAvatar = null;
        java.lang.String modelContent = null;

        // Mask 0x3 also covers the initial pass, so the labels are built even with a null model.
        // For example, replyNumber 12 yields the reply prefix followed by "12)", while a null
        // model or a null count yields the prefix followed by "null)".
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.replyNumber
                    modelReplyNumber = model.getReplyNumber();
                    // read model.likeNumber
                    modelLikeNumber = model.getLikeNumber();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                    // read model.content
                    modelContent = model.getContent();
                }


                // read ("回复(") + (model.replyNumber)
                modelReplyNumberToString = ("回复(") + (modelReplyNumber);
                // read ("回复(") + (model.replyNumber) + (")")
                modelReplyNumberToString = modelReplyNumberToString + (")");


                // read ("赞(") + (model.likeNumber)
                modelLikeNumberToString = ("赞(") + (modelLikeNumber);
                // read ("赞(") + (model.likeNumber) + (")")
                modelLikeNumberToString = modelLikeNumberToString + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar URL to the project's own adapter; a null model sends a null URL.
            com.obnelia.study.view.CustomViewProperties.srcByUrlNoDefault(this.ivHeadPortrait, modelUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelLikeNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, modelReplyNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when invalidateAll has set bit 0x2, because setModel never sets that bit,
            // so the minimum rating of 1 is not reapplied on model changes.
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, 1f);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
