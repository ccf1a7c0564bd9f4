/*
 * Binds a DiscussionBean to the item_discussion row, writing author, type label, title, creation
 * time and formatted like and reply counts into text views on each rebind. setModel and
 * notifications from the observed model OR bits into mDirtyFlags and request a pass.
 * executeBindings takes and clears the bits under a lock, reads every model field in one go and
 * then sets the texts. There are no two-way views and no one-time setup, so bit 0x2 only forces a
 * full refresh.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDiscussionBindingImpl extends ItemDiscussionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvImage and view01 carry ids but no expressions, so they fill slots 7 and 8, after the
        // root and the six bound views in slots 0 to 6 of the nine-slot array.
        sViewsWithIds.put(R.id.rvImage, 7);
        sViewsWithIds.put(R.id.view01, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound text view with no id, reachable only through this field; it shows the model's creation
     * time.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView4;
    private long mDirtyFlags = -1L;
    public ItemDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: author is slot 3, ivLabel slot 1, tvTitle slot 2, tvReply slot 5
        // and tvLike slot 6.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.author.setTag(null);
        this.ivLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.obnelia.study.view.SupperTextView) bindings[4];
        // Each bound view's placeholder tag is cleared before setRootTag stores this binding on
        // the root.
        this.mboundView4.setTag(null);
        this.tvLike.setTag(null);
        this.tvReply.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills the texts even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 16 matches the id that setModel passes to notifyPropertyChanged; other ids return
        // false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DiscussionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.DiscussionBean Model) {
        // Registers the new model in observable slot 0, so its change notifications come back
        // through onFieldChange.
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
                return onChangeModel((com.obnelia.study.bean.DiscussionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.DiscussionBean Model, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true. Notifications under other field ids
        // are ignored and do not rebind.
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
            // Reading and clearing under the lock means changes arriving mid-pass leave fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelReplyNumber = null;
        com.obnelia.study.bean.DiscussionBean model = mModel;
        java.lang.Integer modelLikeNumber = null;
        java.lang.String tvLike = null;
        java.lang.String tvReply = null;
        java.lang.String modelDiscussTypeView = null;
        java.lang.String modelTitle = null;
        java.lang.String tvReplyStringReplyNumber = null;
        java.lang.String modelCreateTime = null;
        java.lang.String tvLikeStringLikeNumber = null;
        java.lang.String modelUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every text and both counts null.
                if (model != null) {
                    // read model.replyNumber
                    modelReplyNumber = model.getReplyNumber();
                    // read model.likeNumber
                    modelLikeNumber = model.getLikeNumber();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.discussTypeView
                    modelDiscussTypeView = model.getDiscussTypeView();
                    // read model.userName
                    modelUserName = model.getUserName();
                }


                // read ("回复(") + (modelReplyNumber)
                tvReplyStringReplyNumber = ("回复(") + (modelReplyNumber);
                // read ("赞(") + (modelLikeNumber)
                tvLikeStringLikeNumber = ("赞(") + (modelLikeNumber);


                // read ((("回复(") + (modelReplyNumber)) + (")"))
                tvReply = ((tvReplyStringReplyNumber) + (")"));
                // read ((("赞(") + (modelLikeNumber)) + (")"))
                tvLike = ((tvLikeStringLikeNumber) + (")"));
        }

        // Both bits lead to the same full text update. For example, replyNumber 7 and likeNumber 0
        // show 回复(7) and 赞(0), and a null count shows as null inside the brackets.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLabel, modelDiscussTypeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, tvLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, tvReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }

}
