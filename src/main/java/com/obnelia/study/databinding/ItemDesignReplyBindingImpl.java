/*
 * Binds a DiscussionBean to a reply item in both directions. Model values flow into five text
 * views and a rating bar whenever bit 0x1 (model set or wholly changed) or bit 0x2 (full
 * invalidation) is raised, and executeBindings takes those bits under the object's lock. In the
 * other direction, an inverse listener on the rating bar copies each new rating back into the
 * model's star value. The listener and the bar's minimum rating are installed only on a pass that
 * carries bit 0x2, and the constructor's call to invalidateAll ensures this for the first pass.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDesignReplyBindingImpl extends ItemDesignReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadPortrait, 7);
        sViewsWithIds.put(R.id.btDelete, 8);
        sViewsWithIds.put(R.id.space, 9);
        // These four views carry no expressions, so they are found by id into slots 7 to 10.
        sViewsWithIds.put(R.id.rvImage, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mrbTopRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the bar's rating changes: it reads the current rating and stores it through
        // setStar. This keeps the model's star equal to what the bar shows.
        @Override
        public void onChange() {
            // Inverse of model.star
            float modelStar = mrbTop.getRating();
            // model
            com.obnelia.study.bean.DiscussionBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // The model is read from the field at the moment the event fires. If none is set, the
            // rating stays only on the view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setStar(((float) (modelStar)));
            }
        }
    };

    public ItemDesignReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, six views with expressions in slots 1 to 6, and the four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDesignReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Examples of the slot mapping: tvAuthor is slot 1, mrbTop is slot 2, tvTime is slot 3 and
        // btDelete is slot 8.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Space) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrbTop.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvLike.setTag(null);
        this.tvReply.setTag(null);
        this.tvReplyToTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. The next pass then rewrites the values and
                // installs the rating bar's listener and minimum again.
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
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DiscussionBean) variable);
        }
        else {
            // Variables other than id 16 are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DiscussionBean Model) {
        // Moves change tracking to the new model as local field 0. Only bit 0x1 is raised, so the
        // rating listener is not installed again for a new model.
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
    /**
     * Only whole-object notices (field id 0) cause a rebind. A notice naming one property returns
     * false and leaves the views as they are.
     */
    private boolean onChangeModel(com.obnelia.study.bean.DiscussionBean Model, int fieldId) {
        // 0: whole object changed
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
        // The copy and reset happen under the lock, so changes that arrive during this pass keep
        // their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        java.lang.Integer modelLikeNumber = null;
        // model.starDisplay
        int modelStarDisplay = 0;
        java.lang.String modelCreateTime = null;
        // model
        com.obnelia.study.bean.DiscussionBean Model = mModel;
        // model.star
        float modelStar = 0.0f;
        java.lang.Integer modelReplyNumber = null;
        java.lang.String modelReplyNumberReplyReplySb20 = null;
        java.lang.String modelLikeNumberLikeLikeSb26 = null;
        java.lang.String modelTitle = null;
        java.lang.String modelReplyNumberReplyReplySb20Model = null;
        java.lang.String modelLikeNumberLikeLikeSb26Model = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings and counts stay null, the star stays 0.0f and
                // starDisplay stays 0.
                if (Model != null) {
                    // read model.userName
                    modelUserName = Model.getUserName();
                    // read model.createTime
                    modelCreateTime = Model.getCreateTime();
                    // read model.star
                    modelStar = Model.getStar();
                    // read model.replyNumber
                    modelReplyNumber = Model.getReplyNumber();
                    // read model.title
                    modelTitle = Model.getTitle();
                    // read model.likeNumber
                    modelLikeNumber = Model.getLikeNumber();
                    // read model.starDisplay
                    modelStarDisplay = Model.getStarDisplay();
                }


                // read ("回复(") + (model.replyNumber)
                modelReplyNumberReplyReplySb20 = ("回复(") + (modelReplyNumber);
                // read ("赞(") + (model.likeNumber)
                modelLikeNumberLikeLikeSb26 = ("赞(") + (modelLikeNumber);


                // read (("回复(") + (model.replyNumber)) + (")")
                modelReplyNumberReplyReplySb20Model = (modelReplyNumberReplyReplySb20) + (")");
                // read (("赞(") + (model.likeNumber)) + (")")
                modelLikeNumberLikeLikeSb26Model = (modelLikeNumberLikeLikeSb26) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // starDisplay is passed straight to setVisibility, so it must hold a View visibility
            // constant. The 0 left by a null model equals View.VISIBLE.
            this.mrbTop.setVisibility(modelStarDisplay);
            // On the first pass this runs before setListeners below, so the initial rating is
            // applied before the inverse listener is attached.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mrbTop, modelStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelUserName);
            // Both counts are built as a fixed prefix, the number and ")". For example, likeNumber
            // 12 gives the prefix, then 12, then ")". Java concatenation turns a null Integer into
            // the text null, so a missing count shows that word between the prefix and the
            // parenthesis.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelLikeNumberLikeLikeSb26Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, modelReplyNumberReplyReplySb20Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
        }
        // Bit 0x2 is set only by invalidateAll, so this block runs on the first pass and after
        // later full invalidations, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes a minimum rating of 1.0f to the project's custom property helper.
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, 1.0f);
            // No extra rating listener is passed, only the inverse one that writes ratings back to
            // the model.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mrbTop, null, mrbTopRatingAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
