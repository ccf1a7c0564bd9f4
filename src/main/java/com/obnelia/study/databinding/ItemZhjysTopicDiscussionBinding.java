/*
 * Exposes the four id views of the topic row (ivLike, ivPhoto, llLike and tvBody) plus the
 * TopicDiscussionBean last given to setModel. The binding is built by inflating
 * R.layout.item_zhjys_topic_discussion or by wrapping a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.bean.TopicDiscussionBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_zhjys_topic_discussion: the views with ids that TopicDiscussionAdapter uses.
 */
public abstract class ItemZhjysTopicDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final SupperTextView tvBody;

  /**
   * Assigned by the subclass's setModel and read back unchanged by getModel; it is null before any
   * model is set.
   */
  @Bindable
  protected TopicDiscussionBean mModel;

  /**
   * The subclass passes a count of 1, one observed slot for the model, together with the four
   * views cast from its bindings array.
   */
  protected ItemZhjysTopicDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLike, ImageView ivPhoto, LinearLayout llLike,
      SupperTextView tvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.llLike = llLike;
    this.tvBody = tvBody;
  }

  /**
   * The implementation stores the model, observes it and schedules a rebind of the title, nickname
   * and count text.
   */
  public abstract void setModel(@Nullable TopicDiscussionBean model);

  @Nullable
  public TopicDiscussionBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemZhjysTopicDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysTopicDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhjysTopicDiscussionBinding>inflateInternal(inflater, R.layout.item_zhjys_topic_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhjysTopicDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysTopicDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, so the caller adds the view to a parent itself.
    return ViewDataBinding.<ItemZhjysTopicDiscussionBinding>inflateInternal(inflater, R.layout.item_zhjys_topic_discussion, null, false, component);
  }

  public static ItemZhjysTopicDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhjysTopicDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZhjysTopicDiscussionBinding)bind(component, view, R.layout.item_zhjys_topic_discussion);
  }
}
