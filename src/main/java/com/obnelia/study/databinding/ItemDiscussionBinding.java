/*
 * Declares the view handles and bindable DiscussionBean model for the item_discussion list row. It
 * also provides static factories that inflate that layout or bind to an already inflated view. The
 * subclass gets the views through the constructor and implements setModel, while getModel returns
 * the shared mModel field. Factories without a component argument forward to the deprecated
 * overloads using DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.view.SupperTextView;

@SuppressWarnings("unchecked")
public abstract class ItemDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView author;

  @NonNull
  public final SupperTextView ivLabel;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SupperTextView tvLike;

  @NonNull
  public final SupperTextView tvReply;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Plain View handle with no binding expression; the implementation finds it by id.
   */
  @NonNull
  public final View view01;

  /**
   * Written by the subclass's setModel and null until then. In that case the bound texts stay
   * null.
   */
  @Bindable
  protected DiscussionBean mModel;

  /**
   * The views arrive already located in the inflated tree. The creation-time text view has no
   * handle here, so the subclass keeps it privately.
   */
  protected ItemDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView author, SupperTextView ivLabel, RecyclerView rvImage, SupperTextView tvLike,
      SupperTextView tvReply, SupperTextView tvTitle, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.ivLabel = ivLabel;
    this.rvImage = rvImage;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  public abstract void setModel(@Nullable DiscussionBean model);

  @Nullable
  public DiscussionBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemDiscussionBinding>inflateInternal(inflater, R.layout.item_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the row is returned detached.
    return ViewDataBinding.<ItemDiscussionBinding>inflateInternal(inflater, R.layout.item_discussion, null, false, component);
  }

  public static ItemDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_discussion.
    return (ItemDiscussionBinding)bind(component, view, R.layout.item_discussion);
  }
}
