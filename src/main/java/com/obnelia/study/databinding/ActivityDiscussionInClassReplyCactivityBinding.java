/*
 * Declares the typed view fields and the factory methods for the in-class discussion reply screen,
 * while a subclass supplies the model wiring by implementing setModel. The inflate and bind
 * methods pass R.layout.activity_discussion_in_class_reply_cactivity to ViewDataBinding, which
 * returns the concrete binding, and the public fields give callers direct access to the views,
 * including the nested list binding.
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

public abstract class ActivityDiscussionInClassReplyCactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final SupperTextView post;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAnnexList;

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

  @Bindable
  protected DiscussionInClassBean mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and each view
   * argument is stored as given in its matching final field.
   */
  protected ActivityDiscussionInClassReplyCactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadPortrait, LayoutListLoadNodataBinding list,
      MaterialRatingBar mrbTop, SupperTextView post, SmartRefreshLayout refresh,
      RecyclerView rvAnnexList, TitleBar title, SupperTextView tvAuthor, SupperTextView tvLabel,
      SupperTextView tvReplyToTitle, SupperTextView tvTime, View view01, View view02, View view03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.list = list;
    this.mrbTop = mrbTop;
    this.post = post;
    this.refresh = refresh;
    this.rvAnnexList = rvAnnexList;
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
   * An implementation stores the model and schedules a rebind, so the views change only on the
   * next binding pass.
   */
  public abstract void setModel(@Nullable DiscussionInClassBean Model);

  @Nullable
  public DiscussionInClassBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDiscussionInClassReplyCactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, and attachToRoot decides whether the
    // inflated root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussionInClassReplyCactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscussionInClassReplyCactivityBinding>inflateInternal(inflater, R.layout.activity_discussion_in_class_reply_cactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussionInClassReplyCactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussionInClassReplyCactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscussionInClassReplyCactivityBinding>inflateInternal(inflater, R.layout.activity_discussion_in_class_reply_cactivity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, and the cast inside expects that view to come from this
   * screen's layout.
   */
  public static ActivityDiscussionInClassReplyCactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussionInClassReplyCactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiscussionInClassReplyCactivityBinding)bind(component, view, R.layout.activity_discussion_in_class_reply_cactivity);
  }
}
