/*
 * Holds typed references to the views of the courseware reply layout and a bindable DiscussionBean
 * model. It also offers the static entry points that inflate that layout or bind it to an existing
 * view. The constructor receives each view already found by the concrete subclass and stores it in
 * a final field, so callers reach views without lookups. setModel is left abstract: the subclass
 * stores the model in mModel and schedules the view updates, while getModel only reads that field
 * back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Subclasses pass every view by position. Swapping two arguments of the same type, such as two of
 * the SupperTextView ones, still compiles but wires a field to the wrong view.
 */
public abstract class ActivityCoursewareReplyLevel2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final NestedScrollView nsc;

  @NonNull
  public final SupperTextView post;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvImage;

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
  public final SupperTextView tvReplyToTitle2;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View viewS;

  @Bindable
  protected DiscussionBean mModel;

  protected ActivityCoursewareReplyLevel2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadPortrait, MaterialRatingBar mrbTop,
      NestedScrollView nsc, SupperTextView post, SmartRefreshLayout refresh, RecyclerView rvImage,
      RecyclerView rvReplyList, TitleBar title, SupperTextView tvAuthor, SupperTextView tvLabel,
      SupperTextView tvReplyToTitle, SupperTextView tvReplyToTitle2, SupperTextView tvTime,
      View view01, View view02, View view03, View viewS) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks by local
    // field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.mrbTop = mrbTop;
    this.nsc = nsc;
    this.post = post;
    this.refresh = refresh;
    this.rvImage = rvImage;
    this.rvReplyList = rvReplyList;
    this.title = title;
    this.tvAuthor = tvAuthor;
    this.tvLabel = tvLabel;
    this.tvReplyToTitle = tvReplyToTitle;
    this.tvReplyToTitle2 = tvReplyToTitle2;
    this.tvTime = tvTime;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.viewS = viewS;
  }

  public abstract void setModel(@Nullable DiscussionBean model);

  /**
   * Returns the last model handed to setModel, or null when none was set or null was passed.
   */
  @Nullable
  public DiscussionBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component. With attachToParent true the inflated root is
    // added to parent; with false, parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursewareReplyLevel2Binding>inflateInternal(inflater, R.layout.activity_courseware_reply_level_2, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root sits in no view hierarchy until the caller
    // adds it.
    return ViewDataBinding.<ActivityCoursewareReplyLevel2Binding>inflateInternal(inflater, R.layout.activity_courseware_reply_level_2, null, false, component);
  }

  /**
   * The view must have been inflated from activity_courseware_reply_level_2; the overload below
   * looks up the binding by that layout id.
   */
  public static ActivityCoursewareReplyLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursewareReplyLevel2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCoursewareReplyLevel2Binding)bind(component, view, R.layout.activity_courseware_reply_level_2);
  }
}
