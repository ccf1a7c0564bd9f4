/*
 * Declares the view handles and bindable DiscussionBean model for the item_discussion_detail
 * layout. It also provides static factories that inflate that layout or bind to an already
 * inflated view. A subclass supplies the views through the constructor and implements setModel,
 * and getModel returns mModel, which stays null until assigned. The view set matches the design
 * reply row, except that rvImage is a plain RecyclerView and there is no spacer.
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

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

@SuppressWarnings("unchecked")
public abstract class ItemDiscussionDetailBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btDelete;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SupperTextView tvAuthor;

  @NonNull
  public final SupperTextView tvLike;

  @NonNull
  public final SupperTextView tvReply;

  @NonNull
  public final SupperTextView tvReplyToTitle;

  @NonNull
  public final SupperTextView tvTime;

  @Bindable
  protected DiscussionBean mModel;

  /**
   * Stores the view instances located in the inflated tree. _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected ItemDiscussionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btDelete, ImageView ivHeadPortrait,
      MaterialRatingBar mrbTop, RecyclerView rvImage, SupperTextView tvAuthor,
      SupperTextView tvLike, SupperTextView tvReply, SupperTextView tvReplyToTitle,
      SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.ivHeadPortrait = ivHeadPortrait;
    this.mrbTop = mrbTop;
    this.rvImage = rvImage;
    this.tvAuthor = tvAuthor;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvReplyToTitle = tvReplyToTitle;
    this.tvTime = tvTime;
  }

  /**
   * A null model is allowed by the signature; implementations decide how the views show it.
   */
  public abstract void setModel(@Nullable DiscussionBean model);

  @Nullable
  public DiscussionBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil.getDefaultComponent() as the binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemDiscussionDetailBinding>inflateInternal(inflater, R.layout.item_discussion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row is created detached, with no container layout params.
    return ViewDataBinding.<ItemDiscussionDetailBinding>inflateInternal(inflater, R.layout.item_discussion_detail, null, false, component);
  }

  public static ItemDiscussionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscussionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from item_discussion_detail.
    return (ItemDiscussionDetailBinding)bind(component, view, R.layout.item_discussion_detail);
  }
}
