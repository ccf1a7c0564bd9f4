/*
 * Declares the view references and the model slot for the item_discussion_reply_in_class layout,
 * together with static ways to obtain such a binding. Callers either inflate the layout through
 * inflateInternal or attach to an already inflated view through bind. Both paths go through
 * ViewDataBinding with this layout's id, and the result is cast to this type. A subclass fills the
 * twelve final view fields through the protected constructor and implements setModel, while
 * getModel returns whatever was last stored in mModel.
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

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.view.NestedRecyclerView;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ItemDiscussionReplyInClassBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, and none is declared nullable,
   * so the layout must supply a view for every one of them.
   */
  @NonNull
  public final SupperTextView btDelete;

  @NonNull
  public final SupperTextView btModifyDiscussion;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final NestedRecyclerView rvImage;

  @NonNull
  public final SupperTextView tvAuthor;

  @NonNull
  public final SupperTextView tvDeleteStates;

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

  @Bindable
  protected DiscussionInClassBean mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration. ItemDiscussionReplyInClassBindingImpl passes 1, for the model alone.
   */
  protected ItemDiscussionReplyInClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btDelete, SupperTextView btModifyDiscussion,
      ImageView ivHeadPortrait, MaterialRatingBar mrbTop, NestedRecyclerView rvImage,
      SupperTextView tvAuthor, SupperTextView tvDeleteStates, SupperTextView tvLike,
      SupperTextView tvRating, SupperTextView tvReply, SupperTextView tvReplyToTitle,
      SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btModifyDiscussion = btModifyDiscussion;
    this.ivHeadPortrait = ivHeadPortrait;
    this.mrbTop = mrbTop;
    this.rvImage = rvImage;
    this.tvAuthor = tvAuthor;
    this.tvDeleteStates = tvDeleteStates;
    this.tvLike = tvLike;
    this.tvRating = tvRating;
    this.tvReply = tvReply;
    this.tvReplyToTitle = tvReplyToTitle;
    this.tvTime = tvTime;
  }

  /**
   * The shown implementation stores the model, registers it for change callbacks and requests a
   * rebind. The views change at the next binding pass, not inside this call.
   */
  public abstract void setModel(@Nullable DiscussionInClassBean model);

  @Nullable
  public DiscussionInClassBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDiscussionReplyInClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionReplyInClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent.
    return ViewDataBinding.<ItemDiscussionReplyInClassBinding>inflateInternal(inflater, R.layout.item_discussion_reply_in_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscussionReplyInClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionReplyInClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ItemDiscussionReplyInClassBinding>inflateInternal(inflater, R.layout.item_discussion_reply_in_class, null, false, component);
  }

  public static ItemDiscussionReplyInClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscussionReplyInClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, so the view should
    // be the root of this layout.
    return (ItemDiscussionReplyInClassBinding)bind(component, view, R.layout.item_discussion_reply_in_class);
  }
}
