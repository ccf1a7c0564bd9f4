/*
 * Renders one DiscussionInClassBean as a reply row: author name, content, creation time, a score
 * text, a like-count text, and a fixed minimum rating on mrbTop. Three bits in mDirtyFlags record
 * what changed: 0x1 for a new or wholly changed model, 0x2 for a likeNumber change the bean
 * reports, and 0x4 for a full invalidation. setModel, onFieldChange and invalidateAll only set
 * bits and request a rebind. executeBindings takes the bits, reads just the bean properties they
 * need and writes only the affected views, so a like-count change touches tvLike alone.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDiscussionReplyInClassBindingImpl extends ItemDiscussionReplyInClassBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These six views, at indices 7 to 12, are looked up only by id and receive no bound
        // values. Indices 1 to 6 are the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadPortrait, 7);
        sViewsWithIds.put(R.id.tvDeleteStates, 8);
        sViewsWithIds.put(R.id.btDelete, 9);
        sViewsWithIds.put(R.id.btModifyDiscussion, 10);
        sViewsWithIds.put(R.id.tvReply, 11);
        sViewsWithIds.put(R.id.rvImage, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiscussionReplyInClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total number of mapped views: the root at 0, six bound views at 1 to 6 and six
        // id-only views at 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDiscussionReplyInClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index is cast to the type of the matching parameter. The order must follow
        // the superclass constructor's parameter list, not the order of the indices.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2]
            , (com.obnelia.study.view.NestedRecyclerView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the six bound views once mapBindings has matched
        // them.
        this.mboundView0.setTag(null);
        this.mrbTop.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvLike.setTag(null);
        this.tvRating.setTag(null);
        this.tvReplyToTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x7 and 0x5 tests in executeBindings, so a full
                // invalidation rereads every property. It is also the only bit that applies the
                // fixed minimum rating.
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
        // Field id 0 marks the whole model dirty with 0x1. Field id 15 sets only 0x2, which
        // executeBindings uses to refresh tvLike and nothing else. Any other id returns false.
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
        java.lang.String ModelGetContent = null;
        // These defaults hold when the model is null or the matching bits are clear: 0 likes and
        // null texts.
        int modelLikeNumber = 0;
        java.lang.String ModelGetCreateTime = null;
        java.lang.String modelLikeNumberJavaLangStringTo = null;
        java.lang.String modelScoreJavaLangStringTo = null;
        java.lang.String ModelGetStudentName = null;
        java.lang.Integer modelScore = null;
        java.lang.String ModelGetScoreBooleanParseInt = null;
        boolean modelScoreNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {

                    if (Model != null) {
                        // read model.score
                        modelScore = Model.getScore();
                        // read model.createTime
                        ModelGetCreateTime = Model.getCreateTime();
                        // read model.content
                        ModelGetContent = Model.getContent();
                        // read model.studentName
                        ModelGetStudentName = Model.getStudentName();
                    }

                    // Bits 0x8 and 0x10 are set only on this local copy, never in mDirtyFlags, and
                    // they choose which score text to build. They are set only when 0x5 matched,
                    // so a pass with only 0x2 skips the score entirely.
                    modelScoreNull = (modelScore) == (null);
                    if (modelScoreNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // likeNumber is reread for any of the three bits, because both a new model and a
                // likeNumber change can alter the count.
                if (Model != null) {
                    // read model.likeNumber
                    modelLikeNumber = Model.getLikeNumber();
                }

                // For example, likeNumber 12 gives "赞(12)". A null model leaves the count at 0 and
                // gives "赞(0)".
                modelLikeNumberJavaLangStringTo = ("赞(" + modelLikeNumber) + ")";
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Concatenating the Integer gives, for example, "4分" for a score of 4. This step
                // runs only when the score was non-null.
                modelScoreJavaLangStringTo = modelScore + "分";
        }
        // A null model also leaves the score null, so the placeholder is chosen in that case as
        // well.
        if ((dirtyFlags & 0x5L) != 0) {
                // without a score a placeholder text is shown
                ModelGetScoreBooleanParseInt = modelScoreNull ? "未评分" : modelScoreJavaLangStringTo;
        }
        // These four views depend only on the model object, so a likeNumber change alone (0x2)
        // leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, ModelGetStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, ModelGetScoreBooleanParseInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, ModelGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ModelGetCreateTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // CustomViewProperties.setMinRating receives the constant 1.0f only in passes that
            // include bit 0x4, that is, after invalidateAll. Model changes never call it.
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, 1.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelLikeNumberJavaLangStringTo);
        }
    }
    /**
     * Only bits 0x1, 0x2 and 0x4 are ever stored here. invalidateAll in the constructor overwrites
     * the all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.likeNumber
        flag 2 (0x4L): null
        flag 3 (0x8L): model.score
        flag 4 (0x10L): model.score
        flag mapping end*/
}
