/*
 * Exposes the views of the discussion-detail layout as typed final fields and holds one bindable
 * model for it. The static factories either inflate that layout or bind an already inflated view,
 * passing the layout resource id to the ViewDataBinding base and casting the result to this type.
 * The forms without a component argument fill in the default binding component, while the
 * overloads that take one are deprecated. Callers then supply data through setModel, which a
 * concrete subclass implements, and read it back with getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.model.DiscussionDetailActivityModel;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActivityDiscussionDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SwipeEditText etContent;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final MaterialRatingBar mrbTop;
    @NonNull
    public final MaterialRatingBar mrbTop2;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvDiscussionlist;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final RecyclerView rvPictureList;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final SupperTextView tvAllLabel;
    @NonNull
    public final SupperTextView tvAuthor;
    @NonNull
    public final SupperTextView tvContent;
    @NonNull
    public final SupperTextView tvDiscussionTitle;
    @NonNull
    public final SupperTextView tvSubmissionDiscussion;
    @NonNull
    public final SupperTextView tvTime;
    @NonNull
    public final View view01;
    // variables
    @Bindable
    protected DiscussionDetailActivityModel mModel;

    protected ActivityDiscussionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeEditText etContent
        , ImageView ivNoData
        , MaterialRatingBar mrbTop
        , MaterialRatingBar mrbTop2
        , SmartRefreshLayout refresh
        , RecyclerView rvDiscussionlist
        , RecyclerView rvImage
        , RecyclerView rvPictureList
        , TitleBar title
        , SupperTextView tvAllLabel
        , SupperTextView tvAuthor
        , SupperTextView tvContent
        , SupperTextView tvDiscussionTitle
        , SupperTextView tvSubmissionDiscussion
        , SupperTextView tvTime
        , View view01
    ) {
        // The base class receives the root view and the count of observed local fields before the
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivNoData = ivNoData;
        this.mrbTop = mrbTop;
        this.mrbTop2 = mrbTop2;
        this.refresh = refresh;
        this.rvDiscussionlist = rvDiscussionlist;
        this.rvImage = rvImage;
        this.rvPictureList = rvPictureList;
        this.title = title;
        this.tvAllLabel = tvAllLabel;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvDiscussionTitle = tvDiscussionTitle;
        this.tvSubmissionDiscussion = tvSubmissionDiscussion;
        this.tvTime = tvTime;
        this.view01 = view01;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is stored and when the layout's
     * expressions are refreshed. A null model is accepted.
     */
    public abstract void setModel(@Nullable DiscussionDetailActivityModel Model);

    @Nullable
    public DiscussionDetailActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated layout is
        // added to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDiscussionDetailBinding)inflateInternal(inflater, com.obnelia.study.R.layout.activity_discussion_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is not attached anywhere and gets no
        // layout params from a parent.
        return (ActivityDiscussionDetailBinding)inflateInternal(inflater, com.obnelia.study.R.layout.activity_discussion_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDiscussionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscussionDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding by this layout id, and the cast expects the view to
        // have been inflated from this same layout.
        return (ActivityDiscussionDetailBinding)bind(bindingComponent, view, com.obnelia.study.R.layout.activity_discussion_detail);
    }
}
