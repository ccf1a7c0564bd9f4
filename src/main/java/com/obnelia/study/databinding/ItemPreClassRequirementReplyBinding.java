/*
 * Declares the view handles and the model slot for the item_pre_class_requirement_reply layout,
 * plus static inflate and bind entry points that create the binding through DataBindingUtil.
 * ItemPreClassRequirementReplyBindingImpl supplies setModel and writes a
 * RequirementReplyBeforeClassBean into these views. A caller obtains a binding here, calls
 * setModel, and reaches views through the public final fields.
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

import com.obnelia.study.R;
import com.obnelia.study.bean.RequirementReplyBeforeClassBean;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ItemPreClassRequirementReplyBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btDelete;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final SupperTextView tvAuthor;

  @NonNull
  public final SupperTextView tvReply;

  @NonNull
  public final SupperTextView tvReplyToTitle;

  @NonNull
  public final SupperTextView tvTime;

  @Bindable
  protected RequirementReplyBeforeClassBean mModel;

  /**
   * Receives each view already found in the inflated tree; _localFieldCount tells the base class
   * how many observables the subclass may watch.
   */
  protected ItemPreClassRequirementReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btDelete, ImageView ivHeadPortrait,
      MaterialRatingBar mrbTop, RecyclerView rvImage, SupperTextView tvAuthor,
      SupperTextView tvReply, SupperTextView tvReplyToTitle, SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.ivHeadPortrait = ivHeadPortrait;
    this.mrbTop = mrbTop;
    this.rvImage = rvImage;
    this.tvAuthor = tvAuthor;
    this.tvReply = tvReply;
    this.tvReplyToTitle = tvReplyToTitle;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the views change only when bindings
   * next run.
   */
  public abstract void setModel(@Nullable RequirementReplyBeforeClassBean model);

  @Nullable
  public RequirementReplyBeforeClassBean getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the item view is not added
   * to it.
   */
  @NonNull
  public static ItemPreClassRequirementReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreClassRequirementReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding through the given component; the result is the
    // binding class for item_pre_class_requirement_reply.
    return ViewDataBinding.<ItemPreClassRequirementReplyBinding>inflateInternal(inflater, R.layout.item_pre_class_requirement_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreClassRequirementReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreClassRequirementReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemPreClassRequirementReplyBinding>inflateInternal(inflater, R.layout.item_pre_class_requirement_reply, null, false, component);
  }

  public static ItemPreClassRequirementReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreClassRequirementReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_pre_class_requirement_reply layout.
    return (ItemPreClassRequirementReplyBinding)bind(component, view, R.layout.item_pre_class_requirement_reply);
  }
}
