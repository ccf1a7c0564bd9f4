/*
 * Declares twelve view references and an observable DiscussionInClassBean slot for the
 * item_discussion_teacher_reply_in_class layout, together with static factories that inflate the
 * layout or bind an existing view. Compared with ItemDiscussionReplyInClassBinding, it adds
 * checkbox and llCheck and has no btModifyDiscussion or tvDeleteStates fields. Every factory
 * passes this layout's id to ViewDataBinding and casts the result to this type. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.view.NestedRecyclerView;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ItemDiscussionTeacherReplyInClassBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so the layout must contain every one of these twelve
   * views.
   */
  @NonNull
  public final SupperTextView btDelete;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final NestedRecyclerView rvImage;

  @NonNull
  public final SupperTextView tvAuthor;

  @NonNull
  public final SupperTextView tvLike;

  @NonNull
  public final SupperTextView tvRating;

  @NonNull
  public final SupperTextView tvReply;

  @NonNull
  public final SupperTextView tvReplyToTitle;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * Null until a subclass's setModel stores a model. getModel returns it unchanged.
   */
  @Bindable
  protected DiscussionInClassBean mModel;

  /**
   * The protected constructor only stores the views. _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass will register.
   */
  protected ItemDiscussionTeacherReplyInClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btDelete, CheckBox checkbox, ImageView ivHeadPortrait,
      LinearLayout llCheck, MaterialRatingBar mrbTop, NestedRecyclerView rvImage,
      SupperTextView tvAuthor, SupperTextView tvLike, SupperTextView tvRating,
      SupperTextView tvReply, SupperTextView tvReplyToTitle, SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.checkbox = checkbox;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llCheck = llCheck;
    this.mrbTop = mrbTop;
    this.rvImage = rvImage;
    this.tvAuthor = tvAuthor;
    this.tvLike = tvLike;
    this.tvRating = tvRating;
    this.tvReply = tvReply;
    this.tvReplyToTitle = tvReplyToTitle;
    this.tvTime = tvTime;
  }

  /**
   * Implementations decide which views the model drives. This class itself writes no model values
   * to any view.
   */
  public abstract void setModel(@Nullable DiscussionInClassBean model);

  @Nullable
  public DiscussionInClassBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDiscussionTeacherReplyInClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionTeacherReplyInClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return ViewDataBinding.<ItemDiscussionTeacherReplyInClassBinding>inflateInternal(inflater, R.layout.item_discussion_teacher_reply_in_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscussionTeacherReplyInClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionTeacherReplyInClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemDiscussionTeacherReplyInClassBinding>inflateInternal(inflater, R.layout.item_discussion_teacher_reply_in_class, null, false, component);
  }

  public static ItemDiscussionTeacherReplyInClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscussionTeacherReplyInClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the view should be the root
    // of this layout.
    return (ItemDiscussionTeacherReplyInClassBinding)bind(component, view, R.layout.item_discussion_teacher_reply_in_class);
  }
}
