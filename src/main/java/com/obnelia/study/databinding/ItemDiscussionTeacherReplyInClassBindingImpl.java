/*
 * Binds a DiscussionInClassBean onto a list item: score text, author, avatar, time, content, reply
 * and like counts, a checkbox, and a fixed minimum on a rating bar. setModel (or setVariable with
 * id 16) registers for the bean's change events, marks a dirty bit and asks for a rebind.
 * onFieldChange marks narrower bits when single bean properties are notified. executeBindings
 * takes and clears the bits under the object's lock, then writes only the views those bits cover.
 * The 0x8 bit from invalidateAll is inside every mask tested there, so the first pass after
 * construction fills all views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemDiscussionTeacherReplyInClassBindingImpl extends ItemDiscussionTeacherReplyInClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 10 to 12 have ids but no bound expressions; this table tells mapBindings which
        // slot of the bindings array each one fills, next to the tagged bound views in slots 0 to
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCheck, 10);
        sViewsWithIds.put(R.id.btDelete, 11);
        sViewsWithIds.put(R.id.rvImage, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiscussionTeacherReplyInClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per mapped view, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDiscussionTeacherReplyInClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only the model in slot 0. The casts must
        // follow the parent constructor's parameter order, so slot 11, the view with id btDelete,
        // fills the first view parameter.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[4]
            , (com.obnelia.study.view.NestedRecyclerView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        // mapBindings found these views by their binding tags; once they are held in fields the
        // tags are cleared.
        this.checkbox.setTag(null);
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrbTop.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvLike.setTag(null);
        this.tvRating.setTag(null);
        this.tvReply.setTag(null);
        this.tvReplyToTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the views are filled even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value of the field is replaced.
                // The single 0x8 bit is enough because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setModel, field change or invalidateAll until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id mapped to the model; any other id leaves the binding unchanged and
        // returns false.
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
        // Moves the change listener from the previous model to this one in local slot 0, so the
        // bean's own notifications reach onFieldChange; a null model only drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model variable, id 16, changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.DiscussionInClassBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps bean notifications to dirty bits. Id 0, the whole object, marks 0x1 as setModel does.
     * Id 11 marks 0x2, which only the checkbox read tests, and id 15 marks 0x4, which only the
     * like text tests. Any other id returns false.
     */
    private boolean onChangeModel(com.obnelia.study.bean.DiscussionInClassBean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a change during this pass survive
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelScoreStringJavaLangIntegerNullZeroValueRating = null;
        java.lang.String modelScoreStringJavaLangInteger = null;
        com.obnelia.study.bean.DiscussionInClassBean model = mModel;
        java.lang.String stringValueTvTime = null;
        java.lang.String modelStudentNameAndNumber = null;
        java.lang.String stringValueTvLike = null;
        boolean isCheckedView = false;
        java.lang.String modelContent = null;
        java.lang.String modelStudentAvatar = null;
        boolean modelScoreJavaLangIntegerNull = false;
        java.lang.String stringValueTvReply = null;
        int modelLikeNumber = 0;
        int modelReplyNumber = 0;
        java.lang.Integer modelScore = null;

        // 0xf covers the model bit, both single-field bits and full invalidation. 0x10 and 0x20
        // are left out because they are only set inside this pass.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0x9 is a new model, a whole-object change or full invalidation, so every value
                // except the checkbox state and like count is read again. With a null model they
                // keep their defaults; the reply text becomes the prefix, "0" and ")".
                if ((dirtyFlags & 0x9L) != 0) {

                        if (model != null) {
                            // read model.score
                            modelScore = model.getScore();
                            // read model.createTime
                            stringValueTvTime = model.getCreateTime();
                            // read model.replyNumber
                            modelReplyNumber = model.getReplyNumber();
                            // read model.content
                            modelContent = model.getContent();
                            // read model.studentAvatar
                            modelStudentAvatar = model.getStudentAvatar();
                            // read model.studentNameAndNumber
                            modelStudentNameAndNumber = model.getStudentNameAndNumber();
                        }


                        // read model.score == null
                        modelScoreJavaLangIntegerNull = (modelScore) == (null);
                        // read "评论(" + model.replyNumber
                        stringValueTvReply = ("评论(") + (modelReplyNumber);
                    // Records which branch of the score expression is needed: 0x20 for a null
                    // score, 0x10 otherwise. The score string is then built only when a score
                    // exists. For example, score 7 gives "7" plus the suffix, and a null score
                    // gives the fixed label.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(modelScoreJavaLangIntegerNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }



                        // read ("评论(") + (model.replyNumber) + (")")
                        stringValueTvReply = stringValueTvReply + (")");
                }
                // 0xb adds the 0x2 bit, so a notification under id 11 refreshes the checkbox and
                // nothing else.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (model != null) {
                            // read model.isCheckedView
                            isCheckedView = model.isCheckedView;
                        }
                }
                // 0xd adds the 0x4 bit. A notification under id 15 rebuilds only the like text;
                // likeNumber 5 gives the prefix, "5" and ")".
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.likeNumber
                            modelLikeNumber = model.getLikeNumber();
                        }


                        // read "赞(" + model.likeNumber
                        stringValueTvLike = ("赞(") + (modelLikeNumber);


                        // read ("赞(") + (model.likeNumber) + (")")
                        stringValueTvLike = stringValueTvLike + (")");
                }
        }
        // Set only when the score is non-null, so a null score is never concatenated here.
        if ((dirtyFlags & 0x10L) != 0) {

            // read (model.score) + ("分")
            modelScoreStringJavaLangInteger = (modelScore) + ("分");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // read model.score == null ? "评分" : modelScoreStringJavaLangInteger
            modelScoreStringJavaLangIntegerNullZeroValueRating = ((modelScoreJavaLangIntegerNull) ? ("评分") : (modelScoreStringJavaLangInteger));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isCheckedView);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Avatar, author, rating, reply, content and time are written only on 0x9, so a
            // single-field notification leaves them untouched.
            com.obnelia.study.view.CustomViewProperties.srcByUrlNoDefault(this.ivHeadPortrait, modelStudentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelStudentNameAndNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, modelScoreStringJavaLangIntegerNullZeroValueRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, stringValueTvReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringValueTvTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The minimum rating is a constant, written only when invalidateAll has run.
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, 1.0f);
        }
        // Covers a new model, full invalidation or a notification under id 15.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, stringValueTvLike);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
