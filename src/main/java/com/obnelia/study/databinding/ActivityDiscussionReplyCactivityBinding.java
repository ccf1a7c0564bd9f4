/*
 * Declares the typed view holder for the discussion reply screen layout: one final field per view
 * with an id, plus a bindable DiscussionInClassBean model. Callers get an instance from one of the
 * inflate or bind factories. Each factory ends in the data binding library's inflation or binding
 * for this one layout. Data then goes in through setModel, whose work is done by the generated
 * subclass.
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
import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Abstract so the data binding runtime can supply the concrete class; each view field is assigned
 * once, in the constructor, and is annotated non-null.
 */
public abstract class ActivityDiscussionReplyCactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final SupperTextView post;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvReplyList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAuthor;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvReplyToTitle;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  /**
   * Backing field for getModel, written by the subclass's setModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected DiscussionInClassBean mModel;

  /**
   * Receives views the subclass has already located and stores them. _localFieldCount is how many
   * observable objects the binding can register listeners for; the subclass passes 1, for the
   * model.
   */
  protected ActivityDiscussionReplyCactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadPortrait, ImageView ivNoData,
      MaterialRatingBar mrbTop, SupperTextView post, SmartRefreshLayout refresh,
      RecyclerView rvReplyList, TitleBar title, SupperTextView tvAuthor, SupperTextView tvLabel,
      SupperTextView tvReplyToTitle, SupperTextView tvTime, View view01, View view02,
      View view03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivNoData = ivNoData;
    this.mrbTop = mrbTop;
    this.post = post;
    this.refresh = refresh;
    this.rvReplyList = rvReplyList;
    this.title = title;
    this.tvAuthor = tvAuthor;
    this.tvLabel = tvLabel;
    this.tvReplyToTitle = tvReplyToTitle;
    this.tvTime = tvTime;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
  }

  /**
   * Abstract so the subclass can register for the bean's change events and schedule a rebind; a
   * null model is accepted.
   */
  public abstract void setModel(@Nullable DiscussionInClassBean model);

  /**
   * Returns whatever setModel last stored, without starting any binding work.
   */
  @Nullable
  public DiscussionInClassBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDiscussionReplyCactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscussionReplyCactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDiscussionReplyCactivityBinding>inflateInternal(inflater, R.layout.activity_discussion_reply_cactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussionReplyCactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscussionReplyCactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDiscussionReplyCactivityBinding>inflateInternal(inflater, R.layout.activity_discussion_reply_cactivity, null, false, component);
  }

  public static ActivityDiscussionReplyCactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussionReplyCactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityDiscussionReplyCactivityBinding)bind(component, view, R.layout.activity_discussion_reply_cactivity);
  }
}
