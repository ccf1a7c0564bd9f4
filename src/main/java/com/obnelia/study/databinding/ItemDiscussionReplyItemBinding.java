/*
 * Declares the five view references and the observable model slot for the
 * item_discussion_reply_item layout, plus static factories that inflate that layout or attach to
 * an existing view. The inflate and bind overloads without a component delegate to the deprecated
 * ones, passing DataBindingUtil's default component. Every path goes through ViewDataBinding with
 * this layout's id and then casts the result to this type. A subclass supplies the views through
 * the protected constructor and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemDiscussionReplyItemBinding extends ViewDataBinding {
  /**
   * The view references are final, non-null and set once by the constructor.
   */
  @NonNull
  public final SupperTextView tv;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDeleteStates;

  @NonNull
  public final SupperTextView tvLike;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * The subclass's setModel writes this field and getModel returns it unchanged. It is null until
   * a model is set.
   */
  @Bindable
  protected DiscussionInClassBean mModel;

  protected ItemDiscussionReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tv, SupperTextView tvDelete,
      SupperTextView tvDeleteStates, SupperTextView tvLike, SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvDelete = tvDelete;
    this.tvDeleteStates = tvDeleteStates;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  /**
   * The shown implementation records the model, registers it for change callbacks and requests a
   * rebind. The views change at the next binding pass.
   */
  public abstract void setModel(@Nullable DiscussionInClassBean model);

  @Nullable
  public DiscussionInClassBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDiscussionReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. When it is false, the caller must add the returned
    // root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscussionReplyItemBinding>inflateInternal(inflater, R.layout.item_discussion_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscussionReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscussionReplyItemBinding>inflateInternal(inflater, R.layout.item_discussion_reply_item, null, false, component);
  }

  public static ItemDiscussionReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscussionReplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, so the view should
    // be the root of this layout.
    return (ItemDiscussionReplyItemBinding)bind(component, view, R.layout.item_discussion_reply_item);
  }
}
