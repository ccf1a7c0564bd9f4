/*
 * Base type for a discussion reply item. It holds the ten views of item_design_reply (text views,
 * an avatar image, a rating bar, an image list and a spacer) and the DiscussionBean model. It also
 * offers static factories that inflate that layout or bind a view that already exists. The
 * concrete subclass supplies setModel and moves model values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ItemDesignReplyBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btDelete;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final RecyclerView rvImage;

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

  /**
   * Bindable, so observers can be told when the model is swapped; setModel in the subclass writes
   * it.
   */
  @Bindable
  protected DiscussionBean mModel;

  protected ItemDesignReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btDelete, ImageView ivHeadPortrait, MaterialRatingBar mrbTop,
      RecyclerView rvImage, Space space, SupperTextView tvAuthor, SupperTextView tvLike,
      SupperTextView tvReply, SupperTextView tvReplyToTitle, SupperTextView tvTime) {
    // The local field count tells the base how many observed objects to track; the views are
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.ivHeadPortrait = ivHeadPortrait;
    this.mrbTop = mrbTop;
    this.rvImage = rvImage;
    this.space = space;
    this.tvAuthor = tvAuthor;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvReplyToTitle = tvReplyToTitle;
    this.tvTime = tvTime;
  }

  /**
   * Accepts null; the implementation then shows default values.
   */
  public abstract void setModel(@Nullable DiscussionBean Model);

  @Nullable
  public DiscussionBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDesignReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id and the given component, which may be null, to inflateInternal.
    return ViewDataBinding.<ItemDesignReplyBinding>inflateInternal(inflater, R.layout.item_design_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attaching is off, so the caller places the returned view itself.
    return ViewDataBinding.<ItemDesignReplyBinding>inflateInternal(inflater, R.layout.item_design_reply, null, false, component);
  }

  public static ItemDesignReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesignReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_design_reply layout; the result is cast to this type.
    return (ItemDesignReplyBinding)bind(component, view, R.layout.item_design_reply);
  }
}
