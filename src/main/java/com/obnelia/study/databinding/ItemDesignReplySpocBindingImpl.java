/*
 * Binds one DiscussionBean to the reply row: it locates the row's views, watches the model, and on
 * each rebind copies the author, title, time, star rating and formatted like and reply counts into
 * them. State flows through mDirtyFlags. setModel, model notifications and invalidateAll set bits,
 * requestRebind schedules a pass, and executeBindings takes and clears the bits under the same
 * lock before touching views. The rating bar also writes back: a user change to the stars is
 * copied into the model through the inverse listener, which is attached only on a full-refresh
 * pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDesignReplySpocBindingImpl extends ItemDesignReplySpocBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression come after the bound ones, in slots 7
        // to 10 of the 11-slot array that mapBindings fills. Slots 0 to 6 hold the root and the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadPortrait, 7);
        sViewsWithIds.put(R.id.btDelete, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.rvImage, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reads the bar's current rating and stores it through setStar, so the model follows the user.
     * With no model set, the change is dropped.
     */
    private androidx.databinding.InverseBindingListener mrbTopandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.star
            float modelStar = mrbTop.getRating();
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.bean.DiscussionBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setStar(((float) (modelStar)));
            }
        }
    };
    /**
     * Starts with all bits set and is replaced by invalidateAll in the constructor. Bit 0x1 marks
     * a model change, and bit 0x2 a full refresh that also installs the one-time rating bar setup.
     */
    private long mDirtyFlags = -1L;
    public ItemDesignReplySpocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDesignReplySpocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the model. The array indices must
        // match the slot numbers, e.g. btDelete comes from slot 8, mrbTop from slot 2 and tvAuthor
        // from slot 1.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2]
            , (com.obnelia.study.view.NestedRecyclerView) bindings[10]
            , (android.widget.Space) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the placeholder tags by which mapBindings located the bound views, before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mrbTop.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvLike.setTag(null);
        this.tvReply.setTag(null);
        this.tvReplyToTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings runs both the model pass and the one-time
        // rating setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because executeBindings tests the
                // 0x3 mask, so 0x2 alone triggers every model-driven update as well.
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
        // Id 16 is the same id that setModel announces through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DiscussionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.DiscussionBean Model) {
        // Registers the new model in observable slot 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable changed, then schedules a rebind
        // instead of binding at once.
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
        // Only fieldId 0 marks the row dirty and returns true. Notifications under any other field
        // id return false and cause no rebind.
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
            // Flags are taken and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.DiscussionBean model = mModel;
        int modelStarDisplay = 0;
        java.lang.String tvLikeStringLikeNumber = null;
        java.lang.Integer modelLikeNumber = null;
        java.lang.String modelCreateTime = null;
        float modelStar = 0f;
        java.lang.String modelTitle = null;
        java.lang.String tvReplyStringReplyNumber = null;
        java.lang.String tvLike = null;
        java.lang.Integer modelReplyNumber = null;
        java.lang.String modelUserName = null;
        java.lang.String tvReply = null;

        // Counts are formatted once per pass: a replyNumber of 3 gives 回复(3) and a likeNumber of
        // 12 gives 赞(12). A null count, including the null-model case, concatenates as the text
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: texts become null, the rating 0
                // and the visibility 0, which is View.VISIBLE.
                if (model != null) {
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.star
                    modelStar = model.getStar();
                    // read model.replyNumber
                    modelReplyNumber = model.getReplyNumber();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.likeNumber
                    modelLikeNumber = model.getLikeNumber();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.starDisplay
                    modelStarDisplay = model.getStarDisplay();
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

        if ((dirtyFlags & 0x3L) != 0) {

            // starDisplay is passed straight through as a View visibility constant, so the model
            // decides whether the rating bar shows.
            this.mrbTop.setVisibility(modelStarDisplay);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mrbTop, modelStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, tvLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, tvReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
        }
        // Runs only when bit 0x2 is set, such as the constructor's first pass, not on plain model
        // changes. The minimum rating and listeners are therefore installed once per
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes a fixed minimum of 1.0f to the custom rating bar adapter.
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, 1.0f);
            // The first listener argument is null, so only the inverse listener that copies
            // ratings into the model is attached.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mrbTop, null, mrbTopandroidRatingAttrChanged);
        }
    }

}
