/*
 * Declares the typed view handles and the bindable DiscussionBean model for the
 * item_design_reply_spoc row. It also provides static factories that create a binding either by
 * inflating that layout or by attaching to an already inflated view. The subclass receives every
 * view through the constructor and implements setModel, while getModel only reads the shared
 * mModel field that setModel writes. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent().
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
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.view.NestedRecyclerView;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

@SuppressWarnings("unchecked")
public abstract class ItemDesignReplySpocBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btDelete;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final NestedRecyclerView rvImage;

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
   * Read by getModel and written by the subclass's setModel. It stays null until a model is set,
   * and the binding pass then shows empty defaults.
   */
  @Bindable
  protected DiscussionBean mModel;

  /**
   * Takes the view instances already located in the inflated hierarchy and keeps them in the
   * public final fields. _localFieldCount tells the base class how many observable slots to
   * reserve, and the implementation passes one, for the model.
   */
  protected ItemDesignReplySpocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btDelete, ImageView ivHeadPortrait,
      MaterialRatingBar mrbTop, NestedRecyclerView rvImage, Space space, SupperTextView tvAuthor,
      SupperTextView tvLike, SupperTextView tvReply, SupperTextView tvReplyToTitle,
      SupperTextView tvTime) {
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
   * The implementation stores the model, registers it for change tracking and schedules a rebind.
   * A null model is accepted.
   */
  public abstract void setModel(@Nullable DiscussionBean model);

  @Nullable
  public DiscussionBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDesignReplySpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignReplySpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is also added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemDesignReplySpocBinding>inflateInternal(inflater, R.layout.item_design_reply_spoc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesignReplySpocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDesignReplySpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row gets no container layout params and is returned detached.
    return ViewDataBinding.<ItemDesignReplySpocBinding>inflateInternal(inflater, R.layout.item_design_reply_spoc, null, false, component);
  }

  public static ItemDesignReplySpocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesignReplySpocBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that must already have been inflated from item_design_reply_spoc; the cast
    // relies on that.
    return (ItemDesignReplySpocBinding)bind(component, view, R.layout.item_design_reply_spoc);
  }
}
