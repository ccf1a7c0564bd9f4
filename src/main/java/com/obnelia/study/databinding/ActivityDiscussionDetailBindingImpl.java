/*
 * Binds a discussion-detail screen's views to a DiscussionDetailActivityModel. It shows the
 * model's discussionBean (title, author, time, content, reply count and star rating) and its
 * replyPostBean (reply text, a character counter and a star rating). A long of dirty bits records
 * what changed: setModel, change callbacks from the two observed beans and invalidateAll each set
 * bits. executeBindings snapshots and clears those bits under the object lock, then refreshes only
 * the view groups whose bits are set. Three inverse listeners carry user edits the other way,
 * writing the edit text and both ratings back into the beans, and the beans are registered for
 * observation during each binding pass rather than in setModel.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityDiscussionDetailBindingImpl extends ActivityDiscussionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view looked up by id to its slot in the bindings array, so mapBindings places
        // these views at indices 10 to 17, while the constructor reads the remaining views from
        // indices 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.rvImage, 12);
        sViewsWithIds.put(R.id.rvPictureList, 13);
        sViewsWithIds.put(R.id.tvSubmissionDiscussion, 14);
        sViewsWithIds.put(R.id.view01, 15);
        sViewsWithIds.put(R.id.rvDiscussionlist, 16);
        sViewsWithIds.put(R.id.ivNoData, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.replyPostBean.content
            //         is model.replyPostBean.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            com.obnelia.study.model.DiscussionDetailActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                com.obnelia.study.bean.ReplyPostBean modelReplyPostBean = model.replyPostBean;
                // model.replyPostBean != null
                boolean modelReplyPostBeanJavaLangObjectNull = (modelReplyPostBean) != (null);
                if (modelReplyPostBeanJavaLangObjectNull) {
                    modelReplyPostBean.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the mrbTop rating, read as a float from getRating and stored through
     * replyPostBean.setStar.
     */
    private androidx.databinding.InverseBindingListener mrbTopandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.replyPostBean.star
            //         is model.replyPostBean.setStar((float) callbackArg_0)
            float callbackArg_0 = mrbTop.getRating();
            com.obnelia.study.model.DiscussionDetailActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                com.obnelia.study.bean.ReplyPostBean modelReplyPostBean = model.replyPostBean;
                // model.replyPostBean != null
                boolean modelReplyPostBeanJavaLangObjectNull = (modelReplyPostBean) != (null);
                if (modelReplyPostBeanJavaLangObjectNull) {
                    modelReplyPostBean.setStar(((float) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the mrbTop2 rating into model.discussionBean rather than the reply bean, so rating
     * this bar changes the discussion's star value.
     */
    private androidx.databinding.InverseBindingListener mrbTop2androidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.discussionBean.star
            //         is model.discussionBean.setStar((float) callbackArg_0)
            float callbackArg_0 = mrbTop2.getRating();
            com.obnelia.study.model.DiscussionDetailActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                com.obnelia.study.bean.DiscussionBean modelDiscussionBean = model.discussionBean;
                // model.discussionBean != null
                boolean modelDiscussionBeanJavaLangObjectNull = (modelDiscussionBean) != (null);
                if (modelDiscussionBeanJavaLangObjectNull) {
                    modelDiscussionBean.setStar(((float) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityDiscussionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, one for each index from 0 to 17 read in the private constructor, and
        // fills them by walking the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for discussionBean and slot 1 for
        // replyPostBean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obnelia.study.view.SwipeEditText) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[6]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags drops the markers that mapBindings used to locate each bound view, and
        // the root tag is then set to this binding.
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.obnelia.study.view.SupperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mrbTop.setTag(null);
        this.mrbTop2.setTag(null);
        this.tvAllLabel.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvContent.setTag(null);
        this.tvDiscussionTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass fills every view and also attaches the
        // three inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask tested in
                // executeBindings (0x1f, 0x15, 0x1e and 0x16).
                mDirtyFlags = 0x10L;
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
            setModel((com.obnelia.study.model.DiscussionDetailActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.DiscussionDetailActivityModel Model) {
        // Stores the model and marks bit 0x4 without registering anything; the next
        // executeBindings pass reads both beans and moves observation slots 0 and 1 onto the new
        // model's beans.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the framework
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDiscussionBean(((com.obnelia.study.bean.DiscussionBean) object), fieldId);
            case 1 :
                return onChangeModelReplyPostBean(((com.obnelia.study.bean.ReplyPostBean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModelDiscussionBean(com.obnelia.study.bean.DiscussionBean ModelDiscussionBean, int fieldId) {
        // fieldId 0 means the whole bean changed and sets 0x1, which lies in mask 0x15 and
        // refreshes every discussion view; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReplyPostBean(com.obnelia.study.bean.ReplyPostBean ModelReplyPostBean, int fieldId) {
        // fieldId 0 sets 0x2, which refreshes the reply text, the counter and the rating; fieldId
        // 5 sets 0x8, which is in mask 0x1e but not in 0x16, so it refreshes the text and counter
        // but leaves mrbTop's rating alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means that a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.obnelia.study.model.DiscussionDetailActivityModel model = mModel;
        // These defaults apply when the model or a bean is null: null strings, 0f ratings and 0
        // for the visibility value, which equals View.VISIBLE.
        java.lang.String modelReplyPostBeanContent = null;
        com.obnelia.study.bean.DiscussionBean modelDiscussionBean = null;
        java.lang.String modelDiscussionBeanCreateTime = null;
        float modelReplyPostBeanStar = 0f;
        float modelDiscussionBeanStar = 0f;
        java.lang.Integer modelDiscussionBeanReplyNumber = null;
        java.lang.String modelDiscussionBeanContent = null;
        int modelDiscussionBeanStarDisplay = 0;
        int modelReplyPostBeanContentLength = 0;
        // "于" + createTime + "发表"
        java.lang.String modelDiscussionBeanJavaLangStr2 = null;
        java.lang.String modelDiscussionBeanTitle = null;
        com.obnelia.study.bean.ReplyPostBean modelReplyPostBean = null;
        // "全部回复(" + replyNumber + ")"
        java.lang.String modelDiscussionBeanJavaLangStr = null;
        java.lang.String modelDiscussionBeanUserName = null;
        java.lang.String modelReplyPostBeanContentLengthJavaLangStr300 = null;

        // Bit map: 0x1 is a discussionBean change, 0x2 a replyPostBean change, 0x4 a model set,
        // 0x8 a change to replyPostBean field 5 and 0x10 an invalidate-all; 0x1f matches any of
        // them.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {

                        if (model != null) {
                            modelDiscussionBean = model.discussionBean;
                        }
                        // Re-registers slot 0 on every matching pass with the current bean, or
                        // with null, so onFieldChange hears from the bean the model holds now.
                        updateRegistration(0, modelDiscussionBean);

                        if (modelDiscussionBean != null) {
                            modelDiscussionBeanStar = modelDiscussionBean.getStar();
                            modelDiscussionBeanStarDisplay = modelDiscussionBean.getStarDisplay();
                            modelDiscussionBeanTitle = modelDiscussionBean.getTitle();
                            modelDiscussionBeanUserName = modelDiscussionBean.getUserName();
                            modelDiscussionBeanCreateTime = modelDiscussionBean.getCreateTime();
                            modelDiscussionBeanReplyNumber = modelDiscussionBean.getReplyNumber();
                            modelDiscussionBeanContent = modelDiscussionBean.getContent();
                        }

                    // Java string concatenation turns a null createTime or replyNumber into the
                    // text null, which happens for example when the model has no discussionBean.
                    modelDiscussionBeanJavaLangStr2 = "于" + modelDiscussionBeanCreateTime + "发表";
                    modelDiscussionBeanJavaLangStr = "全部回复(" + modelDiscussionBeanReplyNumber + ")";
                }

                if ((dirtyFlags & 0x1eL) != 0) {

                        if (model != null) {
                            modelReplyPostBean = model.replyPostBean;
                        }
                        // Slot 1 follows the current replyPostBean in the same way that slot 0
                        // follows discussionBean.
                        updateRegistration(1, modelReplyPostBean);

                        if (modelReplyPostBean != null) {
                            modelReplyPostBeanContent = modelReplyPostBean.getContent();
                        }
                        if (modelReplyPostBeanContent != null) {
                            modelReplyPostBeanContentLength = modelReplyPostBeanContent.length();
                        }

                    // The counter is the content length over 300; for example, 12 characters give
                    // 12/300, and null content gives 0/300.
                    modelReplyPostBeanContentLengthJavaLangStr300 = modelReplyPostBeanContentLength + "/300";

                    // The star is read only for bits 0x2, 0x4 or 0x10, so a change to field 5
                    // alone (0x8) skips it, and mrbTop is not updated below on that pass either.
                    if ((dirtyFlags & 0x16L) != 0 && modelReplyPostBean != null) {
                            modelReplyPostBeanStar = modelReplyPostBean.getStar();
                    }
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, modelReplyPostBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelReplyPostBeanContentLengthJavaLangStr300);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These listeners are attached only on an invalidate-all pass, so a model swap keeps
            // the ones already installed; because each listener reads mModel when it fires, it
            // writes into the current model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mrbTop, null, mrbTopandroidRatingAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mrbTop2, null, mrbTop2androidRatingAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mrbTop, (float) modelReplyPostBeanStar);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // starDisplay goes straight to setVisibility, so it must hold View.VISIBLE, INVISIBLE
            // or GONE; with no discussionBean, the default of 0 keeps the bar visible.
            this.mrbTop2.setVisibility(modelDiscussionBeanStarDisplay);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mrbTop2, (float) modelDiscussionBeanStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllLabel, modelDiscussionBeanJavaLangStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelDiscussionBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelDiscussionBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscussionTitle, modelDiscussionBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelDiscussionBeanJavaLangStr2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
