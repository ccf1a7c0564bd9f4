/*
 * Holds fixed references to nine views of the item_brain_storm_reply_content layout plus a
 * BrainStormShowAnswerInfoListBean model, and offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * gives R.layout.item_brain_storm_reply_content to the ViewDataBinding base and casts the result
 * to this type. The model can be read here; only a subclass writes it, through setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.BrainStormShowAnswerInfoListBean;
import com.obnelia.study.view.NestedRecyclerView;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_brain_storm_reply_content: the views ItemBrainStormReplyContentBindingImpl
 * passes in this order, and the model variable.
 */
public abstract class ItemBrainStormReplyContentBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btDelete;

  @NonNull
  public final ImageView ivHeadPortrait;

  /**
   * A NestedRecyclerView rather than a plain RecyclerView, and callers receive it with that type.
   */
  @NonNull
  public final NestedRecyclerView rvImage;

  /**
   * A Space view; it holds room in the layout and draws nothing.
   */
  @NonNull
  public final Space space;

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
  protected BrainStormShowAnswerInfoListBean mModel;

  /**
   * The parameters arrive in the order the concrete subclass passes them, and each is stored once;
   * _localFieldCount goes to the base to size its observed-field tracking.
   */
  protected ItemBrainStormReplyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btDelete, ImageView ivHeadPortrait,
      NestedRecyclerView rvImage, Space space, SupperTextView tvAuthor, SupperTextView tvLike,
      SupperTextView tvReply, SupperTextView tvReplyToTitle, SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.ivHeadPortrait = ivHeadPortrait;
    this.rvImage = rvImage;
    this.space = space;
    this.tvAuthor = tvAuthor;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvReplyToTitle = tvReplyToTitle;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the concrete subclass decides how storing a model updates its views.
   */
  public abstract void setModel(@Nullable BrainStormShowAnswerInfoListBean model);

  /**
   * Returns the last model a subclass stored, or null if none has been set.
   */
  @Nullable
  public BrainStormShowAnswerInfoListBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBrainStormReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrainStormReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root immediately; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemBrainStormReplyContentBinding>inflateInternal(inflater, R.layout.item_brain_storm_reply_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrainStormReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrainStormReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is detached and its root's XML layout parameters wait
    // until it has a container.
    return ViewDataBinding.<ItemBrainStormReplyContentBinding>inflateInternal(inflater, R.layout.item_brain_storm_reply_content, null, false, component);
  }

  public static ItemBrainStormReplyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrainStormReplyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_brain_storm_reply_content, since that layout id determines
    // which binding is produced.
    return (ItemBrainStormReplyContentBinding)bind(component, view, R.layout.item_brain_storm_reply_content);
  }
}
